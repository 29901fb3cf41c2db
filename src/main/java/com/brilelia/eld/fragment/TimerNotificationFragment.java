/*
 * A non-cancelable dialog showing an auto-dismiss notice, which closes itself ten seconds after
 * its view is built. onCreateView posts a delayed dismissAllowingStateLoss on a Handler and stores
 * a listener that removes that callback. onDismiss runs the listener, so an earlier dismissal
 * cancels the pending one. setMessage prepends text to the current message once the view exists.
 */
package com.brilelia.eld.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilelia.eld.R;

import timber.log.Timber;

/**
 * Modal dialog that self-dismisses after 10s
 */
public class TimerNotificationFragment extends BaseSwitchboardDialogFragment {

    public TextView messageTv;
    public DialogInterface.OnDismissListener mOnDismissListener;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The retained instance keeps its fields across a configuration change.
        setRetainInstance(true);
        setCancelable(false);

        View view = inflater.inflate(R.layout.fragment_timer_notification, container);
        messageTv = view.findViewById(R.id.timer_notification_message_TextView);
        messageTv.setText(R.string.auto_dismiss_dialog);

        // The timer is only set while the activity is alive and not finishing.
        if(getActivity() != null && !getActivity().isFinishing()){
            try{
                final Handler handler = new Handler();
                // Allowing state loss keeps the dismissal from throwing if the activity saved its
                // state during the ten seconds.
                final Runnable r = this::dismissAllowingStateLoss;

                handler.postDelayed(r, 10000);

                // Cancel the pending auto-dismiss once the dialog goes away
                mOnDismissListener = dialog -> handler.removeCallbacks(r);
            }catch (WindowManager.BadTokenException e){
                Timber.e(e);
            }
        }

        return view;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public final void setMessage(String message) {
        if (messageTv != null) {
            // For example, "Low signal" becomes "Low signal", a newline, then the auto-dismiss
            // text; calls made before the view exists are ignored.
            messageTv.setText(message + "\n" + messageTv.getText());
        }
    }
}
