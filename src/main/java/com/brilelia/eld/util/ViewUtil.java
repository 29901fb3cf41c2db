/*
 * Gives views a brief error flash and posts notifications. Spinners and text views are tinted red,
 * then restored after 500 ms.
 */
package com.brilelia.eld.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.brilelia.eld.SwitchboardApplication;

/**
 * Utils for view animations and states
 */
public final class ViewUtil {
  /**
   * Flash the error color on the items
   */
  public static void showErrors(@NonNull View... views) {
    // Reads the colour through the application instance, which must already be set.
    final int errColor =
        SwitchboardApplication.instance
            .getResources()
            .getColor(
                android.R.color.holo_red_light
            );

    // Views that are neither AppCompatSpinner nor TextView, such as plain layouts, are skipped.
    for (View view : views) {
      if (view instanceof AppCompatSpinner) {
        final AppCompatSpinner spinner = (AppCompatSpinner) view;
        final Drawable original = spinner.getBackground();
        // When the background has a constant state, a copy is made so that tinting does not change
        // drawables sharing that state.
        final Drawable background =
            original.getConstantState() != null
                ? original.getConstantState().newDrawable()
                : original;
        background.mutate();
        // ADD mode adds the red to the existing pixels instead of replacing them.
        background.setColorFilter(errColor, PorterDuff.Mode.ADD);
        spinner.post(() -> spinner.setBackground(background));
        // The original background object is put back after 500 ms, which ends the flash.
        spinner.postDelayed(() -> spinner.setBackground(original), 500);
      } else if (view instanceof TextView) {
        final TextView editText = (TextView) view;
        // As named, hintColor holds the text colour and textColor holds the hint colour. The
        // delayed restore puts each colour back where it came from.
        final int hintColor = editText.getCurrentTextColor();
        final int textColor = editText.getCurrentHintTextColor();
        editText.post(
            () -> {
              editText.setTextColor(errColor);
              editText.setHintTextColor(errColor);
            }
        );
        // The delay of 500 ms matches the spinner flash.
        editText.postDelayed(
            () -> {
              editText.setTextColor(hintColor);
              editText.setHintTextColor(textColor);
            },
            500
        );
      }
    }
  }

  /**
   * Posts a notification with the given id, title and message.
   */
  public static void notify(android.content.Context context, int id, String title, String message) {
    // On Android 8 and later, the channel "SB_ELD_DISCONNECT_ALERT" must already exist or the
    // notification is not shown. Auto-cancel removes it when it is tapped.
    androidx.core.app.NotificationCompat.Builder builder =
        new androidx.core.app.NotificationCompat.Builder(context, "SB_ELD_DISCONNECT_ALERT")
            .setSmallIcon(com.brilelia.eld.R.drawable.login_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true);
    // Posting again with the same id replaces the earlier notification.
    androidx.core.app.NotificationManagerCompat.from(context).notify(id, builder.build());
  }
}
