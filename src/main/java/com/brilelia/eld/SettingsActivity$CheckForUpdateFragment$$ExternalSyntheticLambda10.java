/*
 * Turns a picked date into a force-upload dialog for that day. It computes the day's start in the
 * timezone ParsePersistor reports, and an end one day later. It then builds a message and three
 * data-type checkboxes in a vertical layout. Resend passes only the day range to its listener.
 * Resave's listener is attached after the dialog is shown and receives the checkboxes, the range
 * and the dialog itself.
 */
package com.brilelia.eld;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.brilelia.eld.singleton.ParsePersistor;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda10 implements DatePickerDialog.OnDateSetListener {
    public final SettingsActivity.CheckForUpdateFragment fragment;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda10(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment) {
        this.fragment = checkForUpdateFragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The fields are set to midnight of the picked day in that zone with milliseconds cleared,
        // so dayStart is the first millisecond of the day. month stays 0-based for Calendar, just
        // as the picker supplies it.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(ParsePersistor.INSTANCE.getTimezoneOffsetFromUTC()));
        calendar.set(year, month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long dayStart = calendar.getTimeInMillis();
        // One day later
        long dayEnd = dayStart + 86400000L;
        // The title label adds 1 to the 0-based month and zero-pads each part, so month 0 shows as
        // 01 and day 5 as 05.
        String dateText = String.format(Locale.US, "%04d-%02d-%02d", Integer.valueOf(year), Integer.valueOf(month + 1),
                Integer.valueOf(day));
        SettingsActivity.CheckForUpdateFragment fragment = this.fragment;
        TypedArray attributes = fragment.getActivity()
                .obtainStyledAttributes(new int[]{android.R.attr.colorPrimary, android.R.attr.colorError});
        // Colors come from the theme's colorPrimary and colorError, falling back to blue and red
        // when unset. The array is recycled right after reading.
        int primaryColor = attributes.getColor(0, Color.BLUE);
        int errorColor = attributes.getColor(1, Color.RED);
        attributes.recycle();
        SpannableStringBuilder message = new SpannableStringBuilder("Resend All Day Data: Re-upload the Day's Data.\n\nRe-save Data: : (MAY CREATE VIOLATIONS). \nDISPATCHER / SUPPORT ONLY");
        // Offsets 0 to 19 cover "Resend All Day Data" without its colon, drawn in bold primary
        // color.
        message.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(primaryColor), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets 48 to 62 cover "Re-save Data: " after the two newlines, drawn in bold error
        // color. Both ranges are tied to this exact text and must be recounted if it changes.
        message.setSpan(new StyleSpan(Typeface.BOLD), 48, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(errorColor), 48, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 16 dp and 12 dp are scaled by screen density. At density 2.0 that gives 32 px side
        // padding, 16 px vertical padding and a checkbox left margin of 24 + 32 = 56 px.
        int horizontalPadding = (int) (fragment.getResources().getDisplayMetrics().density * 16.0F);
        int checkBoxIndent = (int) (fragment.getResources().getDisplayMetrics().density * 12.0F);
        int verticalPadding = horizontalPadding / 2;
        TextView messageView = new TextView(fragment.getActivity());
        messageView.setText(message);
        messageView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        MaterialCheckBox hosEventsBox = new MaterialCheckBox(fragment.getActivity(), null);
        hosEventsBox.setText("HOS Events");
        // Only HOS Events starts checked, so pressing Resave without touching the boxes re-saves
        // HOS events alone.
        hosEventsBox.setChecked(true);
        LinearLayout.LayoutParams hosEventsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int leftMargin = checkBoxIndent + horizontalPadding;
        hosEventsParams.leftMargin = leftMargin;
        hosEventsBox.setLayoutParams(hosEventsParams);
        MaterialCheckBox gpsLocationsBox = new MaterialCheckBox(fragment.getActivity(), null);
        gpsLocationsBox.setText("Vehicle GPS Locations");
        gpsLocationsBox.setChecked(false);
        LinearLayout.LayoutParams gpsLocationsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        gpsLocationsParams.leftMargin = leftMargin;
        gpsLocationsBox.setLayoutParams(gpsLocationsParams);
        MaterialCheckBox technicalDataBox = new MaterialCheckBox(fragment.getActivity(), null);
        technicalDataBox.setText("Day/Timer Technical Data [Support Only]");
        technicalDataBox.setChecked(false);
        LinearLayout.LayoutParams technicalDataParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        technicalDataParams.leftMargin = leftMargin;
        technicalDataBox.setLayoutParams(technicalDataParams);
        TextView resaveLabel = new TextView(fragment.getActivity());
        resaveLabel.setText("Resave \u2014 select data types:");
        resaveLabel.setTypeface(null, Typeface.BOLD);
        resaveLabel.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0);
        // Children stack in this order: message, resave label, then the three checkboxes.
        LinearLayout layout = new LinearLayout(fragment.getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, verticalPadding, 0, 0);
        layout.addView(messageView);
        layout.addView(resaveLabel);
        layout.addView(hosEventsBox);
        layout.addView(gpsLocationsBox);
        layout.addView(technicalDataBox);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle("Force Upload: ".concat(dateText));
        builder.setView(layout);
        // Resend receives only the day range and ignores the checkboxes.
        builder.setPositiveButton("Resend",
                new SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda11(fragment, dayStart, dayEnd));
        builder.setNegativeButton("Resave", null);
        // A null listener means Cancel just closes the dialog.
        builder.setNeutralButton("Cancel", null);
        // show() must come first, because getButton returns the created button only after the
        // dialog is shown. The listener set below replaces the button's default dismiss.
        AlertDialog dialog = builder.show();
        // Handle "Resave" directly so the dialog stays open when nothing is selected
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(new SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda12(fragment,
                        hosEventsBox, gpsLocationsBox, technicalDataBox, dayStart, dayEnd, dialog));
    }
}
