/*
 * Bundles many unrelated callbacks into one class, and the integer classId picks which branch each
 * interface method runs. The Realm transactions either set parseSaved to 4 on driver or hardware
 * records or delete unfixed duty-status periods. The Rx action logs heartbeat results or hands
 * scan failures to HTLService. The Parse query updaters add filters, key selections and includes
 * to a query before it runs. The remaining callbacks log a Parse save result, log Realm errors, or
 * set a Sentry scope level. An instance is useful only through the interface whose switch has a
 * case for its id.
 */
package com.brilelia.eld.chat;

import android.net.Uri;
import android.widget.ImageView;

import com.brilelia.eld.adapter.DailyCertificationAdapter;
import com.brilelia.eld.adapter.EditsAdapter$OnItemClickListener;
import com.brilelia.eld.adapter.LogEventsAdapter;
import com.brilelia.eld.adapter.TransferToCodriverAdapter;
import com.brilelia.eld.adapter.UnidentifiedDurationAdapter$DurationItem;
import com.brilelia.eld.adapter.UnidentifiedDurationAdapter$OnItemClickListener;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalELDDiagnosticData;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.model.realm.RealmInterface;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action1;

import timber.log.Timber;
import io.realm.Case;

public final class MessagesView$$ExternalSyntheticLambda0 implements Realm.Transaction, Realm.Transaction.OnError, SaveCallback, Action1, ScopeCallback, ParseRealmBridge.ParseQueryUpdater, DailyCertificationAdapter.OnItemClickListener, EditsAdapter$OnItemClickListener, LogEventsAdapter.OnItemClickListener, TransferToCodriverAdapter.OnItemClickListener, UnidentifiedDurationAdapter$OnItemClickListener {
    /**
     * Set once at construction and read by every switch below; an id with no case in a method
     * falls to that method's default branch.
     */
    public final int classId;

    /**
     * Does nothing for every classId.
     */
    @Override // com.brilelia.eld.adapter.LogEventsAdapter.OnItemClickListener
    public void onItemClick(LocalELDEvent event) {
    }

    /**
     * Does nothing for every classId.
     */
    @Override // com.brilelia.eld.adapter.UnidentifiedDurationAdapter.OnItemClickListener
    public void onItemClick(UnidentifiedDurationAdapter$DurationItem durationItem) {
    }

    public MessagesView$$ExternalSyntheticLambda0(int i) {
        this.classId = i;
    }

    /**
     * Fixes classId at 15, which has no case in any switch here, so each method takes its default
     * branch; for example, call() passes the event to HTLService.onScanFailure.
     */
    public MessagesView$$ExternalSyntheticLambda0(HTLService service) {
        this.classId = 15;
    }

    @Override // com.brilelia.eld.adapter.DailyCertificationAdapter.OnItemClickListener, com.brilelia.eld.adapter.EditsAdapter$OnItemClickListener, com.brilelia.eld.adapter.TransferToCodriverAdapter.OnItemClickListener
    public void onItemClick(int selectedPosition) {
        // Every id returns without action, whether it is listed or not.
        switch (this.classId) {
            case 0:
            case 1:
            case 3:
            default:
                return;
        }
    }

    @Override // io.realm.Realm.Transaction
    public void execute(Realm realm) {
        switch (this.classId) {
            case 6:
                // Cases 6, 9, 10 and 16 call setCurrentRealmTransaction before writing; the
                // default branch does not.
                RealmUtil.setCurrentRealmTransaction();
                // Writes the same carrier string to a new diagnostic object and under the
                // LocalGeneral key SimCarrier.
                new LocalELDDiagnosticData().realmSet$simProvider("JerrickTM");
                LocalGeneral.putString("SimCarrier", "JerrickTM");
                return;
            case 9:
                RealmUtil.setCurrentRealmTransaction();
                String driverId = ParsePersistor.INSTANCE.driverId;
                // Finds the driver by the persisted driverId, matching objectId case-sensitively;
                // if no driver is found, nothing is written.
                LocalDriver driver2 = RealmInterface.findFirstByField(realm, LocalDriver.class, "objectId", driverId, Case.SENSITIVE);
                if (driver2 != null) {
                    // Sets parseSaved and both acknowledgement flags inside this one transaction,
                    // so they commit together or not at all.
                    driver2.setParseSaved(4);
                    driver2.realmSet$yardMovesChangeAcknowledged(true);
                    driver2.realmSet$personalUseCMVChangeAcknowledged(true);
                }
                return;
            case 10:
                RealmUtil.setCurrentRealmTransaction();
                // Unlike case 9, only the parseSaved value changes here.
                LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                if (driver != null) {
                    driver.setParseSaved(4);
                }
                return;
            case 16:
                RealmUtil.setCurrentRealmTransaction();
                // Sets every LocalELDHardware row to parseSaved 4, whatever its current value; an
                // empty table leaves the loop with nothing to do.
                RealmResults results = realm.where(LocalELDHardware.class).findAll();
                Iterator it2 = results.iterator();
                while (it2.hasNext()) {
                    RealmInterface realmObject = (RealmInterface) it2.next();
                    realmObject.setParseSaved(4);
                }
                return;
            default:
                // Any other id, including 15 from the HTLService constructor, deletes all
                // duty-status periods whose fixed flag is false.
                RealmQuery query = realm.where(LocalDutyStatusPeriod.class);
                query.equalTo("fixed", Boolean.FALSE);
                query.findAll().deleteAllFromRealm();
                return;
        }
    }

