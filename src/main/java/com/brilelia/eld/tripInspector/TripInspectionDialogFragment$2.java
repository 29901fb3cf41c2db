/*
 * Handles the clicks of the trip inspection dialog's buttons in one listener, where the classId
 * set at construction chooses which action runs on the shared TripInspectionDialogFragment. The
 * next and previous clicks (0 and 7) move the fragment's currentTabIndex within 0 to 3 and select
 * the matching tab. Click 6 saves the inspection. Click 0 on the first tab and click 6 both
 * require a trailer 1 entry or the no-trailer box, and otherwise call openDialog. Other ids open
 * odometer entry, a cancel confirmation whose buttons are TripInspectionDialogFragment$22$1
 * instances pointing back here, a delete confirmation or the defect dialog, or reveal a trailer
 * section.
 */
package com.brilelia.eld.tripInspector;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.LogsActivity$1;
import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity$5$2;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.TimeZone;

import com.brilelia.eld.fragment.OdometerFragmentBuilder;
import com.brilelia.eld.util.DateUtil;

/**
 * classId is fixed at construction, so each instance always runs the same branch of onClick.
 */
public final class TripInspectionDialogFragment$2 implements View.OnClickListener {
    /**
     * Picks the action: 0 next tab, 1 defect dialog, 2 odometer, 3 cancel confirmation, 4 dismiss,
     * 5 delete confirmation, 6 save, 7 previous tab, 8 show the trailer 1 section, and any other
     * value shows the trailer 2 section.
     */
    public final int classId;
    /**
     * Fragment whose views and fields every branch reads or changes;
     * TripInspectionDialogFragment$22$1 reaches the fragment through this field.
     */
    public final TripInspectionDialogFragment fragment;

