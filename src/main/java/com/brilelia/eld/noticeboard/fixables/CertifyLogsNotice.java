/*
 * Points the driver to uncertified logs: doShow returns 2 while ParsePersistor reports uncertified
 * logs and 0 otherwise, and a click opens UncertifiedLogsActivity.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.UncertifiedLogsActivity;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.singleton.ParsePersistor;

public final class CertifyLogsNotice implements Notice {
    @Override
    public final int doShow()
    {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        return persistor.hasUncertifiedLogs() ? 2 : 0;
    }

    @Override
    public final String getTitle(Context context)
    {
        return context.getString(R.string.uncertified_logs_title);
    }

    @Override
    public final void setMessage(Context context, TextView textMessage)
    {
        textMessage.setText(context.getString(R.string.have_uncertified_logs));
    }

    @Override
    public final void onClick(BaseSwitchboardActivity activity)
    {
        // doShow is evaluated again at click time, so if the logs were certified after the notice
        // was drawn, the click starts nothing.
        if(doShow() != 0)
        {
            Intent intent = new Intent(activity, UncertifiedLogsActivity.class);
            activity.startActivity(intent);
        }
    }
}