    @Override // rx.functions.Action1
    public void call(Object event) {
        switch (this.classId) {
            case 11:
                byte[] data = (byte[]) event;
                Timber.i("heartbeat sent and confirmed", new Object[0]);
                return;
            case 12:
                Throwable error = (Throwable) event;
                // Records the error text in the persistor's connection debug list as well as in
                // the log.
                ParsePersistor.INSTANCE.addToGnxConnectionDebugList(error.toString());
                Timber.i("heartbeat ERROR: %s", error.getMessage());
                return;
            default:
                // Any id other than 11 or 12 treats the event as a scan failure; the cast throws
                // ClassCastException if the event is not a Throwable.
                HTLService.onScanFailure((Throwable) event);
                return;
        }
    }

    @Override // com.parse.SaveCallback
    public void done(ParseException e) {
        // Behaves the same for every classId: a null exception means the save succeeded.
        if (e == null) {
            Timber.w("Uploaded Pridatra log to parse", new Object[0]);
        } else {
            Timber.w("Couldn't upload Pridatra log to parse: " + e.getMessage(), new Object[0]);
        }
    }

    @Override // io.sentry.ScopeCallback
    public void run(IScope iScope) {
        // Both branches set ERROR, so the level does not depend on classId.
        switch (this.classId) {
            case 13:
                iScope.setLevel(SentryLevel.ERROR);
                return;
            default:
                iScope.setLevel(SentryLevel.ERROR);
                return;
        }
    }

    /**
     * Shows the URI at once, then Picasso loads the same string, resized to 75 by 75 pixels, into
     * the view with no completion callback.
     */
    public static void loadImage(ImageView imageView, String s) {
        imageView.setImageURI(Uri.parse(s));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Picasso.get().load(s).resize(75, 75).into(imageView, null);
    }

    @Override // io.realm.Realm.Transaction.OnError
    public void onError(Throwable e) {
        // Logs any failed transaction the same way, whatever the classId.
        Timber.e(e);
    }

    @Override // com.brilelia.eld.model.realm.ParseRealmBridge.ParseQueryUpdater
    public void updateQuery(ParseQuery query, Date date) {
        // Each id adds its own constraints to the query; date is read only by id 25 and the
        // default branch.
        switch (this.classId) {
            case 17:
                // selectKeys limits the fetched user fields to these six columns.
                String[] strArr = {"username", "firstName", "lastName", "userType", "email", "belongsToCompany"};
                query.selectKeys(Arrays.asList(strArr));
                return;
            case 18:
                query.whereExists("unitId");
                query.whereEqualTo("enabled", true);
                // The include paths fetch the linked company, the bypass vehicle and that
                // vehicle's own links in the same response.
                query.include("belongsToCompany.updatedAt");
                query.include("weighStationBypassVehicle.updatedAt");
                query.include("weighStationBypassVehicle.belongsToCompany.updatedAt");
                query.include("weighStationBypassVehicle.vehicle.updatedAt");
                query.include("weighStationBypassVehicle.vehicle.belongsToCompany.updatedAt");
                return;
            case 19:
                // Applies the same filter as id 18, without the includes.
                query.whereExists("unitId");
                query.whereEqualTo("enabled", true);
                return;
            case 20:
                query.whereExists("tripDefectTypeCategories");
                return;
            case 21:
                query.whereExists("file");
                query.include("uploadedBy.updatedAt");
                query.include("belongsToCompany.updatedAt");
                return;
            case 22:
                query.whereExists("dispatchTransfer");
                return;
            case 23:
                query.whereExists("dispatchTransfer");
                return;
            case 24:
                query.include("requestedBy");
                query.include("eldDailyCertification");
                query.include("requestedELDEvents");
                query.include("eldEventsToBeInactive");
                // Fetches only requests whose completed value is 0, 3, 4 or 5; other values, such
                // as 1 or 2, are excluded.
                List statusTypes = new ArrayList();
                statusTypes.add(0);
                statusTypes.add(3);
                statusTypes.add(4);
                statusTypes.add(5);
                query.whereContainedIn("completed", statusTypes);
                return;
            case 25:
                String[] strArr2 = {"location", "locationDescriptionUS", "locationDescriptionCA", "locationStatus"};
                query.selectKeys(Arrays.asList(strArr2));
                // Returns only rows dated at or after date that link to an eldEvent, each carrying
                // just the four location fields.
                query.whereGreaterThanOrEqualTo("dateTime", date);
                query.whereExists("eldEvent");
                return;
            // Id 27 leaves the query unchanged.
            case 27:
                return;
            case 28:
                query.whereExists("belongsToCompany");
                return;
            default:
                // Any other id, such as 26, keeps fixed periods starting at or after date and
                // fetches their driver and daily certification with them.
                query.whereGreaterThanOrEqualTo("startTime", date);
                query.whereEqualTo("fixed", true);
                query.include("driver.updatedAt");
                query.include("eldDailyCertification.updatedAt");
                return;
        }
    }
}
