/*
 * Shared state for a duty status change screen. Callers fill the public fields, the selected chip
 * decides whether an inspection is expected, and trailerRadioButtonSelected submits the change to
 * HTLService and then notifies a local broadcast receiver. Before submitting, isDuplicateNote
 * blocks a repeat of the current status that carries the same note as the newest active duty event
 * in Realm, and shows a toast instead.
 */
package com.brilelia.eld.viewModel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.Sort;

import com.brilelia.eld.util.ToastUtil;

public class SwitchDutyFragmentSharedViewModel extends AndroidViewModel {

    public final MutableLiveData<String> selectedChip = new MutableLiveData<>();
    public final MutableLiveData<Boolean> invalidLocation = new MutableLiveData<>();
    public final MutableLiveData<Boolean> skippedFirst = new MutableLiveData<>();

    public final MutableLiveData<Boolean> restrictedPc = new MutableLiveData<>();
    public final MutableLiveData<Boolean> restrictedYm = new MutableLiveData<>();
    public final MutableLiveData<Boolean> willDoInspect = new MutableLiveData<>();

    /**
     * This flag, location, isManualLocation and userInputOdometer are passed as they stand to
     * changeDutyStatus, so they must be set before trailerRadioButtonSelected runs.
     */
    public boolean skippedLocation = false;
    public int disableCompanyPCCountryInt;
    public int disableCompanyYMCountryInt;
    public int disableDriverPCCountryInt;
    public int disableDriverYMCountryInt;
    /**
     * Must be non-null before isDuplicateNote runs, since equals is called on it there.
     */
    public DutyStatusTypeEnum changeToStatus;
    public String location;
    public boolean isManualLocation;
    public String comment;
    public boolean inCanada;
    public double userInputOdometer;

    public SwitchDutyFragmentSharedViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<String> getSelectedChip() {
        return selectedChip;
    }

    public final boolean getInCanada() {
        return inCanada;
    }

    public final DutyStatusTypeEnum getChangeToStatus() {
        return changeToStatus;
    }

    /**
     * Maps the tracker's current country code to 1 for CA, 2 for US and 0 for anything else; the
     * comparison is case-sensitive, so "ca" gives 0.
     */
    public static int fetchCountryLocation() {
        final String country = CurrentLocationTracker.INSTANCE.currentCountry;
        int stateValue = 0; // if country is not match => returns no country
        if (country.equals("CA")) {
            stateValue = 1;
        } else if (country.equals("US")) {
            stateValue = 2;
        }
        return stateValue;
    }

    public final boolean isDuplicateNote(String note) {
        Context applicationContext = getApplication().getApplicationContext();

        DutyStatusTypeEnum currentDutyStatus = HTLService.getAccess(applicationContext).getCurrentDutyStatus();
        // A note can only be a duplicate when the status is not actually changing; switching to a
        // different status returns false without opening Realm.
        if (changeToStatus.equals(currentDutyStatus)) {
            if (note != null && !note.isEmpty()) {
                // try-with-resources closes the Realm on each return inside the block.
                try (Realm realm = RealmUtil.getDefaultInstance()) {

                    String driverId = ParsePersistor.INSTANCE.driverId;
                    // Takes the newest event by eventDateTime among this driver's events with
                    // record status 1 and type codes 11 to 14; only that single event is compared.
                    LocalELDEvent latestEvent = realm.where(LocalELDEvent.class)
                            .equalTo("driver", driverId)
                            .equalTo("eldEventRecordStatusInt", 1)
                            .in("eldEventTypeCodeInt", new Integer[]{11, 12, 13, 14})
                            .sort("eventDateTime", Sort.DESCENDING)
                            .findFirst();

                    if (latestEvent != null) {
                        String prevNote = latestEvent.getNote();
                        // The comparison is exact and case-sensitive, so "Fuel" and "fuel" count
                        // as different notes.
                        if (prevNote != null && !prevNote.isEmpty() && note.equals(prevNote)) {
                            ToastUtil.makeToast(applicationContext, "Already logged this status with the same note", true);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }

                }
            } else {
                return false;
            }
        }
        return false;
    }

    public final void setSelectedChip(String value) {
        selectedChip.setValue(value);
        // also auto selects preInspect switch
        Context applicationContext = getApplication().getApplicationContext();

        // The chip value is compared with localized resource strings, so it must be the displayed
        // label text.
        Boolean hasInspection = value.equals(applicationContext.getResources().getString(R.string.radio_option_inspection_pre)) ||
                value.equals(applicationContext.getResources().getString(R.string.radio_option_inspection_post)) ||
                value.equals(applicationContext.getResources().getString(R.string.radio_option_inspection_ctpat));

        // Trailer load counts as an inspection only when a company module exists and has CTPAT
        // violation enabled; otherwise hasInspection stays false.
        if (!hasInspection) {
            LocalCompanyModule currentCompany = ParsePersistor.INSTANCE.getCompanyModule();
            if (currentCompany != null && currentCompany.realmGet$enabledCTPATViolation()) {
                hasInspection = value.equals(applicationContext.getResources().getString(R.string.radio_option_trailer_load));
            }
        }
        willDoInspect.setValue(hasInspection);
    }

    public final void trailerRadioButtonSelected(String note, LocalBroadcastManager broadcaster, String switchStatusReceiverName, HTLService htlService) {
        String rodsCode = null;
        // Only an off-duty change sends rodsCode "4"; every other status sends null.
        if(changeToStatus == DutyStatusTypeEnum.OFF_DUTY){
            rodsCode = "4";
        }
        // A duplicate stops here: no status change and no broadcast, only the toast shown inside
        // isDuplicateNote. The check reads the current status through HTLService.getAccess, not
        // through the htlService passed in.
        if(!isDuplicateNote(note)){
            htlService.changeDutyStatus(note,
                    changeToStatus,
                    location,
                    userInputOdometer,
                    isManualLocation,
                    skippedLocation,
                    rodsCode);
            // An empty receiver name skips the broadcast; otherwise an intent with only that
            // action set is sent after changeDutyStatus returns.
            if (!switchStatusReceiverName.isEmpty()) {
                Intent intent = new Intent();
                intent.setAction(switchStatusReceiverName);
                broadcaster.sendBroadcast(intent);
            }
        }
    }
}
