/*
 * Decides whether to offer an app update and how to start one, using a company-level opt-out and a
 * stored target version. doShow returns 2 only on LG tablets, when the stored target exceeds 374
 * and the company has not hidden the prompt, and 0 in every other case. The message text and the
 * click action each branch on LG tablet, Mason tablet or any other device. On LG and other devices
 * the click first asks the main menu to log out, then hands control to another app or to the login
 * screen.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.LoginActivity;
import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.singleton.ParsePersistor;

import timber.log.Timber;

public final class AppUpdateNotice implements Notice {
    @Override
    public final int doShow()
    {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        LocalCompanyModule companyModule = persistor.getCompanyModule();
        // A missing company module counts as not hidden, so the version check still runs.
        if(companyModule != null && companyModule.realmGet$hideSoftwareUpdatePrompt())
        {
            return 0;
        }
        else
        {
            // 374 is both the default and the threshold, so an unset key yields 374 and never
            // triggers, while a stored 380 passes.
            int target = LocalGeneral.getInt(
                    "targetAppVersion",
                    374
            );
            // a target above 374 means a newer version is available
            boolean backgroundUpdate = target > 374;
            // On devices other than LG tablets the result stays 0 even when a newer target is
            // stored.
            if(backgroundUpdate && SwitchboardConfig.isLGTablet())
            {
                return 2;
            }
        }
        return 0;
    }

    @Override
    public final String getTitle(Context context)
    {
        return context.getString(R.string.new_switchboard_version_available);
    }

    @Override
    public final void setMessage(Context context, TextView textMessage)
    {
        if (SwitchboardConfig.isLGTablet())
        {
            textMessage.setText(context.getString(R.string.click_to_update_switchboard_lg));
        }
        else if (SwitchboardConfig.isMasonTablet())
        {
            textMessage.setText(context.getString(R.string.click_to_update_switchboard_mason));
        }
        else
        {
            textMessage.setText(context.getString(R.string.click_to_update_switchboard));
        }
    }

    @Override
    public final void onClick(final BaseSwitchboardActivity activity)
    {
        if (SwitchboardConfig.isLGTablet())
        {
            SwitchboardApplication app = SwitchboardApplication.instance;
            // The application instance and its main menu may both be absent, and logout is then
            // skipped.
            MainMenuActivity main = app != null ? app.getMainMenuActivity() : null;
            if (main != null)
            {
                main.startLogout();
            }

            Timber.d("Jumping to Manual Updater to update v410");
            // getLaunchIntentForPackage returns null when that package has no launchable activity,
            // and then nothing is started.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.brilelia.manualupdater");
            if (null != intent)
            {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }
        else if (SwitchboardConfig.isMasonTablet())
        {
            // nothing to do on Mason tablets
        }
        else
        {
            try
            {
                MainMenuActivity main = SwitchboardApplication.instance.getMainMenuActivity();
                if (main != null)
                {
                    main.startLogout();
                }
                Intent intent = new Intent(activity, LoginActivity.class);
                // Clear-top together with single-top reuses a LoginActivity already in the task
                // instead of stacking another one. EXTRA_DO_UPDATE is passed for it to read.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK
                );
                intent.putExtra("EXTRA_DO_UPDATE", true);
                activity.startActivity(intent);
            }
            catch (Exception e)
            {
                // Any exception while logging out or starting the login screen is logged at info
                // level and the click ends quietly.
                Timber.i(e);
            }
        }
    }
}
