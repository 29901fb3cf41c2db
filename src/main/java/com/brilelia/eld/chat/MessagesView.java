/*
 * Shows one chat room's messages in a chatkit list and sends text or camera photos to that room.
 * Inflation binds the list, input and adapter. Attaching registers a local broadcast receiver for
 * inbound chat messages and starts a reload. Every reload runs step 0 of
 * MessagesView$$ExternalSyntheticLambda1 on a new thread, which also marks the room read while
 * isVisible is true. Sending stores a new message in one synchronous Realm transaction, queues the
 * Parse upload, then reloads; chatRoomId must be set first. The nested holders render incoming and
 * outgoing messages, and most of them tint each bubble with a colour seeded from the sender's id.
 */
package com.brilelia.eld.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.singleton.ParsePersistor;
import com.squareup.picasso.Picasso;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.RoundedImageView;

import java.io.File;
import java.util.Date;
import java.util.Random;

import android.app.Activity;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.brilelia.eld.htl.HTLService$$ExternalSyntheticLambda11;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

import io.realm.Realm;

import com.brilelia.eld.util.CloseableKt;

public class MessagesView extends RelativeLayout
        implements MessageInput.InputListener, MessageInput.AttachmentsListener {

    /**
     * Shared by all holders as a text size in pixels; every constructor overwrites it from
     * R.dimen.text_size_chat, so the last constructed view's value applies.
     */
    public static float messageTextSize;

    /**
     * Absolute path the camera writes to; onAddAttachments sets it and a successful
     * sendPhotoMessage clears it.
     */
    public String mCurrentPhotoPath;

    /** Request code of the camera started for a chat photo; MainMenuActivity handles its result. */
    public static final int REQUEST_TAKE_PHOTO = 21;

    public MessagesList messagesList;
    public MessageInput input;
    public MessagesListAdapter messagesAdapter;

    /**
     * Room whose messages the loader reads; while it is null, onSubmit, onAddAttachments and
     * sendPhotoMessage do nothing.
     */
    public String chatRoomId;

    public MessagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageTextSize = context.getResources().getDimension(R.dimen.text_size_chat);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registered on attach and removed on detach, so broadcast reloads happen only while the
        // view is in a window.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(newMessageReceiver,
                new IntentFilter("com.brilelia.com.eld.INBOUND_CHAT_MESSAGE_NOTIFICATION"));

        // Reloads on every attach so that messages stored while detached appear.
        onMessagesDownloaded();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(newMessageReceiver);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        messagesList = findViewById(R.id.messagesList);
        input = findViewById(R.id.input);
        // Left null if the layout lacks R.id.progress_bar, in which case the loader skips its step
        // 2.
        progressBar = findViewById(R.id.progress_bar);

        messagesList = findViewById(R.id.messagesList);

        // Gives each of the four message kinds its own holder class from this file and its own
        // layout.
        MessageHolders holders = new MessageHolders()
                .setIncomingTextConfig(IncomingTextMessageViewHolder.class, R.layout.item_incoming_text_message)
                .setOutcomingTextConfig(OutcomingTextMessageViewHolder.class, R.layout.item_outcoming_text_message)
                .setIncomingImageConfig(IncomingImageMessageViewHolder.class, R.layout.item_incoming_image_message)
                .setOutcomingImageConfig(OutcomingImageMessageViewHolder.class, R.layout.item_outcoming_image_message);

        String senderId = ParsePersistor.INSTANCE.getCurrentUserId();
        // The adapter compares each message's user id with this sender id, so the current user's
        // messages use the outcoming holders.
        messagesAdapter = new MessagesListAdapter<MessagesView$MessagesViewMessage>(senderId, holders, imageLoader);
        // isSelectionModeEnabled is a static field, so this turns selection off for every adapter.
        MessagesListAdapter.isSelectionModeEnabled = false;

        // Long clicks on messages do nothing.
        messagesAdapter.setOnMessageLongClickListener(messagesViewMessage -> {
        });

        messagesAdapter.viewClickListenersArray.append(R.id.messageUserAvatar, new MessagesView$3());

        messagesList.setAdapter(messagesAdapter);

        // Finds the same view as the input field; setting the listener on the field again below
        // leaves the result unchanged.
        final MessageInput input = findViewById(R.id.input);
        input.setInputListener(this);
        input.setAttachmentsListener(this);

        this.input.setInputListener(this);
    }

    /**
     * Sends the typed text to the room shown: the message is stored as a new record to upload
     * (parseSaved 1), the upload is queued and the page reloads. Without a room nothing is sent and
     * the text stays in the field.
     */
    @Override
    public boolean onSubmit(CharSequence text) {
        // Null or whitespace-only text is refused the same way as a missing room; returning false
        // keeps the input.
        if (chatRoomId == null || text == null || text.toString().trim().isEmpty()) {
            return false;
        }
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // Stamps the message with getValidSystemTime and the current persisted user's id and full
        // name.
        LocalChatMessage message = new LocalChatMessage(SwitchboardUtilKt.getValidSystemTime(), text.toString(),
                persistor.getCurrentUserId(), persistor.getDriverFullName(), chatRoomId);
        // try-with-resources closes the Realm even if the transaction throws; because the write is
        // synchronous, the message is stored before the upload is queued and before the reload
        // reads it.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(new HTLService$$ExternalSyntheticLambda11(5, message, false));
        }
        UploadParseWorker.enqueueUpload(true, false);
        onMessagesDownloaded();
        return true;
    }

    /**
     * Takes a photo for the room: the camera writes it to the chat images folder and
     * mCurrentPhotoPath keeps where. Needs an activity to start the camera from.
     */
    @Override
    public void onAddAttachments() {
        // A plain Context cannot start an activity for a result, so without an Activity the camera
        // is not opened.
        if (!(getContext() instanceof Activity) || chatRoomId == null) {
            return;
        }
        // A throwaway message only supplies a place for the camera to write; sendPhotoMessage
        // later moves the file to the sent message's own image file.
        File photo = new LocalChatMessage().getImageFileFile();
        if (photo == null) {
            return;
        }
        mCurrentPhotoPath = photo.getAbsolutePath();
        // The camera app gets write access to the file through this content URI together with the
        // grant flag.
        Uri photoUri = FileProvider.getUriForFile(getContext(), "com.brilelia.eld.fileprovider", photo);
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        takePicture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Without a camera app nothing is started, though mCurrentPhotoPath has already been set.
        if (takePicture.resolveActivity(getContext().getPackageManager()) != null) {
            // The main menu sends the photo from this view once the camera returns (onActivityResult).
            if (getContext() instanceof MainMenuActivity) {
                ((MainMenuActivity) getContext()).messagesView = this;
            }
            ((Activity) getContext()).startActivityForResult(takePicture, REQUEST_TAKE_PHOTO);
        }
    }

    /**
     * Sends the photo just taken (mCurrentPhotoPath) to the room shown, with the given text and
     * time: the file becomes the new message's image, the message is stored to upload and the page
     * reloads. MainMenuActivity calls it off the main thread once the camera returns.
     */
    public void sendPhotoMessage(String text, Date date) {
        // Needs both a room and a pending photo; a second call after a send finds the path null
        // and returns.
        if (chatRoomId == null || mCurrentPhotoPath == null) {
            return;
        }
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        LocalChatMessage message = new LocalChatMessage(date.getTime(), text,
                persistor.getCurrentUserId(), persistor.getDriverFullName(), chatRoomId);
        // The upload reads the image from the message's own file, named by its uuid.
        File image = message.getImageFileFile();
        // If the move fails, no message is stored and mCurrentPhotoPath keeps its value.
        if (image == null || !new File(mCurrentPhotoPath).renameTo(image)) {
            return;
        }
        message.imageFilePath = image.getAbsolutePath();
        mCurrentPhotoPath = null;
        // Stored the same way as a text message, so it follows the same upload and reload path.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(new HTLService$$ExternalSyntheticLambda11(5, message, false));
        }
        UploadParseWorker.enqueueUpload(true, false);
        onMessagesDownloaded();
    }

    public final void onMessagesDownloaded() {
        // Each call starts a fresh thread, so calls close together each run a full reload
        // independently.
        new Thread(new MessagesView$$ExternalSyntheticLambda1(this, 0)).start();
    }

    /**
     * Each broadcast on the inbound chat action triggers one reload.
     */
    public final BroadcastReceiver newMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onMessagesDownloaded();
        }
    };

    public void setIsVisible(boolean isVisible) {
        // The loader thread reads this flag; becoming visible also marks the newest message read
        // straight away, while becoming hidden starts nothing.
        this.isVisible = isVisible;

        if (!isVisible) return;

        new Thread(new MessagesView$$ExternalSyntheticLambda1(this, 1)).start();
    }

    /**
     * Passed to the adapter in onFinishInflate; it shows the URI at once, then Picasso loads the
     * same string resized to 75 by 75 pixels into the view.
     */
    public final ImageLoader imageLoader = new ImageLoader() {
        @Override
        public void loadImage(ImageView imageView, String url) {
            imageView.setImageURI(Uri.parse(url));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Picasso.get()
                    .load(url)
                    .resize(75, 75)
                    .into(imageView);

        }
    };

    /**
     * Starts false, so loads before setIsVisible(true) do not mark messages read.
     */
    public boolean isVisible = false;
    /**
     * Assigned in onFinishInflate and stays null if the layout has no progress bar.
     */
    public ProgressBar progressBar = null;

    // Gives each sender a bubble colour seeded from their id, so it is the same for all users
    private static void setBackgroundColour(ViewGroup bubble, String sender, TextView[] labels) {
        // Each character's code is added after multiplying the running seed by 100; for example,
        // id "AB" gives 65*100+66 = 6566. Long ids overflow and wrap, but the seed is still the
        // same on every device.
        long seedFromSender = 0;
        for (int i = 0; i < sender.length(); i++) {
            seedFromSender = seedFromSender * 100 + ((int) sender.charAt(i));
        }

        Random random = new Random(seedFromSender);
        // Day mode draws each channel from 128 to 255 and night mode from 0 to 127; for example,
        // draws of 10, 20 and 30 give RGB 138, 148, 158 by day.
        int colorDifference = 128;
        if (SwitchboardConfig.isCurrentlyNightMode()) colorDifference = 0;
        int color = Color.argb(255,
                colorDifference + (random.nextInt(128)),
                colorDifference + (random.nextInt(128)),
                colorDifference + (random.nextInt(128)));

        int textColor = CloseableKt.getContrastingTextColor(color);
        // mutate gives this bubble its own drawable state, so the tint does not spread to other
        // views sharing the background.
        bubble.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        for (TextView tv : labels) {
            tv.setTextColor(textColor);
        }
    }


    /**
     * Renders an incoming photo with optional caption, the sender's name and a per-sender bubble
     * tint; tapping the photo toggles between a small and a larger decode.
     */
    public static class IncomingImageMessageViewHolder
            extends MessageHolders.IncomingImageMessageViewHolder<MessagesView$MessagesViewMessage> {
        public final ImageView ivImage;
        public final TextView tvMessage;
        public final TextView tvTime;
        public final TextView tvSender;
        public final ViewGroup bubble;
        public final View imageOverlay;
        /**
         * 0 means the small decode is shown and 1 the enlarged one; each tap flips the value, and
         * it stays with the holder when the holder is rebound.
         */
        public int onImageClick = 0;

        public IncomingImageMessageViewHolder(View itemView) {
            super(itemView);
            this.bubble = itemView.findViewById(R.id.bubble);
            ivImage = itemView.findViewById(R.id.image);
            imageOverlay = itemView.findViewById(R.id.imageOverlay);
            tvMessage = (TextView) itemView.findViewById(R.id.messageText);
            tvSender = (TextView) itemView.findViewById(R.id.messageSender);
            tvTime = (TextView) itemView.findViewById(R.id.messageTime);

            if (ivImage != null && ivImage instanceof RoundedImageView) {
                ((RoundedImageView) ivImage).setCorners(R.dimen.message_bubble_corners_radius, 0);
            }

            if (bubble != null) {
                // Padding values are raw pixels, not dp.
                bubble.setPadding(5, 5, 5, 5);
                bubble.setBackgroundResource(R.drawable.shape_incoming_message);
            }
        }

        @Override
        public void onBind(final MessagesView$MessagesViewMessage message) {
            super.onBind(message);

            final LocalChatMessage msg = message.message;

            itemView.setVisibility(View.VISIBLE);

            if (bubble != null) {
                bubble.setSelected(false);
            }

            if (tvMessage != null) {
                tvMessage.setText(message.getText());
            }

            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessagesView.messageTextSize);

            String sender = msg.realmGet$sender();
            // A sender with no known name hides the sender label.
            String name = LocalParseUser.getNameForObjectId(sender);
            if (name != null) {
                tvSender.setText(name);
                tvSender.setVisibility(View.VISIBLE);
            }
            else {
                // Don't show anything if we don't know who it is
                tvSender.setText("");
                tvSender.setVisibility(View.GONE);
            }

            // Image-only messages, with null or empty text, hide the text view.
            if (message.message.realmGet$message() == null || message.message.realmGet$message().equals("")) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setVisibility(View.VISIBLE);
            }

            if (ivImage != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 8 decodes at one eighth of the width and height; for example, a
                // 4000x3000 photo becomes 500x375. A missing file yields a null bitmap and a blank
                // image.
                options.inSampleSize = 8;

                Bitmap bm = BitmapFactory.decodeFile(message.message.realmGet$imageFilePath(),options);
                ivImage.setImageBitmap(bm);
            }

            // Set again on every bind, so the listener always decodes the message currently bound.
            ivImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClick == 0) {
                        // enlarge image
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 2 decodes at half the width and height; for example,
                        // 4000x3000 becomes 2000x1500.
                        options.inSampleSize = 2;
                        Bitmap bm = BitmapFactory.decodeFile(message.message.realmGet$imageFilePath(),options);
                        ivImage.setImageBitmap(bm);
                        ivImage.setAdjustViewBounds(true);
                        ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivImage.setFocusable(true);
                        onImageClick = 1;
                    } else if (onImageClick == 1) {
                        // shrink image
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 8;
                        Bitmap bm = BitmapFactory.decodeFile(message.message.realmGet$imageFilePath(),options);
                        ivImage.setImageBitmap(bm);
                        ivImage.setAdjustViewBounds(true);
                        ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivImage.setFocusable(false);
                        onImageClick = 0;
                    }
                }
            });


            if (imageOverlay != null) {
                imageOverlay.setSelected(false);
            }
            // Computes the same colour as setBackgroundColour, written out inline.
            if (sender != null) {
                TextView[] labels =
                        {tvMessage, tvSender, tvTime};

                // Give each sender a different color background that's the same for all users
                long seedFromSender = 0;
                for (int i = 0; i < sender.length(); i++) {
                    seedFromSender = seedFromSender * 100 + ((int) sender.charAt(i));
                }

                Random random = new Random(seedFromSender);
                int colorDifference = 128;
                if (SwitchboardConfig.isCurrentlyNightMode()) colorDifference = 0;
                int color = Color.argb(255,
                        colorDifference + (random.nextInt(128)),
                        colorDifference + (random.nextInt(128)),
                        colorDifference + (random.nextInt(128)));

                int textColor = CloseableKt.getContrastingTextColor(color);
                bubble.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                for (TextView tv : labels) {
                    tv.setTextColor(textColor);
                }
            }
        }
    }

    /**
     * Renders incoming text with the sender's name when known and a per-sender bubble tint.
     */
    public static class IncomingTextMessageViewHolder
            extends MessageHolders.IncomingTextMessageViewHolder<MessagesView$MessagesViewMessage> {
        public final TextView tvMessage;
        public final TextView tvTime;
        public final TextView tvSender;

        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
            tvMessage = (TextView) itemView.findViewById(R.id.messageText);
            tvSender = (TextView) itemView.findViewById(R.id.messageSender);
            tvTime = (TextView) itemView.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(final MessagesView$MessagesViewMessage message) {
            super.onBind(message);

            final LocalChatMessage msg = message.message;

            itemView.setVisibility(View.VISIBLE);

            // Applies the shared pixel size set by the MessagesView constructor.
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessagesView.messageTextSize);

            String sender = msg.realmGet$sender();
            String name = LocalParseUser.getNameForObjectId(sender);
            if (name != null) {
                tvSender.setText(name);
                tvSender.setVisibility(View.VISIBLE);
            }
            else {
                // Don't show anything if we don't know who it is
                tvSender.setText("");
                tvSender.setVisibility(View.GONE);
            }

            // With a null sender no tint is applied.
            if (sender != null) {
                setBackgroundColour(bubble, sender, new TextView[]{tvMessage, tvSender, tvTime});
            }
        }

    }

    /**
     * Renders the current user's text messages, labelled and tinted the same way as incoming ones.
     */
    public static class OutcomingTextMessageViewHolder
            extends MessageHolders.OutcomingTextMessageViewHolder<MessagesView$MessagesViewMessage> {
        public final TextView tvMessage;
        public final TextView tvTime;
        public final TextView tvSender;

        public OutcomingTextMessageViewHolder(View itemView) {
            super(itemView);
            tvMessage = (TextView) itemView.findViewById(R.id.messageText);
            tvSender = (TextView) itemView.findViewById(R.id.messageSender);
            tvTime = (TextView) itemView.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(final MessagesView$MessagesViewMessage message) {
            super.onBind(message);

            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize);
            String sender = message.message.realmGet$sender();

            itemView.setVisibility(View.VISIBLE);

            String name = LocalParseUser.getNameForObjectId(sender);
            if (name != null) {
                tvSender.setText(name);
                tvSender.setVisibility(View.VISIBLE);
            }
            else {
                // Don't show anything if we don't know who it is
                tvSender.setText("");
                tvSender.setVisibility(View.GONE);
            }


            // Outgoing bubbles get the same per-sender colour, so a user's bubbles look alike on
            // every device.
            if (sender != null) {
                setBackgroundColour(bubble, sender, new TextView[]{tvMessage, tvSender, tvTime});
            }
        }
    }

    /**
     * Renders the current user's photos and sets only the sender label; the bubble is not tinted.
     */
    public static class OutcomingImageMessageViewHolder
            extends MessageHolders.OutcomingImageMessageViewHolder<MessagesView$MessagesViewMessage> {
        public final TextView sender;

        public OutcomingImageMessageViewHolder(View itemView) {
            super(itemView);
            sender = (TextView) itemView.findViewById(R.id.messageSender);
        }

        @Override
        public void onBind(final MessagesView$MessagesViewMessage message) {
            super.onBind(message);

            itemView.setVisibility(View.VISIBLE);

            // The name may be null for an unknown sender and is passed to setText as it is.
            String name = LocalParseUser.getNameForObjectId(message.message.realmGet$sender());
            sender.setText(name);
        }
    }
}
