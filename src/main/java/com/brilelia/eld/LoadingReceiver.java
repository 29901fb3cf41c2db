/*
 * BroadcastReceiver whose behaviour is picked by an integer variant and which acts directly on a
 * LoadingActivity's fields. Variant 1 finishes the activity. Variant 2 shows a loading message and
 * advances the progress bar. Any other variant, used for driver setup done, marks the user as
 * loaded, reveals the progress views and starts the second-phase loads. That branch also starts
 * the engine DTC load, then checks finishLogin.
 */
package com.brilelia.eld;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import timber.log.Timber;

public final class LoadingReceiver extends BroadcastReceiver {
    public final LoadingActivity activity;
    public final int variant;

    public LoadingReceiver(final LoadingActivity parent, final int variant) {
        this.variant = variant;
        this.activity = parent;
    }

    @Override public final void onReceive(Context context, Intent intent) {
        switch (variant) {
            case 1:
                activity.finish();
                break;
            case 2:
                final String message = intent.getStringExtra("BROADCAST_LOGIN_PAGE_LOADING_MESSAGE");
                final TextView tvLoadingMessage = activity.tvLoadingMessage;
                if(tvLoadingMessage != null) {
                    tvLoadingMessage.setText(message);
                    final ProgressBar mProgressBar = activity.mProgressBar;
                    if(mProgressBar != null) {
                        final int progress = mProgressBar.getProgress();
                        // Each message adds 10 while progress is below 80, for example 0, 10, 20
                        // and so on up to 80. From 80 or more, the bar is animated from its
                        // current value to its maximum over 180000 ms, which is three minutes.
                        if(progress < 80)
                            mProgressBar.setProgress(progress + 10);
                        else
                        {
                            if(mProgressBar != null) {
                                final ValueAnimator animator = ValueAnimator.ofInt(mProgressBar.getProgress(), mProgressBar.getMax());
                                animator.setDuration(180000);
                                animator.addUpdateListener(new AnimatorUpdateCallback(activity, 4));
                                animator.addListener(new AnimatorCancelListener(0));
                                animator.start();
                            }
                        }
                    }
                }
                break;
            default:
                final Object[] params = {intent.getAction()};
                Timber.d("onReceive: %s", params);
                // Setting userLoaded first also disables the back button in LoadingActivity.
                activity.userLoaded = true;
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.tvLoadingMessage.setVisibility(View.VISIBLE);
                activity.mProgressBar.setVisibility(View.VISIBLE);

                Thread thread = new Thread(new LoginLoadRunnable(activity, activity.isOnline, 2));
                thread.start();

                // Runs on its own thread and calls finishLogin again once engineDTCLoaded is set.
                // The direct call that follows returns without effect unless every flag is already
                // true.
                new Thread(new LoadEngineDTCRunnable(activity)).start();
                activity.finishLogin();
        }
    }
}
