/*
 * Chat panel that lists the driver's company chat rooms in a collapsible side pane and shows the
 * chosen room's messages in MessagesView. onFinishInflate must run before the other methods, since
 * it looks up every child view they use and installs the adapter and click handlers. queryRooms
 * reads the rooms from Realm on a worker thread, detaches them and posts them back to the UI.
 * Picking a row goes through selectRoomUi and then setRoom, and setRoomsPaneOpen animates the pane
 * width. localChatRoom holds the open room that registerForRoomRunnable reads.
 */
package com.brilelia.eld.chat;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.model.parse.ChatRoomUser;
import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.LambdaRunnable14;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ChatView extends LinearLayout {
    public MessagesView messagesView;
    public TextView headerViewCompany;
    public ListView roomsViewCompany;
    public ChatView$ChatRoomsAdapter roomsAdapterCompany;

    public View roomsPane;
    public TextView headerSelected;
    public ImageView iconExpand;
    public View roomsLists;
    /**
     * This is the row currently highlighted, and it stays null until a row is picked; selectRoomUi
     * resets its colours before highlighting the next row.
     */
    public View selectedView = null;
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    public final ScheduledFuture registrationFuture = null;
    public LocalChatRoom localChatRoom = null; // current chat room if any

    /**
     * Acts only when a room is open and the user id is non-empty. It then looks up the first
     * ChatRoomUser for that user and passes the user and room id to ChatManager$1 when the lookup
     * completes.
     */
    public final Runnable registerForRoomRunnable = () -> {
        if (localChatRoom != null) {
            String roomId = localChatRoom.realmGet$roomId();
            String userId = ParsePersistor.INSTANCE.getCurrentUserId();
            
            if (roomId != null && !roomId.isEmpty() && userId != null && !userId.isEmpty()) {
                ParseUser user = ParseObject.createWithoutData(ParseUser.class, userId);
                ParseQuery<ChatRoomUser> query = ParseQuery.getQuery(ChatRoomUser.class);
                query.whereEqualTo("user", user);
                
                query.getFirstInBackground(new ChatManager$1(user, roomId));
            }
        }
    };


    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        messagesView = findViewById(R.id.messages_view);
        headerViewCompany = findViewById(R.id.header_company);
        roomsViewCompany = findViewById(R.id.rooms_company);
        ListView roomsViewSupport = findViewById(R.id.rooms_support);
        
        roomsPane = findViewById(R.id.rooms_pane);
        headerSelected = findViewById(R.id.header_selected);
        iconExpand = findViewById(R.id.icon_expand);
        roomsLists = findViewById(R.id.rooms_lists);
        
        // Tapping the pane toggles it. The pane counts as open when its width is MATCH_PARENT or
        // wider than the collapsed dimension. For example, with a 60px collapsed width, a pane at
        // 60 opens and a pane at 240 closes.
        roomsPane.setOnClickListener(v -> {
            ViewGroup.LayoutParams layoutParams = roomsPane.getLayoutParams();
            float collapsedWidth = getResources().getDimension(R.dimen.chat_rooms_width_collapsed);
            boolean open = layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.width > collapsedWidth;
            setRoomsPaneOpen(!open);
        });
        
        // On tablets setRoomsPaneOpen returns at once, so neither tap changes the pane there.
        messagesView.setOnClickListener(v -> {
            setRoomsPaneOpen(false);
        });
        
        roomsAdapterCompany = new ChatView$ChatRoomsAdapter(getContext(), R.layout.list_item_chat_room, new ArrayList<>());
        roomsViewCompany.setAdapter(roomsAdapterCompany);
        roomsViewCompany.setOnItemClickListener((parent, view, position, id) -> {
            LocalChatRoomInterface item = (LocalChatRoomInterface) roomsAdapterCompany.getItem(position);
            LocalChatRoom room = item != null ? item.getRoom() : null;
            if (room != null) {
                selectRoomUi(view, true);
                roomsViewCompany.setSelection(position);
                setRoom(room);
            }
        });

        // Load the rooms off the UI thread
        new Thread(this::queryRooms).start();

        // The expand icon only becomes visible when a collapse animation ends.
        iconExpand.setVisibility(View.INVISIBLE);
    }

    /**
     * Expects a non-null room. chatRoomId is set before onMessagesDownloaded is called, so that
     * call sees the new id.
     */
    public final void setRoom(LocalChatRoom room) {
        localChatRoom = room;
        messagesView.chatRoomId = room.realmGet$roomId();
        messagesView.onMessagesDownloaded();
    }

    public final void onDrawerOpened() {
        messagesView.setIsVisible(true);
        // Sync the user's rooms and their messages from Parse, then refresh the room list, off
        // the UI thread
        new Thread(() -> {
            // This runs synchronously on the same worker thread, so queryRooms starts only after
            // it returns.
            new LambdaRunnable14(ParseUser.getCurrentUser(), 9).run();
            queryRooms();
        }).start();
    }

    public final void queryRooms() {
        // Try-with-resources closes the Realm, and copyFromRealm makes unmanaged copies, so the
        // list stays usable after the close and on the UI thread.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            List<LocalChatRoom> companyRoomsList = DatabaseUtil.getDriverChatRooms(realm, ParsePersistor.INSTANCE.getCurrentUserId());
            final List<LocalChatRoom> companyRooms = realm.copyFromRealm(companyRoomsList);
            // The callers in ChatView run this on new threads, so the list is posted through a
            // view to reach ShowRoomsRunnable on the UI thread.
            headerViewCompany.post(new ShowRoomsRunnable(this, companyRooms));
        }
    }

    /**
     * Clears the old highlight, then highlights view, copies its room name into the header and
     * hides its unread badge. Passing null only clears the highlight, and hideList also collapses
     * the pane.
     */
    public final void selectRoomUi(View view, boolean hideList) {
        if (selectedView != null) {
            selectedView.setBackground(null);
            ((TextView)selectedView.findViewById(R.id.room_name)).setTextColor(getResources().getColor(R.color.textDefault));
        }
        
        selectedView = view;
        if (view != null) {
            TextView roomName = view.findViewById(R.id.room_name);
            TextView unread = view.findViewById(R.id.unread_count);
            view.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            roomName.setTextColor(getResources().getColor(R.color.white));
            headerSelected.setText(roomName.getText());
            unread.setVisibility(View.GONE);
            if (hideList) {
                setRoomsPaneOpen(false);
            }
        }
    }

    private void setRoomsPaneOpen(boolean open) {
        if (SwitchboardConfig.isTablet()) {
            return;
        }
        float expandedWidth = getResources().getDimension(R.dimen.chat_rooms_width_expanded);
        float collapsedWidth = getResources().getDimension(R.dimen.chat_rooms_width_collapsed);
        // The animation runs from the pane's current measured width to the target width.
        ValueAnimator animator = ValueAnimator.ofFloat(roomsPane.getWidth(), open ? expandedWidth : collapsedWidth);
        animator.addUpdateListener(animation -> {
            float animatedValue = (float)animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = roomsPane.getLayoutParams();
            layoutParams.width = (int)animatedValue;
            roomsPane.requestLayout();
        });
        // The lists are hidden while the width changes and are shown only after an opening
        // animation ends; after a collapse the expand icon appears instead. Since onAnimationEnd
        // also follows a cancel, these end states still apply when an animation is cancelled.
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {
                roomsLists.setVisibility(View.GONE);
                iconExpand.setVisibility(View.INVISIBLE);
            }
            @Override public void onAnimationEnd(Animator animator) {
                if (open) {
                    roomsLists.setVisibility(View.VISIBLE);
                } else {
                    iconExpand.setVisibility(View.VISIBLE);
                }
            }
            @Override public void onAnimationCancel(Animator animator) {
            }
            @Override public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }
}
