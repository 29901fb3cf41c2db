/*
 * Supplies an always-present support-chat notice: doShow returns 1 unconditionally, the title and
 * message are fixed strings rather than resources, and a click hands the activity to FreshchatUtil
 * to open the chat.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.util.FreshchatUtil;

public final class FreshchatNotice implements Notice {
    @Override
    public final int doShow()
    {
        return 1;
    }

    @Override
    public final String getTitle(Context context)
    {
        return "Chat with Switchboard Support";
    }

    @Override
    public final void setMessage(Context context, TextView tvMessage)
    {
        tvMessage.setText("Click here to chat with Switchboard Support");
    }

    @Override
    public final void onClick(BaseSwitchboardActivity activity)
    {
        FreshchatUtil.openFreshchat(activity);
    }
}
