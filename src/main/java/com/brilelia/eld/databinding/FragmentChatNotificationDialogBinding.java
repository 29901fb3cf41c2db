/*
 * Holds four views of a dialog layout as final fields: three TextViews and a Button. The
 * constructor reports zero observable fields to ViewDataBinding, then stores each view in the
 * field of the same name.
 */
package com.brilelia.eld.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatNotificationDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView chatMessage;

    @NonNull
    public final android.widget.Button replyBtn;

    @NonNull
    public final android.widget.TextView senderName;

    @NonNull
    public final android.widget.TextView showTime;


    public FragmentChatNotificationDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , android.widget.TextView chatMessage
        , android.widget.Button replyBtn
        , android.widget.TextView senderName
        , android.widget.TextView showTime
    ) {
        // Zero observable fields, matching the subclass's onFieldChange, which returns false for
        // every id.
        super(_bindingComponent, _root, 0);
        this.chatMessage = chatMessage;
        this.replyBtn = replyBtn;
        this.senderName = senderName;
        this.showTime = showTime;
    }
}
