/*
 * Binds a dialog layout of eight slots. mapBindings places the ConstraintLayout root in slot 0 and
 * seven views with ids in slots 1 to 7. The private constructor hands four of them to the
 * superclass fields. Dirty state is one flag word under synchronized(this): invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.brilelia.eld.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.brilelia.eld.R;

public final class FragmentChatNotificationDialogBindingImpl extends FragmentChatNotificationDialogBinding {

    // Maps view ids to their index in the layout's bound views.
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Seven ids map to slots 1 to 7, and slot 0 is the root, so mapBindings is asked for
        // eight.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.sender_name, 3);
        sViewsWithIds.put(R.id.reply_btn, 4);
        sViewsWithIds.put(R.id.chat_message, 5);
        sViewsWithIds.put(R.id.show_time, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }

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

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so the pass only zeroes the flag.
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
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Binds the views of an inflated layout/fragment_chat_notification_dialog_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public FragmentChatNotificationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentChatNotificationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order chatMessage, replyBtn, senderName, showTime, so the
        // slots go 5, 4, 3, 6 rather than ascending.
        this(bindingComponent, root, (TextView) bindings[5], (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[6]);
        // Slots 1, 7 and 2 have no field and are cast into locals only. The casts still throw
        // ClassCastException if the layout gives those ids other view types.
        ImageView imageView1 = (ImageView) bindings[1];
        TextView textView7 = (TextView) bindings[7];
        TextView textView2 = (TextView) bindings[2];
        // The root's tag is cleared and the binding is recorded on the root. invalidateAll then
        // overwrites -1 with 1 and schedules the first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
