/*
 * Supplies the title and message resources for a dashcam-connection notice, but doShow always
 * returns 0 and a click does nothing.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.noticeboard.Notice;

public final class DashcamConnectionNotice implements Notice {
    @Override
    public final String getTitle(Context context)
    {
        return context.getString(R.string.dashcam_not_connected);
    }

    @Override
    public final void setMessage(Context context, TextView tvMessage)
    {
        tvMessage.setText(context.getString(R.string.dashcam_connection_bad));
    }

    @Override
    public final int doShow()
    {
        // No condition is checked, so the result is fixed.
        return 0;
    }

    @Override
    public final void onClick(BaseSwitchboardActivity activity)
    {

    }
}
