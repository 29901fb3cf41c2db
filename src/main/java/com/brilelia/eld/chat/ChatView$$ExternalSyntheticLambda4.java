/*
 * Item-click listener whose behaviour classId selects. Case 0 treats f$0 as a ChatView and opens
 * the clicked room. Every other id passes the adapter view and position to an EquipmentTextView
 * method.
 */
package com.brilelia.eld.chat;

import android.view.View;
import android.widget.AdapterView;

import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.view.EquipmentTextView;

public final /* synthetic */ class ChatView$$ExternalSyntheticLambda4 implements AdapterView.OnItemClickListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ View f$0;

    public /* synthetic */ ChatView$$ExternalSyntheticLambda4(View view, int i) {
        this.classId = i;
        this.f$0 = view;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public /* synthetic */ void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.classId) {
            case 0:
                ChatView chatView = (ChatView) this.f$0;
                LocalChatRoomInterface localChatRoomInterface = (LocalChatRoomInterface) chatView.roomsAdapterCompany.getItem(i);
                LocalChatRoom room = localChatRoomInterface != null ? localChatRoomInterface.getRoom() : null;
                // A row whose item is null or has no room is ignored. Otherwise the row is
                // highlighted and the pane collapsed before setRoom switches the messages view, so
                // the header already shows the new room name.
                if (room != null) {
                    chatView.selectRoomUi(view, true);
                    chatView.roomsViewCompany.setSelection(i);
                    chatView.setRoom(room);
                    return;
                }
                return;
            default:
                EquipmentTextView.$r8$lambda$ImFi0gjinPFgcVOn9ysA7zCq2vM((EquipmentTextView) this.f$0, adapterView, i);
                return;
        }
    }
}
