/*
 * Drives the trip inspection dialog. It loads either a stored inspection or the current equipment
 * into TripInspectionDialogFragment, builds the defect lists the dialog shows, and saves new
 * inspections. The constructor stores the inspection type, whether this is a new trip, and the
 * uuid to load. setupTripInspection must run before saveNewInspection, because it creates the four
 * defect lists that the view's adapters and the save transaction both use. setInspectionTime moves
 * the inspection to an earlier time and refreshes odometer and location. onOdometerChanged applies
 * a single odometer reading from HTLService after setupTripInspection registers this presenter as
 * a listener.
 */
package com.brilelia.eld.tripInspector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pridatra.MemoryMonitor$1;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalSeal;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalTripDefect;
import com.brilelia.eld.model.realm.LocalTripDefectType;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;



import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.DistanceUnitUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.MathUtil;
import io.realm.Case;
import com.brilelia.eld.model.realm.RealmInterface;

public final class TripInspectionPresenter {
    /**
     * Epoch milliseconds of the inspection. setupTripInspection sets it from the stored record,
     * the start time or system time, and setInspectionTime changes it. 0 means unset, and the
     * displayed time then falls back to system time.
     */
    public long inspectionTime;
    public final long inspectionStartTime;
    /**
     * The defect lists are recreated by every setupTripInspection call and shared by reference
     * with the view, its adapters and the save transaction.
     */
    public ArrayList trailer1DefectList;
    public ArrayList trailer2DefectList;
    public ArrayList truckDefectList;
    /**
     * Detached copy of the stored inspection being viewed, or null when none was found for uuid.
     */
    public LocalTripInspection tripInspection;
    public final HTLService htl;
    /**
     * True when creating an inspection. False makes the dialog read-only and adds a passed row for
     * each section without a defect.
     */
    public final boolean newTrip;
    /**
     * Identifies the stored inspection to load; null or empty loads nothing.
     */
    public final String uuid;
    public final TripInspectionDialogFragment mInspectionView;
    public TripInspectionTypeEnum type;
    public String inspectionComments;
    public ArrayList truckAndTrailerDefectList;
    /**
     * Set to true only by a successful setInspectionTime call.
     */
    public boolean timeChanged;
    /**
     * Set by setupTripInspection when a co-driver is found or the stored inspection holds a typed
     * co-driver signature.
     */
    public boolean hasCodriver;
    public final Context context;


    public TripInspectionPresenter(final TripInspectionTypeEnum type, final boolean newTrip, final String uuid, final long inspectionStartTime, final HTLService htl, final TripInspectionDialogFragment view, final Context context) {
        this.tripInspection = null;
        // Starts empty, so a save with no notes entered stores an empty string rather than null.
        this.inspectionComments = "";
        this.hasCodriver = false;
        this.type = type;
        this.newTrip = newTrip;
        this.uuid = uuid;
        this.inspectionStartTime = inspectionStartTime;
        this.htl = htl;
        this.context = context;
        new LocalSeal(1);
        new LocalSeal(2);
        this.mInspectionView = view;
    }

