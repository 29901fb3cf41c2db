/*
 * Flags unread dispatcher chat: doShow returns 2 while ChatManager reports any unread message and
 * 0 otherwise. A click opens the activity's chat tray and tells its ChatView when the drawer has
 * opened.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.chat.ChatManager;
import com.brilelia.eld.chat.ChatView;
import com.brilelia.eld.noticeboard.Notice;
import com.sileria.android.view.SlidingTray;

public final class NewDispatcherMessageNotice implements Notice {
    @Override
    public final int doShow()
    {
        return ChatManager.getUnreadCount() > 0 ? 2 : 0;
    }

    @Override
    public final String getTitle(Context context)
    {
        return "Dispatcher Message";
    }

    @Override
    public final void setMessage(Context context, TextView textMessage)
    {
        textMessage.setText("You have messages from the dispatcher. Click here to view them");
    }

    @Override
    public final void onClick(BaseSwitchboardActivity activity)
    {
        final SlidingTray tray = activity.findViewById(R.id.chat_tray);

        // In an activity whose layout has no chat_tray view this lookup returns null, and the
        // click then does nothing.
        if (tray != null)
        {
            tray.open();
            // The listener is attached on each click and forwards the open event to the ChatView
            // inside the tray, when one is present.
            tray.setOnDrawerOpenListener(new SlidingTray.OnDrawerOpenListener()
            {
                @Override
                public void onDrawerOpened()
                {
                    ChatView view = tray.findViewById(R.id.chat_view);
                    if (view != null)
                    {
                        view.onDrawerOpened();
                    }
                }
            });
        }
    }
}
