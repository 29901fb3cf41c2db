package com.brilelia.eld.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brilelia.eld.R;
import com.brilelia.eld.databinding.FragmentChatNotificationDialogBinding;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;
import com.brilelia.eld.htl.HTLService$$ExternalSyntheticApiModelOutline0;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Objects;

/**
 * Dialog telling the driver about unread chat messages: sender, count, last message text and how
 * long ago it arrived.
 */
public class ChatNotificationDialogFragment extends BaseSwitchboardDialogFragment {
    public FragmentChatNotificationDialogBinding mBinding;
    public String lastUnreadMessage = "";
    public int unreadMessageCount;
    public String senderName = "";
    public long messageReceivedTime;
    public String recentMessageTime;

    /**
     * All four values travel in the arguments bundle, so they survive re-creation; null strings
     * make onCreate throw through requireNonNull.
     */
    public static ChatNotificationDialogFragment newInstance(int unreadMessageCount, long messageReceivedTime, String senderName, String lastUnreadMessage) {
        ChatNotificationDialogFragment fragment = new ChatNotificationDialogFragment();
        Bundle args = new Bundle();
        args.putString("lastUnreadMessage", lastUnreadMessage);
        args.putInt("unreadMessageCount", unreadMessageCount);
        args.putString("senderName", senderName);
        args.putLong("messageReceivedTime", messageReceivedTime);
        // Retaining the instance keeps the computed fields across configuration changes instead of
        // re-reading them.
        fragment.setRetainInstance(true);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The earlier empty-string defaults only hold when there are no arguments; a missing
            // key here throws instead of falling back.
            lastUnreadMessage = Objects.requireNonNull(getArguments().getString("lastUnreadMessage"));
            unreadMessageCount = getArguments().getInt("unreadMessageCount");
            senderName = Objects.requireNonNull(getArguments().getString("senderName"));
            // A missing key reads as 0, which is treated as an epoch-millisecond timestamp, giving
            // a very large elapsed time.
            messageReceivedTime = getArguments().getLong("messageReceivedTime");

        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_notification_dialog, container, false);

        // Both branches turn the receive time and now into Dates through the same pattern, so the
        // difference is measured at whole-second precision; it is shown in whole minutes as "0h5m".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ZonedDateTime dt1 = ZonedDateTime.now();
            // The pattern has no time-zone field; "HH" is the 24-hour clock, as in the format.
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
            ZoneId z = ZoneId.systemDefault();

            Instant instant = Instant.ofEpochMilli(messageReceivedTime);
            ZonedDateTime zdt = instant.atZone(z);


            try {
                // If parsing fails, recentMessageTime stays null and the time label is shown
                // empty.
                recentMessageTime = com.brilelia.eld.util.DateUtil.getHoursMinsLabel(com.brilelia.eld.util.Objects.getTimeDifference(sdf.parse(zdt.format(HTLService$$ExternalSyntheticApiModelOutline0.m_3())), sdf1.parse(dt1.format(HTLService$$ExternalSyntheticApiModelOutline0.m_3()))));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            // Pre-Oreo devices use the ThreeTenBP backport instead of java.time
            org.threeten.bp.ZoneId zoneId = org.threeten.bp.ZoneId.systemDefault();
            // Both times use the system default zone so formatting and parsing with the same
            // default zone cancel out.
            org.threeten.bp.ZonedDateTime dt1 = org.threeten.bp.ZonedDateTime.ofInstant(org.threeten.bp.Instant.now(), zoneId);
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");


            org.threeten.bp.ZoneId z = org.threeten.bp.ZoneId.systemDefault();

            org.threeten.bp.ZonedDateTime zdt = org.threeten.bp.ZonedDateTime.
                    ofInstant(org.threeten.bp.Instant.
                                    ofEpochMilli(messageReceivedTime),
                    z);

            org.threeten.bp.format.DateTimeFormatter formatter1 = org.threeten.bp.format.DateTimeFormatter.ofPattern("dd/M/yyyy HH:mm:ss");
            org.threeten.bp.format.DateTimeFormatter formatter12 = org.threeten.bp.format.DateTimeFormatter.ofPattern("dd/M/yyyy HH:mm:ss");


            try {
                recentMessageTime = com.brilelia.eld.util.DateUtil.getHoursMinsLabel(com.brilelia.eld.util.Objects.getTimeDifference(sdf1.parse(formatter1.format(zdt)), sdf1.parse(formatter12.format(dt1))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        mBinding.chatMessage.setText(lastUnreadMessage);
        // For example "Sam: 3 " followed by the unread_message string.
        mBinding.senderName.setText(senderName + ": " + unreadMessageCount + " " + getResources().getString(R.string.unread_message));
        mBinding.showTime.setText(recentMessageTime);


        mBinding.replyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reply only closes the dialog; nothing else happens on tap.
                dismiss();
            }
        });
        return mBinding.getRoot();
    }
}
