/*
 * Callback for a Parse cloud function call that shows its outcome in the update preference's
 * title. On success it waits 2000 ms and then posts SettingsActivity$CheckForUpdateFragment$10$1
 * to change the title. On error it resets the title to the update_status_check text and shows a
 * something_went_wrong toast.
 */
package com.brilelia.eld;

import android.os.Handler;
import android.preference.Preference;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import com.brilelia.eld.util.ToastUtil;

public final class SettingsActivity$CheckForUpdateFragment$10 implements FunctionCallback {
    public final /* synthetic */ SettingsActivity.CheckForUpdateFragment this$0;
    public final /* synthetic */ Preference val$customPref;

    public SettingsActivity$CheckForUpdateFragment$10(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment, Preference preference) {
        this.this$0 = checkForUpdateFragment;
        this.val$customPref = preference;
    }

    /**
     * The untyped callback entry casts the throwable to ParseException and forwards it to the
     * typed overload below.
     */
    public final void done(Object result, Throwable throwable) {
        done(result, (ParseException) throwable);
    }

    public final void done(Object result, ParseException parseException) {
        if (parseException == null) {
            // new Handler() binds to the calling thread's Looper, so this callback must arrive on
            // a thread that has one, such as the main thread.
            new Handler().postDelayed(new SettingsActivity$CheckForUpdateFragment$10$1(this), 2000);
        } else if (this.this$0.getActivity() != null) {
            String title = this.this$0.getString(R.string.update_status_check);
            Preference preference = this.val$customPref;
            preference.setTitle(title);
            ToastUtil.makeToast(this.this$0.getActivity(), this.this$0.getString(R.string.something_went_wrong), false);
        }
    }
}
