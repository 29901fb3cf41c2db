/*
 * Handles a click in several dialogs. The classId given at construction picks which action onClick
 * runs, and f$0 and f$1 carry the two objects that action needs, cast to the types that branch
 * expects. Depending on the branch, it starts a data upload or shows a cancel-update dialog when
 * offline, reopens a duty-status change, saves a capped minutes setting to the driver's local
 * Realm record, sets a fuel type, opens a chosen pre-trip inspection, or stores a vehicle unit.
 * Branches that touch Realm open the default instance and close it when they finish.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.preference.Preference;
import android.view.View;
import android.widget.EditText;

import com.brilelia.eld.fragment.EditEventDialogFragment$1;
import com.brilelia.eld.fragment.FuelPurchaseDialogFragment;
import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.Case;

import java.util.ArrayList;

public final class LoginActivity$$ExternalSyntheticLambda4 implements DialogInterface.OnClickListener {
  /**
   * Selects the onClick branch. Values 0 to 4 each have their own action, and every other value
   * falls through to the vehicle-storing default.
   */
  public final /* synthetic */ int $r8$classId;
  public final /* synthetic */ Object f$0;
  public final /* synthetic */ Object f$1;

  public /* synthetic */ LoginActivity$$ExternalSyntheticLambda4(int classId, Object obj, Object obj2) {
    this.$r8$classId = classId;
    this.f$0 = obj;
    this.f$1 = obj2;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    int classId = this.$r8$classId;
    Object obj = this.f$0;
    Object obj2 = this.f$1;
    switch (classId) {
      case 0:
        LoginActivity loginActivity = (LoginActivity) obj;
        UploadRetryCallback uploadListener = (UploadRetryCallback) obj2;
        int i3 = LoginActivity.$r8$clinit;
        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        // The tablet connection flag is read right after isConnectedToInternet() is called.
        parsePersistor.isConnectedToInternet();
        if (parsePersistor.isTabletInternetConnected) {
          // The listener is registered before the upload is queued, so it is already attached when
          // the enqueue call runs.
          UploadParseWorker.addListener(uploadListener);
          ParsePersistor.newReasonForUpload("LoginActivity -> showDialogForUploadingData() -> Line 1404");
          UploadParseWorker.enqueueUpload(false, false);
          loginActivity.uploadProgressBar.setVisibility(View.VISIBLE);
        } else {
          loginActivity.showCancelAppUpdateDialog(null);
        }
        // The dialog is dismissed on both the online path and the offline path.
        dialogInterface.dismiss();
        return;
      case 1:
        DriverViewActivity driverViewActivity = (DriverViewActivity) obj;
        DutyStatusTypeEnum dutyStatusTypeEnum = (DutyStatusTypeEnum) obj2;
        int i4 = DriverViewActivity.$r8$clinit;
        driverViewActivity.showDutyChangeDialog(dutyStatusTypeEnum);
        return;
      case 2:
        EditText editText = (EditText) obj;
        Preference preference = (Preference) obj2;
        String minutesText = editText.getText().toString();
        if (!minutesText.isEmpty()) {
          // Input is capped at 120, so "150" becomes 120. Text that is not an integer makes
          // parseInt throw NumberFormatException, and empty text skips both the save and the
          // summary update.
          int minutes = Math.min(Integer.parseInt(minutesText), 120);
          try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor parsePersistor2 = ParsePersistor.INSTANCE;
            String driverId = parsePersistor2.driverId;
            // With no driver id, or no LocalDriverModule whose driver field matches it exactly,
            // nothing is stored, yet the summary below is still updated.
            if (driverId != null && !driverId.isEmpty()) {
              RealmQuery moduleQuery = realm.where(LocalDriverModule.class);
              moduleQuery.equalTo("driver", driverId, Case.SENSITIVE);
              LocalDriverModule localDriverModule = (LocalDriverModule) moduleQuery.findFirst();
              if (localDriverModule != null) {
                realm.executeTransaction(new SettingsActivity$$ExternalSyntheticLambda4(minutes, 2, localDriverModule));
                // The cached module is cleared after the write and is rebuilt only while a Realm
                // instance on the default configuration is open.
                parsePersistor2.cachedDriverModule = null;
                RealmConfiguration defaultConfiguration = Realm.getDefaultConfiguration();
                if (defaultConfiguration != null && Realm.getLocalInstanceCount(defaultConfiguration) > 0) {
                  parsePersistor2.updateCachedDriverModule();
                }
              }
            }
          }
          // For example, 0 shows "Disabled", 120 (also reached from any larger input) shows "120
          // minutes (max 2 hours)", and 45 shows "45 minutes".
          if (minutes == 0) {
            preference.setSummary("Disabled");
            return;
          } else if (minutes >= 120) {
            preference.setSummary(minutes + " minutes (max 2 hours)");
            return;
          } else {
            preference.setSummary(minutes + " minutes");
            return;
          }
        }
        return;
      case 3:
        // Empty fuel-type text falls back to "Other". The listener's owner is cast to
        // FuelPurchaseDialogFragment, so it must be one.
        EditEventDialogFragment$1 fuelTypeListener = (EditEventDialogFragment$1) obj;
        EditText fuelTypeText = (EditText) obj2;
        ((FuelPurchaseDialogFragment) fuelTypeListener.owner).fuelType = fuelTypeText.getText().toString().length() > 0 ? fuelTypeText.getText().toString() : "Other";
        return;
      // which is the tapped item's position and indexes the inspection list in f$1 directly.
      case 4:
        ((LogsFragment) obj).displayPreTrip((LocalTripInspection) ((ArrayList) obj2).get(which));
        return;
      // Any classId above 4 ends here and stores the unit id and plate through
      // LocalGeneral.setVehicle.
      default:
        String unitId = (String) obj;
        String unitPlate = (String) obj2;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
          LocalGeneral.setVehicle(realm, unitId, unitPlate);
        }
        return;
    }
  }
}