    public final void onOdometerChanged(final double readingKm) {
        String s = null;
        // Unit 0 shows kilometres as given. Unit 1 shows the reading times 0.62137119224, rounded
        // to two places, so 100.0 km shows "62.14". Any other unit shows "0.0" and leaves
        // odometerValueKm unchanged.
        switch (DistanceUnitUtil.getDistanceUnitInt()) {
            case 0: {
                mInspectionView.odometerValueKm = readingKm;
                s = String.valueOf(readingKm);
                break;
            }
            case 1: {
                mInspectionView.odometerValueKm = readingKm;
                s = String.valueOf(MathUtil.round(readingKm * 0.62137119224, 2));
                break;
            }
            default: {
                s = "0.0";
                break;
            }
        }
        final TripInspectionDialogFragment view = this.mInspectionView;
        // The text is set through the main looper, so the view is updated on the main thread
        // whichever thread delivers the reading.
        new Handler(Looper.getMainLooper()).post(new ShowOdometerReadingRunnable(this, s));
        final Context context = this.context;
        final String string = context.getString(R.string.odo_reading_received);
        final FragmentActivity activity = view.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new InspectionToastRunnable(view, string));
        }
        // Unregistering after one reading means later odometer updates are ignored until
        // setupTripInspection registers this presenter again.
        HTLService.getAccess(context).removeOnOdometerChangedListener(this);
    }

    /**
     * Argument mapping into the transaction: ctpatHasAnyType becomes ctpatLoading, defectFixed
     * becomes defectFix, localSeal and localSeal2 are the original and replacement seals, and
     * signatureViewVisibility2 is the co-driver signature visibility.
     */
    public final void saveNewInspection(final Realm realm, final Context context, final String truckId, final String truckPlate, final double odometer, final int signatureViewVisibility, final String signature, final boolean hasCodriver, final int signatureViewVisibility2, final String codriverSignature, final String trailer1Number, final String trailer1Plate, final String trailer2Number, final String trailer2Plate, final String userDefinedLocation, final int ctpatHasAnyType, final Integer defectFixed, final LocalSeal localSeal, final LocalSeal localSeal2, final boolean ctpatHasBill, final String ctpatInspectionPlace, final String shipmentId, final boolean ctpatReplaceSeal, final boolean ctpatNoVisible, final boolean ctpatNoAbnormal, final boolean ctpatMatchBill, final String textInspectionBeingDone, final boolean hasCountPiece, final String textBillLading, final String textNoVisible, final String textMatchBill) {
        if (context != null) {
            // The pending-inspection broadcast carries the inspection type, is sent before any
            // lookup or write, and is skipped when context is null.
            final Intent intent = new Intent("BROADCAST_PENDING_TRIP_INSPECTION");
            intent.putExtra("EXTRA_TRIP_INSPECTION_TYPE", this.type);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        // Trailers and the vehicle are resolved to objectId strings on the caller's Realm, so the
        // transaction receives plain ids. A trailer that is not found gives a null id. The vehicle
        // id comes from ParsePersistor's current vehicle, not from truckId.
        final LocalTrailer trailerByUnitId = LocalEquipment.findByUnitId(realm, trailer1Number, trailer1Plate, LocalTrailer.class);
        final LocalTrailer trailerByUnitId2 = LocalEquipment.findByUnitId(realm, trailer2Number, trailer2Plate, LocalTrailer.class);
        final LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(realm);
        String trailer1ObjectId;
        if (trailerByUnitId != null) {
            trailer1ObjectId = trailerByUnitId.realmGet$objectId();
        } else {
            trailer1ObjectId = null;
        }
        String trailer2ObjectId;
        if (trailerByUnitId2 != null) {
            trailer2ObjectId = trailerByUnitId2.realmGet$objectId();
        } else {
            trailer2ObjectId = null;
        }
        String vehicleObjectId = null;
        if (vehicle != null) {
            vehicleObjectId = vehicle.realmGet$objectId();
        }
        final TripInspectionPresenter$AddInspectionTransaction realmTransactionAsync = new TripInspectionPresenter$AddInspectionTransaction(this, truckId, truckPlate, odometer, signature, trailer1Number, trailer1Plate, trailer2Number, trailer2Plate, userDefinedLocation, signatureViewVisibility, hasCodriver, signatureViewVisibility2, codriverSignature, ctpatHasAnyType, defectFixed, localSeal, localSeal2, ctpatHasBill, ctpatInspectionPlace, vehicleObjectId, trailer1ObjectId, trailer2ObjectId, shipmentId, ctpatReplaceSeal, ctpatNoVisible, ctpatNoAbnormal, ctpatMatchBill, textInspectionBeingDone, hasCountPiece, textBillLading, textNoVisible, textMatchBill);
        // The normal path is asynchronous, with TripInspectionCallbacks(view, 0) for success and
        // InspectionSaveErrorLogger for errors. In tests the transaction runs synchronously, so
        // the record exists when this method returns.
        if (!SwitchboardApplication.inTest()) {
            realm.executeTransactionAsync(realmTransactionAsync, new TripInspectionCallbacks(this.mInspectionView, 0), new InspectionSaveErrorLogger());
        } else {
            realm.executeTransaction(realmTransactionAsync);
        }
    }

    public final void setInspectionTime(final long selectedEpochMillis, final Realm realm, final Context context) {
        final Calendar instance = Calendar.getInstance();
        // The current time is read before the calendar is changed. A Calendar holds an instant, so
        // timeInMillis2 equals selectedEpochMillis; the timezone from LocalGeneral only affects
        // the formatted text below.
        final long timeInMillis = instance.getTimeInMillis();
        final TimeZone timeZone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
        instance.setTimeZone(timeZone);
        instance.setTimeInMillis(selectedEpochMillis);
        final long timeInMillis2 = instance.getTimeInMillis();
        final TripInspectionDialogFragment mInspectionView = this.mInspectionView;
        // A time equal to or later than the current time is rejected with a toast, leaving
        // inspectionTime, timeChanged, odometer and location unchanged.
        if (timeInMillis <= timeInMillis2) {
            final String string = context.getString(R.string.cannot_set_time_in_future);
            final FragmentActivity activity = mInspectionView.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new InspectionToastRunnable(mInspectionView, string));
            }
            return;
        }
        final String string2 = context.getString(R.string.finding_trip_inspection_dc);
        final ParsePersistor persistor = ParsePersistor.INSTANCE;
        // The odometer is refreshed only when a daily certification is found for the driver at the
        // chosen time. It shows the logged value closest to that time: kilometres for unit 0,
        // miles rounded to two places for unit 1. Other units leave the field alone.
        final LocalELDDailyCertification dailyCertification = DatabaseUtil.getDailyCertification(realm, persistor.getDriver(realm), timeInMillis2, true, string2, false);
        if (dailyCertification != null) {
            final double closestOdometerValue = DatabaseUtil.getClosestOdometerValue(realm, dailyCertification.realmGet$uuid(), timeInMillis2);
            Timber.Forest.d("Closest Odometer (km): %s", new Object[]{closestOdometerValue});
            final int distanceUnitInt = DistanceUnitUtil.getDistanceUnitInt();
            if (distanceUnitInt != 0) {
                if (distanceUnitInt == 1) {
                    mInspectionView.odometerValueKm = closestOdometerValue;
                    mInspectionView.setTextById(R.id.inspection_odometer, String.valueOf(MathUtil.round(closestOdometerValue * 0.62137119224, 2)));
                }
            } else {
                mInspectionView.setTextById(R.id.inspection_odometer, String.valueOf(closestOdometerValue));
                mInspectionView.odometerValueKm = closestOdometerValue;
            }
        }
        this.timeChanged = true;
        this.inspectionTime = timeInMillis2;
        // A zero time shows the current valid system time instead of the epoch.
        if (timeInMillis2 != 0L) {
            mInspectionView.setTextById(R.id.inspection_time, DateUtil.getFormattedTime(timeInMillis2, timeZone));
        } else {
            mInspectionView.setTextById(R.id.inspection_time, DateUtil.getFormattedTime(SwitchboardUtilKt.getValidSystemTime(), timeZone));
        }
        final String currentCountry = CurrentLocationTracker.INSTANCE.currentCountry;
        AbstractMap closestTripLocation;
        // The location comes from the loaded inspection's certification when there is one,
        // otherwise from the driver's non-duplicate certification at the new time. No
        // certification, or an empty result map, leaves the location text untouched.
        if (this.tripInspection != null && this.tripInspection.realmGet$localEldDailyCertification() != null) {
            closestTripLocation = DatabaseUtil.getClosestTripLocation(realm, this.tripInspection.realmGet$localEldDailyCertification().realmGet$uuid(), this.inspectionTime);
        } else {
            final LocalELDDailyCertification nonDuplicateCert = DatabaseUtil.getNonDuplicateCert(realm, persistor.driverId, this.inspectionTime, false);
            if (nonDuplicateCert != null) {
                closestTripLocation = DatabaseUtil.getClosestTripLocation(realm, nonDuplicateCert.realmGet$uuid(), this.inspectionTime);
            } else {
                closestTripLocation = null;
            }
        }
        if (closestTripLocation == null || closestTripLocation.isEmpty()) {
            return;
        }
        final String ca = (String) closestTripLocation.get(CountryCodeEnum.CANADA);
        final String us = (String) closestTripLocation.get(CountryCodeEnum.USA);
        // Only the country code "CA" shows the Canadian description; any other value, including
        // the US, shows the US text.
        if (currentCountry.equals("CA")) {
            mInspectionView.setTextById(R.id.inspection_locationDescrip, ca);
        } else {
            mInspectionView.setTextById(R.id.inspection_locationDescrip, us);
        }
    }

    public final void setupTripInspection(final Realm realm, final FragmentActivity fragmentActivity) {
        final boolean newTrip = this.newTrip;
        final TripInspectionDialogFragment mInspectionView = this.mInspectionView;
        // Fresh lists on each call replace those from an earlier call. The view and adapters
        // receive these same instances at the end of this method.
        this.trailer1DefectList = new ArrayList();
        this.trailer2DefectList = new ArrayList();
        this.truckDefectList = new ArrayList();
        this.truckAndTrailerDefectList = new ArrayList();
        RealmList<LocalTripDefect> realmList = null;
        if (this.uuid != null && !this.uuid.isEmpty()) {
            // copyFromRealm returns a detached copy. Later edits, such as recoding a defect's
            // sectionType, therefore stay in memory and never reach the database, and no write
            // transaction is needed.
            final LocalTripInspection localTripInspection = RealmInterface.findFirstByField(realm, LocalTripInspection.class, "uuid", this.uuid, Case.SENSITIVE);
            if (localTripInspection != null) {
                this.tripInspection = realm.copyFromRealm(localTripInspection);
            }
            if (this.tripInspection != null) {
                this.inspectionTime = this.tripInspection.realmGet$dateTime();
                realmList = this.tripInspection.realmGet$defects();
                // Only stored code 3 changes the type; any other code keeps the type given to the
                // constructor.
                if (this.tripInspection.realmGet$type() == 3) {
                    this.type = TripInspectionTypeEnum.CTPAT_TRIP;
                }
                // Seal type 1 fills the original-seal field and type 2 fills the replacement-seal
                // field; seals of any other type are skipped.
                final Iterator iterator = this.tripInspection.realmGet$seals().iterator();
                while (iterator.hasNext()) {
                    final LocalSeal localSeal = (LocalSeal) iterator.next();
                    if (localSeal.realmGet$type() == 1) {
                        mInspectionView.setTextById(R.id.inspection_original_seal, localSeal.realmGet$sealId());
                    }
                    else {
                        if (localSeal.realmGet$type() != 2) {
                            continue;
                        }
                        mInspectionView.setTextById(R.id.inspection_replaced_new_seal, localSeal.realmGet$sealId());
                    }
                }
                // Stored loading codes 0 to 3 each select one loading option in the view; any
                // other code selects none.
                switch (this.tripInspection.realmGet$ctpatLoading()) {
                    case 3: {
                        mInspectionView.setCheckedById(R.string.inspection_loading_inspected, false);
                        break;
                    }
                    case 2: {
                        mInspectionView.setCheckedById(R.string.inspection_checked_seal, false);
                        break;
                    }
                    case 1: {
                        mInspectionView.setCheckedById(R.string.inspection_watched_loading, false);
                        break;
                    }
                    case 0: {
                        mInspectionView.setCheckedById(R.string.inspection_inspection_watched_loading_and_checked_seal, false);
                        break;
                    }
                }
                mInspectionView.setCheckedById(R.id.cbReplaceSeal, this.tripInspection.realmGet$replaceSeal());
                mInspectionView.setCheckedById(R.id.cbHasBillOfLading, this.tripInspection.realmGet$ctpatHasBill());
                mInspectionView.setCheckedById(R.id.cbHasCountPiece, this.tripInspection.realmGet$ctpatHasCountPiece());
                mInspectionView.setCheckedById(R.id.cbNoVisible, this.tripInspection.realmGet$hasFoundContaminants());
                mInspectionView.setCheckedById(R.id.cbNoAbnormal, this.tripInspection.realmGet$hasFoundAbnormalChanges());
                mInspectionView.setCheckedById(R.id.cbMatchBill, this.tripInspection.realmGet$hasMatchingSealNumberLocationBOL());
                // Note fields are filled only from non-empty stored text, so an empty or null
                // value leaves the view's current text.
                if (this.tripInspection.realmGet$ctpatInspectionPlace() != null) {
                    final String inspectionPlace = this.tripInspection.realmGet$ctpatInspectionPlace();
                    if (inspectionPlace != null && inspectionPlace.length() > 0) {
                        mInspectionView.setTextById(R.id.inspection_customize_place, inspectionPlace);
                    }
                }
                final String inspectionIsBeingDoneNote = this.tripInspection.realmGet$inspectionIsBeingDoneNote();
                if (inspectionIsBeingDoneNote != null && inspectionIsBeingDoneNote.length() > 0) {
                    mInspectionView.setTextById(R.id.inspection_is_being_done_note, inspectionIsBeingDoneNote);
                }
                final String noteBOL = this.tripInspection.realmGet$noteBOL();
                if (noteBOL != null && noteBOL.length() > 0) {
                    mInspectionView.setTextById(R.id.inspection_bill_lading, noteBOL);
                }
                final String noteNoVisibleContaminants = this.tripInspection.realmGet$noteNoVisibleContaminants();
                if (noteNoVisibleContaminants != null && noteNoVisibleContaminants.length() > 0) {
                    mInspectionView.setTextById(R.id.inspection_no_visible, noteNoVisibleContaminants);
                }
                final String noteSealLocationMatchesBOL = this.tripInspection.realmGet$noteSealLocationMatchesBOL();
                if (noteSealLocationMatchesBOL != null && noteSealLocationMatchesBOL.length() > 0) {
                    mInspectionView.setTextById(R.id.inspection_match_bill, noteSealLocationMatchesBOL);
                }
            }
        }
        else {
            realmList = null;
        }
        // For a new trip, the time is inspectionStartTime when non-zero and otherwise system time,
        // replacing any time loaded above. A stored inspection instead has its equipment,
        // signature, seal, place and CTPAT note fields disabled, so it is view-only.
        if (newTrip) {
            if (this.inspectionStartTime != 0L) {
                this.inspectionTime = this.inspectionStartTime;
            }
            else {
                this.inspectionTime = SwitchboardUtilKt.getValidSystemTime();
            }
        }
        else {
            TripInspectionDialogFragment.disableEditText(mInspectionView.trailer2Plate);
            TripInspectionDialogFragment.disableEditText(mInspectionView.trailer1Plate);
            TripInspectionDialogFragment.disableEditText(mInspectionView.vehiclePlate);
            TripInspectionDialogFragment.disableEditText(mInspectionView.typedSignature);
            TripInspectionDialogFragment.disableEditText(mInspectionView.typedSignatureCodriver);
            TripInspectionDialogFragment.disableEditText(mInspectionView.truckUnitId);
            TripInspectionDialogFragment.disableEditText(mInspectionView.trailer1AutoComplete);
            TripInspectionDialogFragment.disableEditText(mInspectionView.trailer2AutoComplete);
            mInspectionView.inspectionOriginalSeal.setTextColor(mInspectionView.getResources().getColor(R.color.textDisabled));
            mInspectionView.inspectionOriginalSeal.setEnabled(false);
            mInspectionView.inspectionOriginalSeal.setFocusable(false);
            mInspectionView.replacedNewlSeal.setEnabled(false);
            mInspectionView.replacedNewlSeal.setClickable(false);
            mInspectionView.replacedNewlSeal.setFocusable(false);
            mInspectionView.tvBillLading.setEnabled(false);
            mInspectionView.tvBillLading.setClickable(false);
            mInspectionView.tvBillLading.setFocusable(false);
            mInspectionView.tvNoVisible.setEnabled(false);
            mInspectionView.tvNoVisible.setClickable(false);
            mInspectionView.tvNoVisible.setFocusable(false);
            mInspectionView.tvMatchBill.setEnabled(false);
            mInspectionView.tvMatchBill.setClickable(false);
            mInspectionView.tvMatchBill.setFocusable(false);
            mInspectionView.customizeAPlace.setEnabled(false);
            mInspectionView.customizeAPlace.setClickable(false);
            mInspectionView.customizeAPlace.setFocusable(false);
            // Plates, trailer unit ids and shipment id are written only when the stored value is
            // non-null.
            if (this.tripInspection != null) {
                final String vehiclePlate = this.tripInspection.realmGet$vehiclePlate();
                final String trailer1Plate = this.tripInspection.realmGet$trailer1Plate();
                final String trailer2Plate = this.tripInspection.realmGet$trailer2Plate();
                final String shipmentId = this.tripInspection.realmGet$shipmentId();
                if (vehiclePlate != null) {
                    mInspectionView.setTextById(R.id.inspection_truck_plate, vehiclePlate);
                }
                if (this.tripInspection.realmGet$trailer1UnitId() != null) {
                    mInspectionView.setTextById(R.id.inspect_auto_complete_trailer1, this.tripInspection.realmGet$trailer1UnitId());
                }
                if (trailer1Plate != null) {
                    mInspectionView.setTextById(R.id.inspect_auto_complete_trailer1Plate, trailer1Plate);
                }
                if (this.tripInspection.realmGet$trailer2UnitId() != null) {
                    mInspectionView.setTextById(R.id.inspect_auto_complete_trailer2, this.tripInspection.realmGet$trailer2UnitId());
                }
                if (trailer2Plate != null) {
                    mInspectionView.setTextById(R.id.inspect_auto_complete_trailer2Plate, trailer2Plate);
                }
                if (shipmentId != null) {
                    mInspectionView.setTextById(R.id.inspect_containerShipmentId, shipmentId);
                }
            }
        }
        // These section names are compared with defect type descriptions below: truck sections by
        // prefix, trailer sections by substring, CTPAT sections by exact equality. The embedded
        // line breaks are part of the text being matched. Editing a name changes which defects
        // match it and which passed rows appear.
        final List ctpatDefaults = Arrays.asList("Bumper", "Engine", "Tires", "Floor (Truck)", "Fuel Tanks", "Cab/ Storage Areas", "Air Tanks", "Drive Shaft", "Fifth Wheel", "Outside/Undercarriage", "Floor (Trailer)", "Outside/Inside Doors", "Side Walls", "Ceiling/Roof", "Front Wall", "Refrigerator Unit", "Exhaust", "Pest Contamination");
        final ArrayList<String> ctpatSections = new ArrayList<String>(ctpatDefaults);
        final List schedule1Defaults = Arrays.asList("Air Brake System", "Air Compressor", "Air Lines", "Battery", "Belts and Hoses", "Cab", "Cargo Securement", "Clutch", "Coupling Devices", "Dangerous Goods", "Driver Controls", "Driver Seat", "Electric Brake System", "Emergency Equipment \nand Safety Devices", "Engine", "Exhaust", "Fifth Wheel", "Fluid Levels", "Frame, Assembly,\nand Cargo Body", "Front Axle", "Fuel System\nand Tanks", "General", "Glass and Mirrors", "Heater/Defroster", "Horn(s)", "Hydraulic\nBrake System", "Lamps/Reflectors", "Lights", "Muffler", "Oil Pressure", "Other Brake Related", "Radiator", "Rear End", "Starter", "Steering", "Suspension", "Tire Chains", "Tires", "Transmission", "Trip Recorder", "Truck Body", "Wheels, Rims,\nHubs and Fasteners", "Windows", "Windshield\nWipers/Washers", "Other");
        final ArrayList<String> schedule1Sections = new ArrayList<String>(schedule1Defaults);
        final List trailerDefaults = Arrays.asList("Air Brake System", "Brake Connections", "Cab", "Cargo Securement", "Coupling Devices", "Dangerous Goods", "Doors", "Driver Controls", "Driver Seat", "Electric Brake System", "Emergency Equipment \nand Safety Devices", "Exhaust", "Frame, Assembly,\nand Cargo Body", "Fuel System\nand Tanks", "General", "Glass and Mirrors", "Heater/Defroster", "Horn(s)", "Hitch and Safety Chains", "Hydraulic\nBrake System", "Lamps/Reflectors", "Landing Gear", "Lights", "Other Brake Related", "Roof", "Suspension", "Steering", "Tarpaulin", "Tires", "Wheels, Rims,\nHubs and Fasteners", "Windshield", "Other");
        final ArrayList<String> trailerSections = new ArrayList<String>(trailerDefaults);
        final List schedule2Defaults = Arrays.asList("Accessibility Devices", "Air Brake System", "Cargo Securement", "Coupling Devices", "Dangerous Goods", "Doors and \nEmergency Exits", "Driver Controls", "Driver Seat", "Electric Brake System", "Emergency Equipment \nand Safety Devices", "Exhaust", "Exterior Body\nand Frame", "Fuel System\nand Tanks", "General", "Glass and Mirrors", "Heater/Defroster", "Horn(s)", "Hydraulic\nBrake System", "Lamps/Reflectors", "Passenger\nCompartment", "Steering", "Suspension", "Tires", "Wheels, Rims,\nHubs and Fasteners", "Windshield\nWipers/Washers");
        final ArrayList<String> schedule2Sections = new ArrayList<String>(schedule2Defaults);
        // The found lists collect sections matched by real defects. Unmatched sections later
        // become passed rows.
        final ArrayList<String> foundCtpatSections = new ArrayList<String>();
        final ArrayList<String> truckSections = new ArrayList<String>();
        final ArrayList<String> foundTruckSections = new ArrayList<String>();
        final ArrayList<String> trailer1Sections = new ArrayList<String>();
        final ArrayList<String> foundTrailer1Sections = new ArrayList<String>();
        final ArrayList<String> trailer2Sections = new ArrayList<String>();
        final ArrayList<String> foundTrailer2Sections = new ArrayList<String>();
        final LocalTripInspection tripInspection = this.tripInspection;
        // Section lists are built only for a stored inspection that has a defects list. Otherwise
        // the truck and trailer section lists stay empty.
        if (tripInspection != null && realmList != null) {
            final String trailer2UnitId = tripInspection.realmGet$trailer2UnitId();
            final String trailer1UnitId = this.tripInspection.realmGet$trailer1UnitId();
            // True only when both trailer unit ids are non-null and equal.
            boolean sameTrailer = false;
            if (trailer1UnitId != null && trailer2UnitId != null) {
                sameTrailer = trailer1UnitId.equals(trailer2UnitId);
            }
            final String vehicleUnitId = this.tripInspection.realmGet$vehicleUnitId();
            if (!newTrip) {
                // 1 = Schedule 1, 2 = Schedule 2, -1 = custom defect category, 0 = none
                int schedule = 0;
                if (vehicleUnitId != null && !vehicleUnitId.isEmpty()) {
                    // The vehicle is matched by company, unit id, not hidden and enabled, and the
                    // first match is used. If none is found, no truck sections are added and the
                    // schedule stays 0.
                    final RealmQuery vehicleQuery = realm.where(LocalVehicle.class);
                    vehicleQuery.equalTo("belongsToCompany", LocalGeneral.getCompanyObjectId(), Case.SENSITIVE);
                    vehicleQuery.equalTo("unitId", vehicleUnitId, Case.SENSITIVE);
                    vehicleQuery.notEqualTo("isHidden", Boolean.TRUE);
                    vehicleQuery.equalTo("enabled", Boolean.TRUE);
                    final LocalVehicle localVehicle = (LocalVehicle) vehicleQuery.findFirst();
                    if (localVehicle != null) {
                        // "Schedule 1" and "Schedule 2" categories use the built-in lists. Any
                        // other category uses its own defect type descriptions sorted ascending,
                        // falling back to the default trailer list when it has none, and sets
                        // schedule to -1. A vehicle without a category gets the Schedule 1 list
                        // but leaves schedule at 0.
                        if (localVehicle.realmGet$tripDefectTypeCategory() != null) {
                            final String categoryType = localVehicle.realmGet$tripDefectTypeCategory().realmGet$type();
                            if ("Schedule 1".equals(categoryType)) {
                                truckSections.addAll(schedule1Sections);
                                schedule = 1;
                            }
                            else if ("Schedule 2".equals(categoryType)) {
                                truckSections.addAll(schedule2Sections);
                                schedule = 2;
                            }
                            else {
                                final RealmQuery defectTypeQuery = realm.where(LocalTripDefectType.class);
                                defectTypeQuery.contains("tripDefectTypeCategories.objectId", localVehicle.realmGet$tripDefectTypeCategory().realmGet$objectId());
                                defectTypeQuery.sort("description", Sort.ASCENDING);
                                final RealmResults defectTypes = defectTypeQuery.findAll();
                                if (!defectTypes.isEmpty()) {
                                    final Iterator defectTypeIterator = defectTypes.iterator();
                                    while (defectTypeIterator.hasNext()) {
                                        truckSections.add(((LocalTripDefectType) defectTypeIterator.next()).realmGet$description());
                                    }
                                }
                                else {
                                    truckSections.addAll(trailerSections);
                                }
                                schedule = -1;
                            }
                        }
                        else {
                            truckSections.addAll(schedule1Sections);
                        }
                    }
                }
                // The trailer list depends on the vehicle's schedule. With 0 or 1 it gets the
                // default trailer list, and with 2 the Schedule 2 list. With -1 it gets its own
                // category's types, falling back to the default list when the trailer, its
                // category or its types are missing. For example, a "Schedule 2" vehicle gives
                // both trailers the Schedule 2 list.
                if (trailer1UnitId != null && !trailer1UnitId.isEmpty()) {
                    if (schedule != 0 && schedule != 1) {
                        if (schedule == 2) {
                            trailer1Sections.addAll(schedule2Sections);
                        }
                        else {
                            final RealmQuery trailerQuery = realm.where(LocalTrailer.class);
                            trailerQuery.equalTo("belongsToCompany", LocalGeneral.getCompanyObjectId(), Case.SENSITIVE);
                            trailerQuery.equalTo("unitId", trailer1UnitId, Case.SENSITIVE);
                            trailerQuery.notEqualTo("isHidden", Boolean.TRUE);
                            trailerQuery.equalTo("enabled", Boolean.TRUE);
                            final LocalTrailer localTrailer = (LocalTrailer) trailerQuery.findFirst();
                            if (localTrailer != null && localTrailer.realmGet$tripDefectTypeCategory() != null) {
                                final RealmQuery defectTypeQuery = realm.where(LocalTripDefectType.class);
                                defectTypeQuery.contains("tripDefectTypeCategories.objectId", localTrailer.realmGet$tripDefectTypeCategory().realmGet$objectId());
                                defectTypeQuery.sort("description", Sort.ASCENDING);
                                final RealmResults defectTypes = defectTypeQuery.findAll();
                                if (!defectTypes.isEmpty()) {
                                    final Iterator defectTypeIterator = defectTypes.iterator();
                                    while (defectTypeIterator.hasNext()) {
                                        trailer1Sections.add(((LocalTripDefectType) defectTypeIterator.next()).realmGet$description());
                                    }
                                }
                                else {
                                    trailer1Sections.addAll(trailerSections);
                                }
                            }
                            else {
                                trailer1Sections.addAll(trailerSections);
                            }
                        }
                    }
                    else {
                        trailer1Sections.addAll(trailerSections);
                    }
                }
                // Trailer 2 uses the same rules as trailer 1, looking up its own unit id.
                if (trailer2UnitId != null && !trailer2UnitId.isEmpty()) {
                    if (schedule != 0 && schedule != 1) {
                        if (schedule == 2) {
                            trailer2Sections.addAll(schedule2Sections);
                        }
                        else {
                            final RealmQuery trailerQuery = realm.where(LocalTrailer.class);
                            trailerQuery.equalTo("belongsToCompany", LocalGeneral.getCompanyObjectId(), Case.SENSITIVE);
                            trailerQuery.equalTo("unitId", trailer2UnitId, Case.SENSITIVE);
                            trailerQuery.notEqualTo("isHidden", Boolean.TRUE);
                            trailerQuery.equalTo("enabled", Boolean.TRUE);
                            final LocalTrailer localTrailer2 = (LocalTrailer) trailerQuery.findFirst();
                            if (localTrailer2 != null && localTrailer2.realmGet$tripDefectTypeCategory() != null) {
                                final RealmQuery defectTypeQuery = realm.where(LocalTripDefectType.class);
                                defectTypeQuery.contains("tripDefectTypeCategories.objectId", localTrailer2.realmGet$tripDefectTypeCategory().realmGet$objectId());
                                defectTypeQuery.sort("description", Sort.ASCENDING);
                                final RealmResults defectTypes = defectTypeQuery.findAll();
                                if (!defectTypes.isEmpty()) {
                                    final Iterator defectTypeIterator = defectTypes.iterator();
                                    while (defectTypeIterator.hasNext()) {
                                        trailer2Sections.add(((LocalTripDefectType) defectTypeIterator.next()).realmGet$description());
                                    }
                                }
                                else {
                                    trailer2Sections.addAll(trailerSections);
                                }
                            }
                            else {
                                trailer2Sections.addAll(trailerSections);
                            }
                        }
                    }
                    else {
                        trailer2Sections.addAll(trailerSections);
                    }
                }
                // The detached defects are sorted with MemoryMonitor$1(13) before grouping, so
                // each list's order follows that comparator. This runs only when the inspection is
                // not a new trip.
                Collections.sort(realmList, new MemoryMonitor$1(13));
            }
            // Section types: 1 = truck, 2 = trailer 1, 4 = trailer 2, 3 = truck and trailer
            for (final LocalTripDefect localTripDefect : realmList) {
                // When the trailers differ, a trailer-1 defect whose sectionId equals trailer 2's
                // unit id is moved to trailer 2 with code 4. When both trailers have the same unit
                // id, such defects stay on trailer 1.
                if (!sameTrailer && localTripDefect.realmGet$sectionType() == 2 && localTripDefect.realmGet$sectionId().equals(trailer2UnitId)) {
                    localTripDefect.realmSet$sectionType(4);
                }
                // Defects with an empty sectionId, or a code outside 1 to 4, are dropped from
                // every list. Each truck defect claims the first section, in list order, that its
                // description starts with. For example, "Tires - worn" moves "Tires" to the found
                // list.
                if (localTripDefect.realmGet$sectionType() == 1 && !localTripDefect.realmGet$sectionId().isEmpty()) {
                    this.truckDefectList.add(localTripDefect);
                    // For a new trip, defects are grouped into lists but no sections are matched.
                    if (newTrip) {
                        continue;
                    }
                    final String typeDescription = localTripDefect.getTypeDescription();
                    for (final String section : truckSections) {
                        if (typeDescription != null && typeDescription.startsWith(section)) {
                            foundTruckSections.add(section);
                            // Breaking right after the removal stops the enhanced for loop before
                            // it continues over the modified list.
                            truckSections.remove(section);
                            break;
                        }
                    }
                }
                else if (localTripDefect.realmGet$sectionType() == 2 && !localTripDefect.realmGet$sectionId().isEmpty()) {
                    this.trailer1DefectList.add(localTripDefect);
                    if (newTrip) {
                        continue;
                    }
                    final String typeDescription2 = localTripDefect.getTypeDescription();
                    for (final String section : trailer1Sections) {
                        // Trailer sections match when the description merely contains the section
                        // name, anywhere in the text.
                        if (typeDescription2 != null && typeDescription2.contains(section)) {
                            foundTrailer1Sections.add(section);
                            trailer1Sections.remove(section);
                            break;
                        }
                    }
                }
                else if (localTripDefect.realmGet$sectionType() == 4 && !localTripDefect.realmGet$sectionId().isEmpty()) {
                    this.trailer2DefectList.add(localTripDefect);
                    if (newTrip) {
                        continue;
                    }
                    final String typeDescription3 = localTripDefect.getTypeDescription();
                    for (final String section : trailer2Sections) {
                        if (typeDescription3 != null && typeDescription3.contains(section)) {
                            foundTrailer2Sections.add(section);
                            trailer2Sections.remove(section);
                            break;
                        }
                    }
                }
                else {
                    if (localTripDefect.realmGet$sectionType() != 3 || localTripDefect.realmGet$sectionId().isEmpty()) {
                        continue;
                    }
                    this.truckAndTrailerDefectList.add(localTripDefect);
                    if (newTrip) {
                        continue;
                    }
                    final String typeDescription4 = localTripDefect.getTypeDescription();
                    // A truck-and-trailer defect counts only when its whole description equals a
                    // CTPAT section name. A repeated description is added twice, which removeAll
                    // below handles the same as once.
                    if (!ctpatSections.contains(typeDescription4)) {
                        continue;
                    }
                    foundCtpatSections.add(typeDescription4);
                }
            }
        }
        if (!newTrip) {
            // Sections without a reported defect are shown as passed
            ctpatSections.removeAll(foundCtpatSections);
            for (final String section : ctpatSections) {
                final LocalTripDefect defect = new LocalTripDefect();
                defect.typeDescription = section;
                defect.forShowOnly = true;
                defect.fixed = true;
                this.truckAndTrailerDefectList.add(defect);
            }
            for (final String section : truckSections) {
                final LocalTripDefect defect2 = new LocalTripDefect();
                defect2.typeDescription = section;
                defect2.forShowOnly = true;
                defect2.fixed = true;
                this.truckDefectList.add(defect2);
            }
            // A trailer with no sections and no matched defects, for example one with an empty
            // unit id, gets a single "No Trailer 1 attached" row instead of section rows.
            if (trailer1Sections.isEmpty() && foundTrailer1Sections.isEmpty() && !newTrip) {
                final LocalTripDefect defect4 = new LocalTripDefect();
                defect4.typeDescription = "No Trailer 1 attached";
                defect4.forShowOnly = true;
                defect4.fixed = true;
                this.trailer1DefectList.add(defect4);
            }
            else {
                for (final String section : trailer1Sections) {
                    final LocalTripDefect defect3 = new LocalTripDefect();
                    defect3.typeDescription = section;
                    defect3.forShowOnly = true;
                    defect3.fixed = true;
                    this.trailer1DefectList.add(defect3);
                }
            }
            // Trailer 2 gets the same single "No Trailer 2 attached" row when it has neither
            // sections nor matches.
            if (trailer2Sections.isEmpty() && foundTrailer2Sections.isEmpty() && !newTrip) {
                final LocalTripDefect defect6 = new LocalTripDefect();
                defect6.typeDescription = "No Trailer 2 attached";
                defect6.forShowOnly = true;
                defect6.fixed = true;
                this.trailer2DefectList.add(defect6);
            }
            else {
                for (final String section : trailer2Sections) {
                    final LocalTripDefect defect5 = new LocalTripDefect();
                    defect5.typeDescription = section;
                    defect5.forShowOnly = true;
                    defect5.fixed = true;
                    this.trailer2DefectList.add(defect5);
                }
            }
        }
        final int distanceUnitInt = DistanceUnitUtil.getDistanceUnitInt();
        if (this.tripInspection != null) {
            // The stored odometer is shown in miles to two places for unit 1 and in kilometres to
            // two places for unit 0. Other units leave the field unchanged.
            switch (distanceUnitInt) {
                case 1: {
                    mInspectionView.odometerValueKm = this.tripInspection.realmGet$odometerKm();
                    mInspectionView.setTextById(R.id.inspection_odometer, String.valueOf(MathUtil.round(this.tripInspection.realmGet$odometerKm() * 0.62137119224, 2)));
                    break;
                }
                case 0: {
                    mInspectionView.odometerValueKm = this.tripInspection.realmGet$odometerKm();
                    mInspectionView.setTextById(R.id.inspection_odometer, String.valueOf(MathUtil.round(this.tripInspection.realmGet$odometerKm(), 2)));
                    break;
                }
            }
            // tripDefectAckInt is defectFix + 1 from the save transaction. 0 hides the resolution
            // line, 1 shows corrected and 2 shows not corrected.
            switch (this.tripInspection.realmGet$tripDefectAckInt()) {
                case 0: {
                    mInspectionView.setVisibility(R.id.tvDefectResolution, View.GONE);
                    break;
                }
                case 2: {
                    final String string = SwitchboardUtilKt.getRes().getString(R.string.defect_resolution_driver_ack, new Object[0]);
                    final String string2 = SwitchboardUtilKt.getRes().getString(R.string.defect_resultion_not_corrected, new Object[0]);
                    mInspectionView.setTextById(R.id.tvDefectResolution, string + string2);
                    break;
                }
                case 1: {
                    final String string3 = SwitchboardUtilKt.getRes().getString(R.string.defect_resolution_driver_ack, new Object[0]);
                    final String string4 = SwitchboardUtilKt.getRes().getString(R.string.defect_resolution_corrected, new Object[0]);
                    mInspectionView.setTextById(R.id.tvDefectResolution, string3 + string4);
                    break;
                }
            }
            // A stored inspection always shows its Canadian location description, whatever the
            // current country.
            mInspectionView.setTextById(R.id.inspection_truck, this.tripInspection.realmGet$vehicleUnitId());
            mInspectionView.setTextById(R.id.inspection_locationDescrip, this.tripInspection.realmGet$locationDescriptionCA());
        }
        else {
            // With no stored inspection, the equipment shown is what LocalGeneral remembers from
            // the last save.
            final String vehicleUnitId = LocalGeneral.getVehicleUnitId();
            final String vehiclePlate = LocalGeneral.getVehiclePlate();
            final String trailer1UnitId = LocalGeneral.getTrailer1UnitId();
            final String trailer1Plate2 = LocalGeneral.getTrailer1Plate();
            final String trailer2UnitId = LocalGeneral.getTrailer2UnitId();
            final String trailer2Plate2 = LocalGeneral.getTrailer2Plate();
            mInspectionView.setTextById(R.id.inspection_truck, vehicleUnitId);
            mInspectionView.setTextById(R.id.inspection_truck_plate, vehiclePlate);
            mInspectionView.setTextById(R.id.inspect_auto_complete_trailer1, trailer1UnitId);
            mInspectionView.setTextById(R.id.inspect_auto_complete_trailer1Plate, trailer1Plate2);
            mInspectionView.setTextById(R.id.inspect_auto_complete_trailer2, trailer2UnitId);
            mInspectionView.setTextById(R.id.inspect_auto_complete_trailer2Plate, trailer2Plate2);
            // The odometer is filled only when inspectionTime is non-zero and a daily
            // certification exists for the driver at that time.
            if (this.inspectionTime != 0L) {
                final String string5 = fragmentActivity.getString(R.string.finding_trip_inspection_dc);
                final LocalELDDailyCertification dailyCertification = DatabaseUtil.getDailyCertification(realm, ParsePersistor.INSTANCE.getDriver(realm), this.inspectionTime, true, string5, false);
                if (dailyCertification != null) {
                    double odometer;
                    if (newTrip) {
                        // A new trip reads the ECM odometer with its offset. A result of exactly
                        // 0.0 is taken to mean there is no reading yet.
                        odometer = HTLService.getAccess(fragmentActivity).htlECM.getOdometerWithOffset();
                        Timber.Forest.d("Current Odometer: %s", new Object[] { odometer });
                        if (odometer == 0.0) {
                            // No ECM reading yet: listen for the next odometer update
                            final HTLService access = HTLService.getAccess(fragmentActivity);
                            // The listener is added under the lock of the listener list and held
                            // through a WeakReference, so HTLService does not keep this presenter
                            // alive. onOdometerChanged unregisters it after the first reading.
                            synchronized (access.odometerChangedListeners) {
                                access.odometerChangedListeners.add(new WeakReference(this));
                            }
                            final double currentOdometer = access.getCurrentOdometer();
                            // A current odometer above 1.0 km is applied straight away instead of
                            // waiting for the next update.
                            if (currentOdometer > 1.0) {
                                this.onOdometerChanged(currentOdometer);
                            }
                        }
                    }
                    else {
                        // A stored trip uses the logged odometer value closest to inspectionTime.
                        odometer = DatabaseUtil.getClosestOdometerValue(realm, dailyCertification.realmGet$uuid(), this.inspectionTime);
                    }
                    Timber.Forest.d("Closest Odometer (km): %s", new Object[] { odometer });
                    switch (distanceUnitInt) {
                        case 1: {
                            mInspectionView.odometerValueKm = odometer;
                            // Here the miles value is rounded to zero decimal places, whereas the
                            // other odometer displays use two.
                            mInspectionView.setTextById(R.id.inspection_odometer, String.valueOf(MathUtil.round(odometer * 0.62137119224, 0)));
                            break;
                        }
                        case 0: {
                            mInspectionView.odometerValueKm = odometer;
                            mInspectionView.setTextById(R.id.inspection_odometer, String.valueOf(odometer));
                            break;
                        }
                    }
                }
            }
            mInspectionView.setTextById(R.id.inspection_locationDescrip, HTLService.getLocalizedLocationDescription());
        }
        // The same list instances go to the view and to the adapters. AddInspectionTransaction
        // reads these lists from this presenter, so the rows shown are the defects that get saved.
        final ArrayList<LocalTripDefect> truckDefectList = this.truckDefectList;
        final ArrayList<LocalTripDefect> trailer1DefectList = this.trailer1DefectList;
        final ArrayList<LocalTripDefect> trailer2DefectList = this.trailer2DefectList;
        final ArrayList<LocalTripDefect> truckAndTrailerDefectList = this.truckAndTrailerDefectList;
        mInspectionView.truckDefectList = truckDefectList;
        mInspectionView.trailer1DefectList = trailer1DefectList;
        mInspectionView.trailer2DefectList = trailer2DefectList;
        mInspectionView.truckAndTrailerDefectList = truckAndTrailerDefectList;
        mInspectionView.truckDefectAdapter = new TripDefectAdapter(truckDefectList);
        final TripDefectAdapter trailer1DefectAdapter = new TripDefectAdapter(mInspectionView.trailer1DefectList);
        mInspectionView.trailer1DefectAdapter = trailer1DefectAdapter;
        final TripDefectAdapter trailer2DefectAdapter = new TripDefectAdapter(mInspectionView.trailer2DefectList);
        mInspectionView.trailer2DefectAdapter = trailer2DefectAdapter;
        final TripDefectAdapter truckAndTrailerDefectAdapter = new TripDefectAdapter(mInspectionView.truckAndTrailerDefectList);
        mInspectionView.truckAndTrailerDefectAdapter = truckAndTrailerDefectAdapter;
        mInspectionView.truckDefects.setAdapter(mInspectionView.truckDefectAdapter);
        mInspectionView.trailer1Defects.setAdapter(mInspectionView.trailer1DefectAdapter);
        mInspectionView.trailer2Defects.setAdapter(mInspectionView.trailer2DefectAdapter);
        mInspectionView.truckAndTrailerDefects.setAdapter(mInspectionView.truckAndTrailerDefectAdapter);
        // Each RecyclerView gets its own two-column GridLayoutManager, because a LayoutManager
        // instance can be attached to only one RecyclerView.
        final GridLayoutManager layoutManager = new GridLayoutManager(mInspectionView.getActivity(), 2);
        final GridLayoutManager layoutManager2 = new GridLayoutManager(mInspectionView.getActivity(), 2);
        final GridLayoutManager layoutManager3 = new GridLayoutManager(mInspectionView.getActivity(), 2);
        final GridLayoutManager layoutManager4 = new GridLayoutManager(mInspectionView.getActivity(), 2);
        mInspectionView.truckDefects.setLayoutManager(layoutManager);
        mInspectionView.trailer1Defects.setLayoutManager(layoutManager2);
        mInspectionView.trailer2Defects.setLayoutManager(layoutManager3);
        mInspectionView.truckAndTrailerDefects.setLayoutManager(layoutManager4);
        final TimeZone timeZone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
        long displayTime;
        if (this.inspectionTime != 0L) {
            displayTime = this.inspectionTime;
        }
        else {
            displayTime = SwitchboardUtilKt.getValidSystemTime();
        }
        mInspectionView.setTextById(R.id.inspection_time, DateUtil.getFormattedTime(displayTime, timeZone));
        String typedSignature;
        String typedSignatureCodriver;
        LocalDriver driver;
        LocalDriver coDriver;
        // A stored inspection shows its own typed signatures, and its drivers are found by the
        // stored objectIds. Otherwise the logged-in driver and co-driver are shown with no typed
        // text.
        if (!this.newTrip && this.tripInspection != null) {
            typedSignature = this.tripInspection.realmGet$typedSignature();
            typedSignatureCodriver = this.tripInspection.realmGet$typedSignatureCodriver();
            final String driverId = this.tripInspection.realmGet$driver();
            if (driverId != null) {
                driver = RealmInterface.findFirstByField(realm, LocalDriver.class, "objectId", driverId, Case.SENSITIVE);
            }
            else {
                driver = null;
            }
            final String coDriverId = this.tripInspection.realmGet$coDriver();
            if (coDriverId != null) {
                coDriver = RealmInterface.findFirstByField(realm, LocalDriver.class, "objectId", coDriverId, Case.SENSITIVE);
            }
            else {
                coDriver = null;
            }
        }
        else {
            final ParsePersistor persistor = ParsePersistor.INSTANCE;
            driver = persistor.getDriver(realm);
            coDriver = persistor.getCoDriver(realm);
            typedSignature = null;
            typedSignatureCodriver = null;
        }
        // Either a co-driver being found or a stored typed co-driver signature is enough to show
        // the co-driver area.
        this.hasCodriver = (coDriver != null || (this.tripInspection != null && this.tripInspection.realmGet$typedSignatureCodriver() != null));
        File signatureFileFile;
        if (driver != null) {
            signatureFileFile = driver.getSignatureFileFile();
        }
        else {
            signatureFileFile = null;
        }
        File coDriverSignatureFile = null;
        if (coDriver != null) {
            coDriverSignatureFile = coDriver.getSignatureFileFile();
        }
        if (driver != null) {
            mInspectionView.setTextById(R.id.name, driver.getFullName());
        }
        if (coDriver != null) {
            mInspectionView.setTextById(R.id.name_codriver, coDriver.getFullName());
        }
        // The drawn signature file is shown when it exists on disk. Otherwise the typed signature
        // text is shown, and the signing button and image are hidden.
        if (signatureFileFile != null && signatureFileFile.exists()) {
            mInspectionView.setDriverSignatureImage(signatureFileFile);
        }
        else {
            mInspectionView.setVisibility(R.id.typed_signature, View.VISIBLE);
            mInspectionView.setTextById(R.id.typed_signature, typedSignature);
            mInspectionView.setVisibility(R.id.button_signature, View.INVISIBLE);
            mInspectionView.setVisibility(R.id.signature, View.INVISIBLE);
        }
        // When the co-driver has a signature file, a new trip shows a sign prompt with the image
        // hidden, while viewing shows the image. The early return keeps the typed-only and hidden
        // branches below from changing the container.
        if (coDriverSignatureFile != null && coDriverSignatureFile.exists()) {
            TripInspectionDialogFragment.disableEditText(mInspectionView.typedSignatureCodriver);
            final Uri fromFile = Uri.fromFile(coDriverSignatureFile);
            mInspectionView.imageViewSignatureCodriver.setImageURI(fromFile);
            if (mInspectionView.newTrip) {
                mInspectionView.buttonSignatureCodriver.setText(R.string.click_to_sign_prompt);
                mInspectionView.buttonSignatureCodriver.setVisibility(View.VISIBLE);
                mInspectionView.imageViewSignatureCodriver.setVisibility(View.INVISIBLE);
                mInspectionView.buttonSignatureCodriver.setOnClickListener(new TripInspectionClickListener(mInspectionView, 1));
            }
            else {
                mInspectionView.buttonSignatureCodriver.setVisibility(View.INVISIBLE);
                mInspectionView.imageViewSignatureCodriver.setVisibility(View.VISIBLE);
            }
            mInspectionView.setVisibility(R.id.typed_signature_codriver, View.VISIBLE);
            mInspectionView.setVisibility(R.id.codriver_signature_container, View.VISIBLE);
            return;
        }
        // Without a signature file, a co-driver gets the typed signature only. With no co-driver
        // at all, every co-driver signature view is hidden.
        if (this.hasCodriver) {
            mInspectionView.setVisibility(R.id.typed_signature_codriver, View.VISIBLE);
            mInspectionView.setVisibility(R.id.button_signature_codriver, View.GONE);
            mInspectionView.setVisibility(R.id.signature_codriver, View.GONE);
            mInspectionView.setVisibility(R.id.codriver_signature_container, View.VISIBLE);
            mInspectionView.setTextById(R.id.typed_signature_codriver, typedSignatureCodriver);
        }
        else {
            mInspectionView.setVisibility(R.id.typed_signature_codriver, View.GONE);
            mInspectionView.setVisibility(R.id.button_signature_codriver, View.GONE);
            mInspectionView.setVisibility(R.id.signature_codriver, View.GONE);
            mInspectionView.setVisibility(R.id.codriver_signature_container, View.GONE);
        }
    }
}
