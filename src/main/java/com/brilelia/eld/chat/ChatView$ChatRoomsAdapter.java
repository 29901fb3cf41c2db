/*
 * ArrayAdapter for chat-room rows whose behaviour depends on which constructor built it. The list
 * constructor sets classId 0 and draws custom room rows. The array constructor sets classId 1,
 * keeps the default row view and reports position-based ids as stable. ChatView builds the list
 * form for its company rooms.
 */
package com.brilelia.eld.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;


import com.brilelia.eld.R;

import java.util.List;

public final class ChatView$ChatRoomsAdapter extends ArrayAdapter {
    public final /* synthetic */ int classId;

    @Override
    public long getItemId(int position) {
        switch (this.classId) {
            case 1:
                // The id is the position itself, so row 3 gets id 3.
                return (long) position;
            default:
                return super.getItemId(position);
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

    public ChatView$ChatRoomsAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.classId = 0;
    }

    public ChatView$ChatRoomsAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.classId = 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (this.classId) {
            case 0:
                // Reuses the recycled row when the list offers one; otherwise it inflates
                // list_item_chat_room without attaching it, since the ListView attaches the
                // returned row itself.
                View rowView = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.list_item_chat_room, parent, false);
                TextView nameView = (TextView) rowView.findViewById(R.id.room_name);
                TextView unreadView = (TextView) rowView.findViewById(R.id.unread_count);
                LocalChatRoomInterface localChatRoomInterface = (LocalChatRoomInterface) getItem(position);
                if (localChatRoomInterface != null) {
                    // The badge is hidden first, and a new ChatRoomRowLoader thread is started for
                    // every bind to fill the row. Hiding it first keeps a recycled row from
                    // showing the previous room's badge meanwhile.
                    unreadView.setVisibility(View.GONE);
                    new Thread(new ChatRoomRowLoader(localChatRoomInterface, rowView, nameView, unreadView)).start();
                } else {
                    // With no item, the row is cleared so a recycled view shows no leftover name.
                    nameView.setText("");
                    unreadView.setVisibility(View.GONE);
                }
                return rowView;
            default:
                return super.getView(position, convertView, parent);
        }
    }
}
