/*
 * Stand-in for com.stfalcon.chatkit.messages.MessageHolders of the chatkit UI library (not served):
 * which view holder class and row layout show incoming/outgoing text and image messages, and the
 * base holders the app's holders extend. Row views are found by the ids the library's layouts use
 * (bubble, messageText, messageTime, image, imageOverlay), looked up by name in the app's
 * resources.
 */
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sorts each message into one of four view types: outgoing when its author's id equals the sender
 * id, and image when it is a MessageContentType.Image with a non-empty url. The set...Config calls
 * record a holder class and row layout for each type, and they must come before create. create
 * inflates that layout and builds the holder through its constructor that takes one View, then
 * hands it the image loader. The holders look up their views by id name, so a missing id leaves
 * that field null and onBind skips it, and they bind the text or picture with an HH:mm time.
 */
public class MessageHolders {
    static final int VIEW_TYPE_INCOMING_TEXT = 1;
    static final int VIEW_TYPE_OUTCOMING_TEXT = 2;
    static final int VIEW_TYPE_INCOMING_IMAGE = 3;
    static final int VIEW_TYPE_OUTCOMING_IMAGE = 4;

    private final Class[] holderClasses = new Class[5];
    private final int[] layouts = new int[5];

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        return set(VIEW_TYPE_INCOMING_TEXT, holder, layout);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        return set(VIEW_TYPE_OUTCOMING_TEXT, holder, layout);
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        return set(VIEW_TYPE_INCOMING_IMAGE, holder, layout);
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        return set(VIEW_TYPE_OUTCOMING_IMAGE, holder, layout);
    }

    private MessageHolders set(int type, Class holder, int layout) {
        holderClasses[type] = holder;
        layouts[type] = layout;
        return this;
    }

    /** Image messages with a picture use the image holders; the sender decides in or out. */
    int getViewType(IMessage message, String senderId) {
        boolean outgoing = message.getUser() != null && senderId != null
                && senderId.equals(message.getUser().getId());
        boolean image = message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null
                && !((MessageContentType.Image) message).getImageUrl().isEmpty();
        if (image) {
            return outgoing ? VIEW_TYPE_OUTCOMING_IMAGE : VIEW_TYPE_INCOMING_IMAGE;
        }
        return outgoing ? VIEW_TYPE_OUTCOMING_TEXT : VIEW_TYPE_INCOMING_TEXT;
    }

    BaseMessageViewHolder create(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts[viewType], parent, false);
        try {
            Constructor constructor = holderClasses[viewType].getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            BaseMessageViewHolder holder = (BaseMessageViewHolder) constructor.newInstance(view);
            holder.imageLoader = imageLoader;
            return holder;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create message holder " + holderClasses[viewType], e);
        }
    }

    static View find(View itemView, String idName) {
        int id = itemView.getResources().getIdentifier(idName, "id", itemView.getContext().getPackageName());
        return id == 0 ? null : itemView.findViewById(id);
    }

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        public ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(MESSAGE message);
    }

    /** Text row: the message text in its bubble and the time it was written (HH:mm). */
    public static class BaseTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public ViewGroup bubble;
        public TextView text;
        public TextView time;

        public BaseTextMessageViewHolder(View itemView) {
            super(itemView);
            bubble = (ViewGroup) find(itemView, "bubble");
            text = (TextView) find(itemView, "messageText");
            time = (TextView) find(itemView, "messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null) {
                text.setText(message.getText());
            }
            if (time != null) {
                Date createdAt = message.getCreatedAt();
                time.setText(createdAt == null ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(createdAt));
            }
        }
    }

    /** Image row: the picture, loaded through the adapter's image loader, and its time. */
    public static class BaseImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        public ImageView image;
        public View imageOverlay;
        public TextView time;

        public BaseImageMessageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) find(itemView, "image");
            imageOverlay = find(itemView, "imageOverlay");
            time = (TextView) find(itemView, "messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl());
            }
            if (time != null) {
                Date createdAt = message.getCreatedAt();
                time.setText(createdAt == null ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(createdAt));
            }
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseImageMessageViewHolder<MESSAGE> {
        public IncomingImageMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseImageMessageViewHolder<MESSAGE> {
        public OutcomingImageMessageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
