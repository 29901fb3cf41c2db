/*
 * Runs the logs menu screen, whose buttons open the driver's logs, unidentified logs, trip
 * inspection, pending edits, driver documents and log certification. When started with the
 * EXTRA_VERIFY_LOGS extra set, the screen is in certifying mode: it hides several buttons, menu
 * items and the chat tray, asks before leaving, and passes the flag on to the screens it opens.
 * Most actions run only while ParsePersistor reports the vehicle as not in motion; otherwise
 * showNoActionWhenDrivingDialog is shown instead. Button highlights are recomputed on a background
 * thread by updateIndicators on every resume and after the certify dialog closes.
 */
package com.brilelia.eld;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.document.DriverDocumentActivity;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;


import com.brilelia.eld.util.ToastUtil;

public class LogsMenuActivity extends BaseSwitchboardActivity {

    public static final int $r8$clinit = 0;

    /**
     * LogsMenuIndicatorUpdater changes this button's background, so it must be assigned in
     * onCreate before any indicator update runs.
     */
    public Button btnCertified;
    public Button btnDriverDoc;

    /**
     * Gates onCertifyLogsClick, where false shows the all-certified toast instead of the certify
     * dialog, and makes LogsMenuIndicatorUpdater highlight the certify button; it starts as false.
     */
    public boolean hasUncertified = false;

    /**
     * Read only by LogsMenuIndicatorUpdater, where it highlights the unidentified logs button even
     * when there are no unidentified events.
     */
    public boolean hasUncertifiedPowerUpDown = false;
    /**
     * Set once in onCreate; it drives the hidden buttons, the reduced menu, the exit confirmation
     * and the hidden chat tray, and it is forwarded as EXTRA_VERIFY_LOGS to the logs, uncertified
     * logs and edits screens.
     */
    public boolean isCertifyingLogs = false;

    public LogsMenuActivity() {
        // touches HalEcm so that its static state is initialised
        Object validator = HalEcm.validator;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_menu);

