/*
 * Routes clicks from several DriverViewActivity controls through one listener, picking the action
 * by the integer fixed at construction. Each branch works on the activity or the ParsePersistor
 * singleton: it starts another activity, shows a bottom sheet or dialog, or hides the alert view.
 * Several branches act only when ParsePersistor.isNotInMotionInCanada() returns true and otherwise
 * show the activity's no-action-while-driving dialog.
 */
package com.brilelia.eld;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilelia.eld.document.DriverDocumentActivity;
import com.brilelia.eld.driverSetup.ScanFragmentContainer;
import com.brilelia.eld.pridatra.bypass.BypassBottomSheetDialogFragment;
import com.brilelia.eld.fragment.PowerCycleStepBottomSheetDialogFragment;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;

public final class DriverViewActivityClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch on every click; values 0 through 6 have their own cases and any
     * other value falls into the default branch.
     */
    public final int classId;
    public final DriverViewActivity activity;

    public DriverViewActivityClickListener(DriverViewActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        final DriverViewActivity activity = this.activity;
        switch (i) {
            case 0:
                // Settings open only when this check passes; otherwise the user gets the driving
                // dialog and nothing is started.
                if (ParsePersistor.isNotInMotionInCanada()) {
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                } else {
                    activity.showNoActionWhenDrivingDialog();
                }
                return;
            case 1:
                new BypassBottomSheetDialogFragment().show(activity.getSupportFragmentManager(), "BypassBottomSheetDialogFragment");
                return;
            case 2:
                // Cleared before the issue check, so the pending alert type resets to -1 even when
                // the issue is neither 1 nor 2 and nothing is shown.
                ParsePersistor.INSTANCE.pendingDriverViewAlertType = -1;
                int troubleshootIssue = activity.driverViewTroubleshootIssue;
                if (troubleshootIssue == 1) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // Remove any power cycle step sheet that is already showing before opening a new one
                    Fragment existing = supportFragmentManager.findFragmentByTag("PowerCycleStep");
                    if (existing != null) {
                        FragmentTransaction removal = supportFragmentManager.beginTransaction();
                        removal.remove(existing);
                        // commitNow applies the removal at once, so the old sheet is gone before
                        // show adds a new one under the same tag; a deferred commit could briefly
                        // leave two fragments tagged PowerCycleStep.
                        removal.commitNow();
                    }

                    PowerCycleStepBottomSheetDialogFragment fragment = new PowerCycleStepBottomSheetDialogFragment();
                    // Back presses and outside touches will not dismiss the sheet.
                    fragment.setCancelable(false);
                    Bundle bundle = new Bundle();
                    // The sheet always starts at step 1.
                    bundle.putInt("current_step", 1);
                    fragment.setArguments(bundle);
                    fragment.show(supportFragmentManager, "PowerCycleStep");


                } else if (troubleshootIssue == 2) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();

                    // The removal and the back stack entry go into the same transaction that show
                    // commits, so pressing back pops the new dialog and restores the removed
                    // fragment.
                    Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("searchFrag");
                    if (prev != null)
                        transaction.remove(prev);
                    transaction.addToBackStack(null);

                    ScanFragmentContainer scanFragment = new ScanFragmentContainer();
                    scanFragment.show(transaction, "eldConnectionNoticeDialog");
                }
                return;
            case 3:
                activity.driverViewAlertView.setVisibility(View.GONE);
                ParsePersistor.INSTANCE.resetBadDataMonitoring(true);
                return;
            case 4:
                // Posting to the main looper defers the runnable until this click callback has
                // returned instead of running it inline.
                new Handler(activity.getMainLooper()).post(activity.showFuellingDialogRunnable);
                return;
            case 5:
                activity.startActivity(new Intent(activity, DriverDocumentActivity.class));
                return;
            case 6:
                // This dialog is shown unconditionally; the check below only decides what comes
                // after it.
                activity.showEngineDisconnectedDialog();
                if (ParsePersistor.isNotInMotionInCanada()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getResources().getString(R.string.no_action_when_driving_title));
                    AlertDialog.Builder msgBuilder = builder.setMessage(R.string.confirm_country_switch_message);
                    CharSequence no = activity.getResources().getText(R.string.cancel);
                    msgBuilder.setPositiveButton(no, new LogsActivity$1(11));
                    CharSequence yes = activity.getResources().getText(R.string.ok);
                    msgBuilder.setNegativeButton(yes, new DriverViewActivity$18(activity, 0));
                    AlertDialog dialog = builder.create();

                    activity.showAlertDialog(dialog);
                } else {
                    activity.showNoActionWhenDrivingDialog();
                }
                return;
            // Reached for any classId outside 0 to 6.
            default:
                if (ParsePersistor.isNotInMotionInCanada()) {
                    Intent intent = new Intent(activity, LogsActivity.class);
                    RulesetVerifier rulesetVerifier = RTLRuleService.INSTANCE.getLatestRuleset(CountryCodeEnum.CANADA);
                    // Falls back to 14 days when no Canada ruleset is available, so a null
                    // verifier sends num_days 14.
                    intent.putExtra("num_days", rulesetVerifier != null ? rulesetVerifier.getNumDaysToShow() : 14);
                    intent.putExtra("show_codriver_button", false);
                    // With CLEAR_TOP plus SINGLE_TOP, an existing LogsActivity in the task has the
                    // activities above it finished and receives this intent through onNewIntent
                    // instead of a new instance being created.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                } else {
                    activity.showNoActionWhenDrivingDialog();
                }
        }
    }
}
