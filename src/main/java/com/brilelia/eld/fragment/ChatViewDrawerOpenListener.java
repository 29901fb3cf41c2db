/*
 * Forwards a SlidingTray open event to the ChatView inside that tray.
 */
package com.brilelia.eld.fragment;

import com.brilelia.eld.R;
import com.brilelia.eld.chat.ChatView;
import com.sileria.android.view.SlidingTray;

public final class ChatViewDrawerOpenListener implements SlidingTray.OnDrawerOpenListener {
    public final SlidingTray chatTray;
    public final int classId;

    public ChatViewDrawerOpenListener(SlidingTray chatTray, int classId) {
        this.classId = classId;
        this.chatTray = chatTray;
    }

    @Override
    public void onDrawerOpened() {
        // Every classId takes the same steps: find the chat_view child and call its
        // onDrawerOpened, doing nothing when the tray has no such view.
        switch (classId) {
            case 0:
                ChatView chatView = chatTray.findViewById(R.id.chat_view);
                if (chatView != null) {
                    chatView.onDrawerOpened();
                }
                break;
            default:
                ChatView chatView2 = chatTray.findViewById(R.id.chat_view);
                if (chatView2 != null) {
                    chatView2.onDrawerOpened();
                }
                break;
        }
    }
}
