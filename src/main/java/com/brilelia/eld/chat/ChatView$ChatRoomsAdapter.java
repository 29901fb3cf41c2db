package com.brilelia.eld.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;


import com.brilelia.eld.R;

import java.util.List;

/**
 * Two modes by constructor: list-backed (classId 0) with custom rows, or array-backed (classId 1)
 * with position ids.
 */
public final class ChatView$ChatRoomsAdapter extends ArrayAdapter {
    public final /* synthetic */ int classId;

    @Override
    public long getItemId(int i) {
        switch (this.classId) {
            // Ids equal positions, so they are stable only while the array is not reordered.
            case 1:
                return (long) i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public boolean hasStableIds() {
        switch (this.classId) {
            case 1:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    public ChatView$ChatRoomsAdapter(Context context, int i, List list) {
        super(context, i, list);
        this.classId = 0;
    }

    public ChatView$ChatRoomsAdapter(Context context, int i, int i2, Object[] objArr) {
        super(context, i, i2, objArr);
        this.classId = 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.classId) {
            case 0:
                // Reuses recycled rows; a recycled view may still show old text until the
                // background job fills it.
                View inflate = view != null ? view : LayoutInflater.from(getContext()).inflate(R.layout.list_item_chat_room, viewGroup, false);
                TextView textView = (TextView) inflate.findViewById(R.id.room_name);
                TextView textView2 = (TextView) inflate.findViewById(R.id.unread_count);
                LocalChatRoomInterface localChatRoomInterface = (LocalChatRoomInterface) getItem(i);
                if (localChatRoomInterface != null) {
                    // Badge hidden first so a reused row does not show a stale count while the row
                    // is read in the background.
                    textView2.setVisibility(View.GONE);
                    new Thread(new ChatRoomRowLoader(localChatRoomInterface, inflate, textView, textView2)).start();
                } else {
                    // Empty text stops a reused row from keeping the previous room's name.
                    textView.setText("");
                    textView2.setVisibility(View.GONE);
                }
                return inflate;
            default:
                return super.getView(i, view, viewGroup);
        }
    }
}
