/*
 * Broadcast receiver that updates LoginActivity's UI, with kind choosing the reaction: kind 0
 * ignores the broadcast, kind 1 shows a loading message and advances the progress bar, and other
 * kinds show or hide the register button from motion broadcasts. Kind 1 steps the bar in tens
 * until it reaches 80, then hands over once to a slow ValueAnimator that fills the rest, tracked
 * through the activity's startedProgressBarAnimation and animator fields.
 */
package com.brilelia.eld;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class LoginBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final LoginActivity activity;

    public LoginBroadcastReceiver(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                int flag = LoginActivity.initFlag;
                this.activity.getClass();
                return;
            case 1:
                String stringExtra = intent.getStringExtra("BROADCAST_LOGIN_PAGE_LOADING_MESSAGE");
                TextView textView = this.activity.tvLoadingMessage;
                if (textView != null) {
                    textView.setText(stringExtra);
                    ProgressBar progressBar = this.activity.mProgressBar;
                    if (progressBar != null) {
                        int progress = progressBar.getProgress();
                        // Example: a bar at 70 moves to 80 on the next message; from 80 on,
                        // messages only change the text and may start the fill animation.
                        if (progress < 80) {
                            this.activity.mProgressBar.setProgress(progress + 10);
                            return;
                        }
                        LoginActivity loginActivity = this.activity;
                        // The flag makes the fill animation start at most once per activity,
                        // however many messages arrive after 80.
                        if (!loginActivity.startedProgressBarAnimation) {
                            ProgressBar progressBar2 = loginActivity.mProgressBar;
                            if (progressBar2 != null) {
                                loginActivity.startedProgressBarAnimation = true;
                                // Runs from the current value to the bar's max over 180000 ms,
                                // three minutes, feeding values to the bar through
                                // AnimatorUpdateCallback kind 0.
                                loginActivity.animator = ValueAnimator.ofInt(new int[]{progressBar2.getProgress(), this.activity.mProgressBar.getMax()});
                                this.activity.animator.setDuration(180000);
                                this.activity.animator.addUpdateListener(new AnimatorUpdateCallback(this.activity, 0));
                                // Kind 0 of AnimatorCancelListener keeps the default cancel
                                // handling, so a cancelled fill stops at its current value instead
                                // of jumping to the end.
                                this.activity.animator.addListener(new AnimatorCancelListener(0));
                                this.activity.animator.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Broadcasts with no action, or with any other action, are ignored.
                if (intent.getAction() != null) {
                    if (intent.getAction().equals("NOT_IN_MOTION_INDICATOR")) {
                        View view = this.activity.mRegisterButton;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    } else if (intent.getAction().equals("IN_MOTION_INDICATOR")) {
                        View view2 = this.activity.mRegisterButton;
                        if (view2 != null) {
                            // INVISIBLE keeps the button's layout space.
                            view2.setVisibility(View.INVISIBLE);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
