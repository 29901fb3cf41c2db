package com.brilelia.eld.databinding;

import android.view.View;

import com.brilelia.eld.R;

/**
 * Binding for the chat notification dialog; the table indexes seven views, but only four are
 * passed to the parent.
 */
public final class FragmentChatNotificationDialogBindingImpl extends FragmentChatNotificationDialogBinding {

    // Maps view ids to their index in the layout's bound views.
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Only 0x1 is ever stored here, and each access holds the lock on this object.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and the two generic text views get indexes but no fields, so they are reached
        // only through the root view.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.sender_name, 3);
        sViewsWithIds.put(R.id.reply_btn, 4);
        sViewsWithIds.put(R.id.chat_message, 5);
        sViewsWithIds.put(R.id.show_time, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }

/**
 * The constructor takes the views alphabetically, in a different order from the index table; the
 * order of this list must match the parent constructor, not the table.
 */
public FragmentChatNotificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.TextView chatMessage
        , android.widget.Button replyBtn
        , android.widget.TextView senderName
        , android.widget.TextView showTime) {
    super(bindingComponent, root
        , chatMessage
        , replyBtn
        , senderName
        , showTime
    );
}

    /**
     * No variables exist, so this only resets the dirty flags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The flag is set under the lock before requestRebind, so the queued pass sees pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