    public TripInspectionDialogFragment$2(TripInspectionDialogFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.classId;
        TripInspectionDialogFragment inspectionFragment = this.fragment;
        if (id == 0) {
            // Advancing is blocked only on the first tab, when no trailer 1 unit is typed and
            // no-trailer is unchecked; on later tabs the check is skipped.
            if (inspectionFragment.currentTabIndex != 0 || inspectionFragment.trailer1AutoComplete.length() != 0 || inspectionFragment.cbNoTrailer.isChecked()) {
                int tabIndex = inspectionFragment.currentTabIndex;
                // The index is capped at 3, so on the last tab the click reselects the same tab;
                // for example 2 becomes 3, and 3 stays 3.
                if (tabIndex < 3) {
                    inspectionFragment.currentTabIndex = tabIndex + 1;
                }
                TabLayout tabLayout = inspectionFragment.tabLayout;
                // If tabLayout is null the index still changes, but no tab is selected.
                if (tabLayout != null) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(inspectionFragment.currentTabIndex);
                    if (tabAt != null) {
                        inspectionFragment.tabLayout.getTabAt(inspectionFragment.currentTabIndex).select();
                    }
                }
            } else {
                // Missing trailer information calls openDialog instead, and currentTabIndex is
                // left unchanged.
                inspectionFragment.openDialog();
            }
        } else if (id != 1) {
            if (id == 2) {
                EditText editText = inspectionFragment.odometer;
                // The listener is bound to this fragment, and the odometer EditText is passed
                // together with its own Context.
                InspectionOdometerListener callback = new InspectionOdometerListener(inspectionFragment);
                // The callback hands the entered odometer back to the inspection fragment.
                OdometerFragmentBuilder.showOdometerFragment(editText, editText.getContext(), callback, 0.0, 3, null);
            } else if (id != 3) {
                if (id != 4) {
                    if (id != 5) {
                        if (id == 6) {
                            // This is the same trailer rule as the next-tab click, but it is
                            // checked on every tab: the save runs only when trailer 1 has text or
                            // no-trailer is checked.
                            if (inspectionFragment.trailer1AutoComplete.length() != 0 || inspectionFragment.cbNoTrailer.isChecked()) {
                                inspectionFragment.saveTripInspection();
                            } else {
                                inspectionFragment.openDialog();
                            }
                        } else if (id == 7) {
                            int tabIndex = inspectionFragment.currentTabIndex;
                            // The index floors at 0, so on the first tab the click reselects tab
                            // 0.
                            if (tabIndex > 0) {
                                inspectionFragment.currentTabIndex = tabIndex - 1;
                            }
                            TabLayout tabLayout2 = inspectionFragment.tabLayout;
                            if (tabLayout2 != null) {
                                TabLayout.Tab tabAt2 = tabLayout2.getTabAt(inspectionFragment.currentTabIndex);
                                if (tabAt2 != null) {
                                    inspectionFragment.tabLayout.getTabAt(inspectionFragment.currentTabIndex).select();
                                }
                            }
                        } else if (id != 8) {
                            // Shows the second trailer section, hides its add button and records
                            // btnAddTrailer2Clicked on the fragment.
                            inspectionFragment.trailer2Section.setVisibility(View.VISIBLE);
                            inspectionFragment.btnAddTrailer2.setVisibility(View.GONE);
                            inspectionFragment.btnAddTrailer2Clicked = true;
                        } else {
                            // classId 8 only shows the trailer 1 section; no flag or button
                            // changes here.
                            inspectionFragment.trailer1Section.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // getContext is null when the fragment is not attached, and then the click
                        // does nothing.
                        Context context = inspectionFragment.getContext();
                        if (context != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            // UTC is the fallback when there is no driver or the driver's offset
                            // is null or empty.
                            TimeZone timeZone = TimeZone.getTimeZone("UTC");
                            String timezoneOffset = "";
                            // try-with-resources closes the Realm as soon as the driver's offset
                            // has been read, before any formatting.
                            try (Realm realm = RealmUtil.getDefaultInstance()) {
                                LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                                if (driver != null && driver.realmGet$timezoneOffsetFromUTC() != null && driver.realmGet$timezoneOffsetFromUTC().length() > 0) {
                                    timezoneOffset = driver.realmGet$timezoneOffsetFromUTC();
                                }
                                // The offset string goes straight to TimeZone.getTimeZone, which
                                // returns GMT for a string it cannot parse rather than throwing.
                                if (timezoneOffset != null && !timezoneOffset.isEmpty()) {
                                    timeZone = TimeZone.getTimeZone(timezoneOffset);
                                }
                            }
                            String formattedTime = String.valueOf(DateUtil.getFormattedTime(inspectionFragment.tripInspection.realmGet$dateTime(), timeZone));
                            // The label is the unit string, the vehicle unit id, the on string and
                            // the formatted time, in that order; it fills the placeholder in the
                            // delete message.
                            String inspectionLabel = inspectionFragment.getString(R.string.unit) + inspectionFragment.tripInspection.realmGet$vehicleUnitId() + " " + inspectionFragment.getString(R.string.on) + " " + formattedTime;
                            // The yes button is handled by a SettingsActivity$5$2 built with this
                            // listener and 7, and the no button by a LogsActivity$1 built with 29.
                            builder.setTitle(inspectionFragment.getString(R.string.deleting_trip_inspection_title)).setMessage(String.format(inspectionFragment.getString(R.string.deleting_trip_inspection_message), inspectionLabel)).setPositiveButton(android.R.string.yes, new SettingsActivity$5$2(this, 7)).setNegativeButton(android.R.string.no, new LogsActivity$1(29)).setIcon(android.R.drawable.ic_dialog_alert).show();
                        }
                    }
                } else {
                    // classId 4 closes the inspection dialog directly, with no confirmation and
                    // without the odometer-listener removal that TripInspectionDialogFragment$22$1
                    // performs.
                    inspectionFragment.dismiss();
                }
            } else {
                android.app.AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(view.getContext());
                // With ctpatViolation set, make_violation maps to
                // TripInspectionDialogFragment$22$1 branch 2 and cancel to branch 3; otherwise yes
                // maps to 0 and cancel to 1.
                if (inspectionFragment.ctpatViolation) {
                    builder2.setTitle(R.string.inspection_cancel_double_confirm_CTPAT_VIOLATION);
                    // Not cancelable, so the back key cannot close the dialog and a button must be
                    // chosen.
                    builder2.setCancelable(false);
                    builder2.setPositiveButton(R.string.make_violation, new TripInspectionDialogFragment$22$1(this, 2));
                    builder2.setNegativeButton(R.string.cancel, new TripInspectionDialogFragment$22$1(this, 3));
                } else {
                    builder2.setTitle(R.string.inspection_cancel_double_confirm);
                    builder2.setCancelable(false);
                    builder2.setPositiveButton(R.string.yes, new TripInspectionDialogFragment$22$1(this, 0));
                    builder2.setNegativeButton(R.string.cancel, new TripInspectionDialogFragment$22$1(this, 1));
                }
                android.app.AlertDialog create = builder2.create();
                // Stored on the fragment so that the TripInspectionDialogFragment$22$1 handlers
                // can dismiss this dialog later.
                inspectionFragment.confirmCancelDialog = create;
                create.show();
            }
        } else {
            TextView textView = inspectionFragment.truckUnitId;
            // A null or empty truck unit field blocks the defect dialog and shows the
            // truck_id_incomplete alert instead.
            if (textView == null || textView.length() <= 0) {
                FragmentActivity activity = inspectionFragment.getActivity();
                androidx.appcompat.app.AlertDialog.Builder builder3 = new androidx.appcompat.app.AlertDialog.Builder(inspectionFragment.getContext());
                String string = inspectionFragment.getResources().getString(R.string.truck_id_incomplete);
                builder3.setTitle(string);
                builder3.setPositiveButton(android.R.string.ok, null);
                // Inside a BaseSwitchboardActivity the alert goes through its showAlertDialog; in
                // any other activity it is shown directly.
                if (activity instanceof BaseSwitchboardActivity) {
                    ((BaseSwitchboardActivity) activity).showAlertDialog(builder3);
                } else {
                    builder3.show();
                }
            } else {
                FragmentManager fragmentManager = inspectionFragment.getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                String vehicleUnitId = LocalGeneral.getVehicleUnitId();
                // An unfilled field gives a null id; both trailer ids stay null whenever
                // no-trailer is checked.
                String truckId = inspectionFragment.truckUnitId.isFilled() ? inspectionFragment.truckUnitId.getUnitId() : null;
                String trailer1Id = !inspectionFragment.cbNoTrailer.isChecked() ? inspectionFragment.trailer1AutoComplete.isFilled() ? inspectionFragment.trailer1AutoComplete.getUnitId() : null : null;
                String trailer2Id = null;
                if (!inspectionFragment.cbNoTrailer.isChecked()) {
                    if (inspectionFragment.trailer2AutoComplete.isFilled()) {
                        trailer2Id = inspectionFragment.trailer2AutoComplete.getUnitId();
                    } else {
                        trailer2Id = null;
                    }
                }
                TripInspectionTypeEnum tripInspectionTypeEnum = inspectionFragment.type;
                // The inspection type travels as its enum ordinal, so the receiver must map it
                // back using the same enum order.
                int ordinal = tripInspectionTypeEnum.ordinal();
                boolean ctpatCertified = inspectionFragment.ctpatCertified;
                String inspectionComments = inspectionFragment.mTripPresenter.inspectionComments;
                DefectDialogFragment defectDialogFragment = new DefectDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("inspectionType", ordinal);
                bundle.putBoolean("ctpatCertified", ctpatCertified);
                // vehicleSection is always 1 when the defect dialog is opened from this click.
                bundle.putInt("vehicleSection", 1);
                bundle.putString("comments", inspectionComments);
                // Null ids become empty strings so every key is present. The container section
                // uses the vehicle unit id from LocalGeneral, not the truck field.
                bundle.putString("sectionId_trailer1", trailer1Id == null ? "" : trailer1Id);
                bundle.putString("sectionId_trailer2", trailer2Id == null ? "" : trailer2Id);
                bundle.putString("sectionId_container", vehicleUnitId == null ? "" : vehicleUnitId);
                bundle.putString("vehicleId", truckId != null ? truckId : "");
                defectDialogFragment.setArguments(bundle);
                // The defect dialog is not cancelable, and its results come back through
                // mListener, which is set to the fragment's thisListener before show.
                defectDialogFragment.setCancelable(false);
                defectDialogFragment.mListener = inspectionFragment.thisListener;
                defectDialogFragment.show(transaction, "dialog");
            }
        }
    }
}
