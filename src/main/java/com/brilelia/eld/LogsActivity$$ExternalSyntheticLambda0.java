/*
 * Sets the activity's action bar title with the driver in two steps. classId 0, and any value
 * above 2, build the text off the UI thread. Each then posts a new instance with classId 2 or 1,
 * which applies that text on the UI thread. The instance holds the activity and the starting
 * title, and the driver name is read from ParsePersistor when run() executes.
 */
package com.brilelia.eld;

import com.brilelia.eld.singleton.ParsePersistor;

public final /* synthetic */ class LogsActivity$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the branch of run(): 0 and the default compose a title, while 1 and 2 apply one to
     * the action bar.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LogsActivity activity;
    public final /* synthetic */ CharSequence title;

    public /* synthetic */ LogsActivity$$ExternalSyntheticLambda0(LogsActivity activity, CharSequence title, int classId) {
        this.$r8$classId = classId;
        this.activity = activity;
        this.title = title;
    }

    public final void run() {
        CharSequence title;
        LogsActivity activity;
        switch (this.$r8$classId) {
            case 0:
                activity = this.activity;
                title = this.title;
                int i = LogsActivity.$r8$clinit;
                String displayName = ParsePersistor.INSTANCE.getDriverFullName();
                // Example: title "Logs" and a driver name D give "Logs - D". If the title already
                // equals the name, or the name is null, the title stays as it was.
                if (title != null && displayName != null && !title.equals(displayName)) {

                    StringBuilder sb = new StringBuilder();
                    sb.append(title);
                    sb.append(" - ");
                    sb.append(displayName);
                    title = sb.toString();

                } else if (title == null) {
                    // With no title the driver name alone is used; it may itself be null, and then
                    // nothing is posted.
                    title = displayName;
                }
                // A finishing activity gets no UI update.
                if (title != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new LogsActivity$$ExternalSyntheticLambda0(activity, title, 2));
                    return;
                }
                return;
            case 1:
                activity = this.activity;
                title = this.title;
                int i2 = LogsActivity.$r8$clinit;
                // Without an action bar the title is dropped; cases 1 and 2 behave the same.
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setTitle(title);
                    return;
                }
                return;
            case 2:
                activity = this.activity;
                title = this.title;
                int i3 = LogsActivity.$r8$clinit;
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setTitle(title);
                    return;
                }
                return;
            default:
                title = this.title;
                activity = this.activity;
                int i5 = LogsActivity.$r8$clinit;
                String driverName = ParsePersistor.INSTANCE.getDriverFullName();
                // The checks match case 0, but the fixed text "Unidentified Driver" is appended
                // instead of the name; the name only decides whether to append. Example: "Logs"
                // with a differing name becomes "Logs - Unidentified Driver".
                if (title != null && driverName != null && !title.equals(driverName)) {

                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(title);
                    sb2.append(" - ");
                    sb2.append("Unidentified Driver");
                    title = sb2.toString();

                } else if (title == null) {
                    title = "Unidentified Driver";
                }
                if (title != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new LogsActivity$$ExternalSyntheticLambda0(activity, title, 1));
                    return;
                }
                return;
        }
    }
}