        // Both checks are needed because getExtras() returns null when the intent has no extras; a
        // missing key reads as false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isCertifyingLogs = getIntent().getExtras().getBoolean("EXTRA_VERIFY_LOGS");
        }
        btnCertified = (Button) findViewById(R.id.btnCertifyLogs);
        btnDriverDoc = (Button) findViewById(R.id.btnViewDocuments);

        // Certifying mode hides the documents button further down even when the module is enabled,
        // because that block runs after this one.
        if (ParsePersistor.INSTANCE.hasDriverDocumentModule()) {
            btnDriverDoc.setVisibility(View.VISIBLE);
        } else {
            btnDriverDoc.setVisibility(View.GONE);
        }

        Button btnUnidentiedLogs = (Button) findViewById(R.id.btnUnassignedTime);
        Button btnTripInspection = (Button) findViewById(R.id.btnTripInspection);
        if (isCertifyingLogs) {

            btnDriverDoc.setVisibility(View.GONE);
            btnUnidentiedLogs.setVisibility(View.GONE);
            btnTripInspection.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 is used for both the trip inspection and the edits screens, so a
        // result code of 1 from either also closes this menu; any other result keeps it open.
        if (requestCode == 1001 && resultCode == 1) {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // when certifying logs, ask before leaving
        if (isCertifyingLogs) {
            // The dialog cannot be cancelled, so the driver must pick one of the buttons; both
            // buttons finish with the normal back handling, and the login option first sends a
            // local BACK_TO_LOGIN_PAGE broadcast through the application context.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_exit);
            builder.setPositiveButton(R.string.mcontinue, (dialog, which) -> {
                dialog.dismiss();
                super.onBackPressed();
            });
            builder.setNeutralButton(R.string.login_page, (dialog, which) -> {
                Intent broadcastMessage = new Intent();
                broadcastMessage.setAction("BACK_TO_LOGIN_PAGE");
                LocalBroadcastManager.getInstance(SwitchboardApplication.instance).sendBroadcast(broadcastMessage);
                dialog.dismiss();
                super.onBackPressed();
            });
            builder.setCancelable(false);
            showAlertDialog(builder);

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // In certifying mode the five items are hidden and true is returned without calling the
        // base class; each lookup is null-checked because an item may not be in the menu.
        if (isCertifyingLogs) {
            MenuItem item = menu.findItem(R.id.menu_noticeboard);
            MenuItem item2 = menu.findItem(R.id.menu_bt_connection);
            MenuItem item3 = menu.findItem(R.id.action_diagnostic);
            MenuItem item4 = menu.findItem(R.id.action_malfunction);
            MenuItem item5 = menu.findItem(R.id.action_freshchat);
            if (item != null) {
                item.setVisible(false);
            }
            if (item2 != null) {
                item2.setVisible(false);
            }
            if (item3 != null) {
                item3.setVisible(false);
            }
            if (item4 != null) {
                item4.setVisible(false);
            }
            if (item5 != null) {
                item5.setVisible(false);
            }
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing on every resume means highlights reflect changes made in a child screen as
        // soon as the driver comes back.
        updateIndicators();
        if (isCertifyingLogs) {
            if (chatTray != null) {
                chatTray.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Offers three choices: All asks for a second confirmation, Individual opens
     * UncertifiedLogsActivity with the certifying flag, and Cancel closes the dialog; whichever
     * way the dialog closes, the listeners below run updateIndicators again.
     */
    public final void showCertifyLogsDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.unidentified_logs_certify_title));
        builder.setMessage(R.string.certify_logs_choice_message);
        builder.setIcon(android.R.drawable.ic_dialog_alert);

        builder.setPositiveButton(R.string.all, (dialog, which) -> {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(LogsMenuActivity.this);
            builder2.setTitle(getResources().getString(R.string.unidentified_logs_certify_title));
            builder2.setMessage(R.string.certify_logs_all_logs_message);
            builder2.setIcon(android.R.drawable.ic_dialog_alert);

            builder2.setPositiveButton(getResources().getString(R.string.certify_logs_positive), (dialog2, which2) -> {
                // Certification runs off the UI thread, and the button reset just below happens at
                // once, before the thread has finished.
                Thread t = new Thread(DatabaseUtil::certifyAllUncertifiedCertifications);
                t.start();
                if (btnCertified != null) {
                    btnCertified.setBackgroundResource(R.drawable.logs_menu_button_background);
                }
            });
            builder2.setNeutralButton(getResources().getString(R.string.certify_logs_negative), (dialog2, which2) -> dialog.cancel());
            builder2.show();
        });

        builder.setNegativeButton(R.string.individual, (dialog, which) -> {
            Intent intent = new Intent(LogsMenuActivity.this, UncertifiedLogsActivity.class);
            intent.putExtra("EXTRA_VERIFY_LOGS", isCertifyingLogs);
            startActivity(intent);

        });
        builder.setNeutralButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        builder.setOnDismissListener(dialog -> {
            updateIndicators();
        });
        builder.setOnCancelListener(dialog -> {
            updateIndicators();
        });
        builder.setCancelable(false);
        builder.show();
    }


    public final void updateIndicators() {
        final Button btnTripInspection = (Button) findViewById(R.id.btnTripInspection);
        Button btnUnidentifiedLogs = (Button) findViewById(R.id.btnUnassignedTime);
        Button btnEditsWaiting = (Button) findViewById(R.id.btnEditsWaiting);

        // In AOBRD mode the unidentified and certify buttons are hidden and no background check is
        // started, so their highlights are never computed.
        if (ParsePersistor.INSTANCE.isAobrd) {
            btnUnidentifiedLogs.setVisibility(View.GONE);
            btnCertified.setVisibility(View.GONE);
        } else {
            // Every call starts a new thread, so each resume and each closing of the certify
            // dialog starts its own check.
            Thread t = new Thread(new LogsMenuIndicatorCheck(this, btnUnidentifiedLogs, btnEditsWaiting, btnTripInspection));
            t.start();
        }
    }

    /**
     * The number of days comes from the latest Canadian ruleset's getNumDaysToShow, falling back
     * to 14 when getLatestRuleset returns null.
     */
    public final void launchLogsActivity(boolean shouldShowCodriverButton) {
        Intent logsIntent = new Intent(this, LogsActivity.class);
        RTLRuleService rtlService = RTLRuleService.INSTANCE;
        RulesetVerifier rs = rtlService.getLatestRuleset(CountryCodeEnum.CANADA);
        int numDays = rs != null ? rs.getNumDaysToShow() : 14;
        logsIntent.putExtra("num_days", numDays);
        logsIntent.putExtra("show_codriver_button", shouldShowCodriverButton);
        logsIntent.putExtra("EXTRA_VERIFY_LOGS", isCertifyingLogs);
        startActivity(logsIntent);
    }

    /**
     * In the US the logs open directly, with the co-driver button only when a co-driver exists.
     * Elsewhere, with a co-driver present, a password prompt appears: for the co-driver while
     * moving, for the main driver while stopped. Without a co-driver, moving shows a warning and
     * stopped opens the logs without the co-driver button.
     */
    public void onViewLogsClick(View v) {
        // see co-driver status
        LocalDriver coDriver = ParsePersistor.INSTANCE.getCoDriver(RealmUtil.getDefaultInstance());

        if (CurrentLocationTracker.INSTANCE.currentCountry.equals("US")) {
            if (coDriver != null) {
                launchLogsActivity(true);
            } else {
                launchLogsActivity(false);
            }
        } else { // outside the US
            boolean isStopped = ParsePersistor.INSTANCE.isNotInMotionInCanada();
            if (coDriver != null) {
                if (!isStopped) {
                    showDialogOnWhichLogsToView(true);
                } else {
                    showDialogOnWhichLogsToView(false);
                }
            } else {
                if (!isStopped) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.title_warning);
                    builder.setMessage(R.string.no_action_when_driving_message);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setPositiveButton(R.string.dismiss, (dialog, i) -> {
                        dialog.dismiss();
                    });
                    builder.setCancelable(false);
                    showAlertDialog(builder);
                } else {
                    // go to logs activity
                    launchLogsActivity(false);
                }
            }
        }
    }

    /**
     * Names and usernames are read inside a try-with-resources block so the Realm is closed before
     * the dialog is built, and only Strings are kept. Callers pass true only when a co-driver
     * exists, so coDriver is non-null in that branch.
     */
    public final void showDialogOnWhichLogsToView(Boolean showCodriver) {
        String message;
        String ownerUserid;

        try (final Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver coDriver;
            LocalDriver mainDriver;

            coDriver = ParsePersistor.INSTANCE.getCoDriver(realm);
            mainDriver = ParsePersistor.INSTANCE.getDriver(realm);
            if (showCodriver) {
                message = getString(R.string.reenter_password_for_co_drivers_logs, coDriver.getFullName());
                ownerUserid = coDriver.getUsername();

            } else {
                // main driver
                message = getString(R.string.reenter_password_for_drivers_logs, mainDriver.getFullName());
                ownerUserid = mainDriver.getUsername();
            }
        }
        final ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_enter_password, rootView, false);
        final EditText editText = (EditText) dialogView.findViewById(R.id.password);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.authentication_required);

        builder.setMessage(message);
        builder.setView(dialogView);
        // The OK button gets its real handler in the show listener, because getButton only returns
        // the button once the dialog is shown. Replacing its click listener stops the automatic
        // dismiss, so MainMenuDialogClickListener decides whether the dialog closes.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(new MainMenuDialogClickListener(editText, dialog, this, showCodriver, ownerUserid));
        });
        // Pressing the keyboard action key in the password field runs the same handler as tapping
        // OK.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            final Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.performClick();
            return true;
        });
        showAlertDialog(dialog);
    }

    /**
     * With no vehicle unit id the click does nothing. Otherwise the screen opens only when
     * unidentified driving or power-up/down events exist for that unit, and a toast is shown when
     * there are none.
     */
    public void onUnidentifiedClick(View v) {
        if (ParsePersistor.INSTANCE.isNotInMotionInCanada()) {
            LocalGeneral localGeneral = LocalGeneral.INSTANCE;
            String vehicleUnitId = localGeneral.getVehicleUnitId();
            localGeneral.getVehiclePlate();
            if (vehicleUnitId == null) {
                return;
            }
            // only show unidentified logs activity if there are unidentified logs to certify
            // Check if there's an unidenfied period that exists for the vehicle
            if (DatabaseUtil.hasUnidentifiedDriverEvents(vehicleUnitId) || DatabaseUtil.hasUnidentifiedDriverPowerUpDownEvents(vehicleUnitId)) {
                Intent i = new Intent(this, UnidentifiedLogsActivity.class);
                startActivity(i);
            } else {
                ToastUtil.makeToast(getBaseContext(), getResources().getString(R.string.no_unidentified_logs), true);
            }
        } else {
            showNoActionWhenDrivingDialog();
        }
    }

    /**
     * Started for result with request 1001, so a result code of 1 from the inspection screen also
     * finishes this menu.
     */
    public void onTripInspectionClick(View v) {
        if (ParsePersistor.INSTANCE.isNotInMotionInCanada()) {
            Intent i = new Intent(this, TripInspectionActivity.class);
            startActivityForResult(i, 1001);
        } else {
            showNoActionWhenDrivingDialog();
        }
    }


    public void onEditsClick(View v) {
        if (ParsePersistor.INSTANCE.isNotInMotionInCanada()) {
            Intent i = new Intent(this, IncompleteEditsActivity.class);
            i.putExtra("EXTRA_VERIFY_LOGS", isCertifyingLogs);
            startActivityForResult(i, 1001);
        } else {
            showNoActionWhenDrivingDialog();
        }
    }

    public void onDriverDocumentsClick(View v) {
        Intent i = new Intent(this, DriverDocumentActivity.class);
        startActivity(i);
    }

    /**
     * When the GPS source is the dummy one or its fix is stale, a warning comes first; "Certify
     * Anyway" leads to the same choice dialog that a valid GPS opens directly.
     */
    public void onCertifyLogsClick(View v) {
        if (ParsePersistor.INSTANCE.isNotInMotionInCanada()) {
            if (hasUncertified) {
                HTLService htl = HTLService.getAccess(this);
                HalGps gps = htl.getHtlGPS();
                if (gps.source == "dummy" || gps.isStale) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle("No Active GPS Detected");
                    alertDialog.setMessage("Please ensure ELD is connected and allow a moment for a GPS fix " +
                            "before certifying logs.\n\n" +
                            "Certifying logs without a valid location may result in a violation.");
                    alertDialog.setPositiveButton("I Will Wait", (dialog, which) -> dialog.dismiss());
                    alertDialog.setNegativeButton("Certify Anyway", (dialog, which) -> showCertifyLogsDialog());
                    alertDialog.show();
                } else {
                    showCertifyLogsDialog();
                }
            } else {
                ToastUtil.makeToast(getBaseContext(), getResources().getString(R.string.unidentified_logs_all_certified), true);
            }
        } else {
            showNoActionWhenDrivingDialog();
        }
    }
}
