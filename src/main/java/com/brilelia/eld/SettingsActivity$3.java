/*
 * Shows one of three alert dialogs on the settings screen, picked by the id passed to the
 * constructor. Id 1 tells the driver a Canadian cycle change can't be made now and offers to queue
 * it. Id 0 warns that logging in is needed to download cycle data and offers to log out. Any other
 * id shows the US 34-hour message. The activity, the chosen value and the list preference are kept
 * in fields so the button listeners built here, such as SettingsActivity$6$1, can read them after
 * the dialog is shown.
 */
package com.brilelia.eld;

import android.content.Context;
import android.preference.ListPreference;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.singleton.ParsePersistor;

public final class SettingsActivity$3
implements Runnable {
    /**
     * Selects the dialog in run(); only 0 and 1 have their own case.
     */
    public final int $r8$classId;
    public final SettingsActivity this$0;
    /**
     * Cycle value the driver picked; SettingsActivity$6$1 queues it when the positive button is
     * pressed.
     */
    public final int val$value;
    /**
     * Preference that SettingsActivity$6$1 resets to the current Canadian cycle after either
     * button of the id 1 dialog.
     */
    public final ListPreference val$listPreference;

    public SettingsActivity$3(SettingsActivity settingsActivity, int value, ListPreference listPreference, int classId) {
        this.$r8$classId = classId;
        this.this$0 = settingsActivity;
        this.val$value = value;
        this.val$listPreference = listPreference;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 1: {
                Context context = this.this$0;
                AlertDialog.Builder builder = new AlertDialog.Builder(this.this$0);
                // For example, a current cycle of 1 or 4 selects the 36-hour text, while 2 selects
                // the 72-hour text.
                int currentCycle = ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt();
                String title = context.getString(R.string.CA_cycle_change_title_unable);
                builder.setTitle(title);
                // The message depends on the driver's current Canadian cycle
                builder.setMessage(context.getString(currentCycle != 1 && currentCycle != 4
                        ? R.string.CA_cycle_change_message_72hrs_unable
                        : R.string.CA_cycle_change_message_36hrs_unable));
                builder.setPositiveButton(context.getString(R.string.queue_cycle_change), new SettingsActivity$6$1(this, 0));
                builder.setNegativeButton(context.getString(R.string.cancel), new SettingsActivity$6$1(this, 1));
                builder.show();
                break;
            }
            // Reached for every id except 0 and 1, even though it sits before case 0 in the
            // switch.
            default: {
                Context context = this.this$0;
                AlertDialog.Builder builder = new AlertDialog.Builder(this.this$0);
                String title = context.getString(R.string.CA_cycle_change_title_unable);
                builder.setTitle(title);
                builder.setMessage(context.getString(R.string.US_cycle_change_message_34hrs_unable));
                builder.setPositiveButton(context.getString(R.string.queue_cycle_change), new SettingsActivity$7$1(this, 0));
                builder.setNegativeButton(context.getString(R.string.cancel), new SettingsActivity$7$1(this, 1));
                builder.show();
                break;
            }
            case 0: {
                Context context = this.this$0;
                AlertDialog.Builder builder = new AlertDialog.Builder(this.this$0);
                String title = context.getString(R.string.title_warning);
                builder.setTitle(title);
                builder.setMessage(R.string.login_to_download_cycle_data);
                builder.setPositiveButton(context.getString(R.string.log_out), new SettingsActivity$3$1(this, 0));
                builder.setNegativeButton(context.getString(R.string.cancel), new SettingsActivity$3$1(this, 1));
                builder.show();
            }
        }
    }
}
