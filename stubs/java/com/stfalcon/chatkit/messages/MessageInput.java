/*
 * Stand-in for com.stfalcon.chatkit.messages.MessageInput of the chatkit UI library (not served):
 * a text field with an attachment button and a send button. Send hands the text to the input
 * listener and clears the field when the listener accepts it; the attachment button calls the
 * attachments listener.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    private final EditText messageInput;
    private final ImageButton attachmentButton;
    private final ImageButton messageSendButton;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // The attachment button is always shown here. Chatkit's MessageInput hides it unless
        // showAttachmentButton is set.
        attachmentButton = new ImageButton(context);
        attachmentButton.setImageResource(android.R.drawable.ic_menu_camera);
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) {
                attachmentsListener.onAddAttachments();
            }
        });
        addView(attachmentButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        messageInput = new EditText(context);
        messageInput.setId(com.brilelia.eld.R.id.input_text);
        addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        messageSendButton = new ImageButton(context);
        messageSendButton.setId(com.brilelia.eld.R.id.input_send);
        messageSendButton.setImageResource(android.R.drawable.ic_menu_send);
        messageSendButton.setOnClickListener(v -> {
            CharSequence text = messageInput.getText();
            if (text == null || text.toString().trim().isEmpty()) {
                return;
            }
            if (inputListener != null && inputListener.onSubmit(text)) {
                messageInput.setText("");
            }
        });
        addView(messageSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public interface InputListener {
        /** Returns true when the text was accepted, which clears the field. */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }
}
