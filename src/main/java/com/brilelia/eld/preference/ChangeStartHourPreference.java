/*
 * Settings dialog that lets the driver pick a new hour of day, 0 to 23, at which the daily log
 * starts, and applies that change to stored certifications and events. When the dialog view is
 * bound, it reads the driver's current start from Realm, shows a description with the resulting
 * start time in bold, and uses the current daily certification to decide whether a change is
 * allowed. Only when it is allowed does `showDialog` take over the OK button. That handler turns
 * the entry into milliseconds and subtracts the stored start to get a signed hour shift. It then
 * runs `DatabaseUtil` transactions, choosing among them by the sign of the shift and by whether a
 * previous certification exists. Every edit in the field passes through the min–max filter and
 * refreshes the description.
 */
package com.brilelia.eld.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.ToastUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The preference is not persistent, so the chosen hour lives only in the driver record written by
 * the OK handler.
 */
public class ChangeStartHourPreference extends EditTextPreference {

    private AlertDialog alertDialog;

    private EditText etStartHour;
    private TextView tvChangeStartHourDesc;

    /**
     * `InputFilter` that accepts an edit only if the whole resulting text parses to an integer
     * within the bounds.
     */
    public final class InputFilterMinMax implements InputFilter {

        private int min, max;

        /**
         * Bounds arrive as strings and are parsed here, so a non-numeric bound throws at
         * construction.
         */
        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning null keeps the typed characters as they are.
            try {
                // Builds the text as it would be after the edit, at the cursor or over the
                // selection: "2" then "3" gives 23 and is kept, "2" then "4" gives 24 and is
                // dropped.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length()).toString();
                // Non-digit input, or text that becomes empty, throws here and falls through to
                // rejection; a leading zero is fine, since "05" parses to 5.
                int input = Integer.parseInt(result);
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) { }
            // Rejection replaces only the typed characters with nothing, and a deletion's source
            // is already empty, so deletions still go through. Clearing the field therefore works
            // even though its result fails to parse.
            return "";
        }

        /**
         * The bounds may come in either order, so (0, 23) and (23, 0) accept the same values 0
         * through 23.
         */
        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }

    /**
     * Set on every bind and read in `showDialog`, so it reflects the certification as it was when
     * the dialog last opened.
     */
    private boolean canChangeHour = false;

    private Context mContext;

    /**
     * Swaps in a custom dialog layout and uses the platform OK and Cancel labels.
     */
    public ChangeStartHourPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setDialogLayoutResource(R.layout.dialog_change_start_hour);
        setPersistent(false);

        setPositiveButtonText(android.R.string.ok);
        setNegativeButtonText(android.R.string.cancel);
        setDialogIcon(null);
    }

    @Override
    protected void onBindDialogView(View view) {
        // The filter and the watcher are attached again on each bind, because each bind gets a
        // fresh view.
        etStartHour = ((EditText) view.findViewById(R.id.et_start_hour));
        etStartHour.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "23")});
        etStartHour.addTextChangedListener(filterTextWatcher);
        tvChangeStartHourDesc = ((TextView) view.findViewById(R.id.tv_change_start_hour_desc));
        TextView tvCannotChange = ((TextView) view.findViewById(R.id.tv_cannot_change_msg));

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View dialogLayout = inflater.inflate(R.layout.dialog_alert, null);

            AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(mContext);
            dialogbuilder.setCancelable(false);
            dialogbuilder.setView(dialogLayout);
            alertDialog = dialogbuilder.create();
        }

        // The Realm instance is closed when the block ends, so no driver or certification object
        // from it is kept after binding.
        try (Realm realm = Realm.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            if (driver != null) {
                // The stored start is in milliseconds and becomes whole hours here, truncated; for
                // example, 18,000,000 gives "5".
                String startTimeHour = String.valueOf(TimeUnit.MILLISECONDS.toHours(driver.getEldStartTimeUTC()));

                setStartHourDescription(startTimeHour);

                LocalELDDailyCertification currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(realm, "ChangeStartHour");
                // With no current certification the change is blocked and the cannot-change
                // message is shown. Otherwise `HTLService.isCountryCycleReset` decides.
                if (currentDailyCertification != null) {
                    canChangeHour = HTLService.isCountryCycleReset(currentDailyCertification);
                    tvCannotChange.setVisibility(View.GONE);
                } else {
                    canChangeHour = false;
                    tvCannotChange.setVisibility(View.VISIBLE);
                }
            }
        }

        super.onBindDialogView(view);
    }

    @Override
    protected void showDialog(Bundle state) {
        // The superclass call must run first: it binds the view, which sets `canChangeHour`, and
        // then shows the dialog. `AlertDialog.getButton` only returns buttons after the dialog is
        // shown.
        super.showDialog(state);

        final AlertDialog dialog = (AlertDialog) getDialog();
        if (canChangeHour) {
            // Putting a click listener on the button replaces the dialog's own handler, so the
            // dialog stays open until the handler dismisses it after a save. When the change is
            // not allowed, the stock button behaviour stays and none of the updates below run.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (etStartHour != null) {
                        String startHour = etStartHour.getText().toString();
                        if (!startHour.isEmpty()) {
                            // The filter has already limited the text to digits forming 0 to 23,
                            // so the parse cannot fail here. The hour becomes milliseconds next;
                            // for example, 5 gives 18,000,000.
                            Integer startHourInt = Integer.parseInt(startHour);
                            // get the start hour updated by user in milliseconds
                            long startTimeCal = startHourInt != null ? startHourInt * 60 * 60 * 1000L : 0;

                            try (Realm realm = Realm.getDefaultInstance()) {
                                LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                                // If no driver record is found, nothing changes and the dialog
                                // stays open.
                                if (driver != null) {
                                    // get the difference time that user entered and time that we have in the database
                                    int hours = (int) ((startTimeCal - driver.getEldStartTimeUTC())/(60*60*1000L));

                                    // `hours` is the signed shift in whole hours. For example, a
                                    // stored start of 3 h (10,800,000 ms) with entry 5 gives 2,
                                    // and with entry 1 gives -2; the division truncates toward
                                    // zero.
                                    Context context = getContext();
                                    // The current certification is read from the database again
                                    // inside the click handler.
                                    LocalELDDailyCertification currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(realm, "updateDriverStartHour");
                                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(driver.getTimezoneOffsetFromUTC()));
                                    calendar.setTime(new Date(currentDailyCertification.getStartTimeUTC()));
                                    calendar.add(Calendar.DAY_OF_YEAR, -1);

                                    // get the previous cert
                                    LocalELDDailyCertification prevDailyCertification = DatabaseUtil.getNonDuplicateCert(
                                            realm, driver.getObjectId(), currentDailyCertification.getStartTimeUTC()-100, false);

                                    // adjust the times of previous and current cert
                                    if (hours > 0) {
                                        // A later start moves the first hours of the current day
                                        // away from it. The query takes the current
                                        // certification's events from its start through start plus
                                        // the shift, both ends inclusive; for example, a shift of
                                        // 2 selects the first two hours. `onMorningEvents`
                                        // receives those events with both certifications and the
                                        // shift in milliseconds.
                                        if (prevDailyCertification != null) {
                                            RealmResults<LocalELDEvent> morningEvents =
                                                    realm.where(LocalELDEvent.class)
                                                            .equalTo("driver", driver.getObjectId())
                                                            .equalTo("localEldDailyCertification.uuid",
                                                                    currentDailyCertification.getUuid())
                                                            .greaterThanOrEqualTo("eventDateTime", currentDailyCertification.getStartTimeUTC())
                                                            .lessThanOrEqualTo("eventDateTime", currentDailyCertification.getStartTimeUTC() + (long)hours*60*60*1000)
                                                            .findAll();

                                            realm.executeTransaction(new DatabaseUtil.onMorningEvents(morningEvents, prevDailyCertification,
                                                    currentDailyCertification, (long)hours*60*60*1000l, context, driver));
                                        } else {
                                            // With no previous certification to receive events,
                                            // only the current certification is adjusted by the
                                            // shift.
                                            realm.executeTransaction(new DatabaseUtil.onAlertDialogPositiveButton(currentDailyCertification, (long)hours*60*60*1000l));
                                    }
                                    } else if (hours < 0) {
                                        // The time is read once, so the comparisons below all use
                                        // the same moment.
                                        long currentTime = System.currentTimeMillis();
                                        if (prevDailyCertification != null) {
                                            // `logTime` always equals the shift in milliseconds
                                            // and is negative here; for example, -2 hours gives
                                            // -7,200,000.
                                            long start = currentDailyCertification.getStartTimeUTC();
                                            long end = currentDailyCertification.getStartTimeUTC() + (long)hours*60*60*1000l;
                                            long logTime = end - start;

                                            // This tests whether now is already past the current
                                            // certification's end pulled earlier by the shift. For
                                            // example, with -2 hours it is true once less than two
                                            // hours remain before that end.
                                            if (currentTime > currentDailyCertification.getEndTimeUTC() + logTime) {
                                                // In that case, the current certification's events
                                                // from its start up to now go to
                                                // `vcTimeMorningEvents` with the negative shift.
                                                RealmResults<LocalELDEvent> vcEvent =
                                                        realm.where(LocalELDEvent.class)
                                                                .equalTo("driver", driver.getObjectId())
                                                                .equalTo("localEldDailyCertification.uuid", currentDailyCertification.getUuid())
                                                                .greaterThanOrEqualTo("eventDateTime", currentDailyCertification.getStartTimeUTC())
                                                                .lessThanOrEqualTo("eventDateTime", currentTime)
                                                                .findAll();

                                                realm.executeTransaction(new DatabaseUtil.vcTimeMorningEvents(vcEvent,
                                                        prevDailyCertification, currentDailyCertification, logTime));
                                            } else {
                                                // Otherwise all of the previous certification's
                                                // events, oldest first, go to
                                                // `onMorningEventsNegativeTime`, together with the
                                                // new start (the old start plus the negative shift)
                                                // and the old start.
                                                RealmResults<LocalELDEvent> morningEvents =
                                                        realm.where(LocalELDEvent.class)
                                                                .equalTo("driver", driver.getObjectId())
                                                                .equalTo("localEldDailyCertification.uuid", prevDailyCertification.getUuid())
                                                                .sort("eventDateTime", Sort.ASCENDING)
                                                                .findAll();

                                                realm.executeTransaction(new DatabaseUtil.onMorningEventsNegativeTime(morningEvents,
                                                        currentDailyCertification.getStartTimeUTC() + (long)hours*60*60*1000l,
                                                        currentDailyCertification.getStartTimeUTC(),
                                                        currentDailyCertification,
                                                        logTime, context, driver, prevDailyCertification));
                                            }
                                        } else {
                                            // Same end-of-day test as above, for a driver with no
                                            // previous certification.
                                            long start = currentDailyCertification.getStartTimeUTC();
                                            long end = currentDailyCertification.getStartTimeUTC() + (long)hours*60*60*1000l;
                                            long logTime = end - start;

                                            if (currentTime > currentDailyCertification.getEndTimeUTC() + logTime) {
                                                // Past the shifted end, `onCurrentTimeToChangeTo`
                                                // gets the negative `logTime`.
                                                realm.executeTransaction(new DatabaseUtil.onCurrentTimeToChangeTo(currentDailyCertification, logTime));
                                            } else {
                                                // Before the shifted end, the current certification
                                                // is adjusted by the same negative shift in
                                                // milliseconds.
                                                realm.executeTransaction(new DatabaseUtil.onCurrentTimeToTodayAlertDialogPositiveButton(currentDailyCertification, (long)hours*60*60*1000l));
                                            }
                                        }
                                    }

                                    // save the new start hour to the driver when it changed
                                    if (hours != 0) {
                                        // A zero shift skips this write; the settings screen is
                                        // still refreshed and the dialog still closes.
                                        realm.executeTransaction(new DatabaseUtil.onDriverChangeStartHour(driver, startTimeCal));
                                    }

                                    // update the main setting screen time diff
                                    SettingsActivity.updateStartHourView(getContext().getApplicationContext());

                                    // dismiss the dialog
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            // Empty input only shows a toast, and the dialog stays open so the
                            // driver can enter an hour.
                            if (mContext!= null) {
                                ToastUtil.makeToast(mContext, "Start Hour cannot be empty.", true);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Called at bind time with the stored hour and on every non-empty edit. A value that fails to
     * parse is logged and leaves the current text as it was.
     */
    private void setStartHourDescription(String startHours) {
        if (tvChangeStartHourDesc != null) {
            int startTimeHour;

            try {
                startTimeHour = Integer.valueOf(startHours);
            } catch (NumberFormatException nfe) {
                Timber.e("Number Format Exception in setStartHourDescription: %s", nfe.getMessage());
                return;
            }

            // Today's date at the chosen hour with minute 0 is used only for formatting, so 5
            // shows as "5:00 AM" and 17 as "5:00 PM".
            Calendar startTimeCal = Calendar.getInstance();
            startTimeCal.set(Calendar.HOUR_OF_DAY, startTimeHour);
            startTimeCal.set(Calendar.MINUTE, 0);


            SimpleDateFormat formatter = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            String formattedStartTime = formatter.format(startTimeCal.getTime());

            StyleSpan bold = new StyleSpan(Typeface.BOLD);


            String desc = "This will change today's log and future logs to start the day from " + formattedStartTime + ". Are you sure?";


            // In the fixed text, "day" starts at index 62 and the time at index 67, so the bold
            // span ends just after the time. Changing the wording before the time means changing
            // both numbers.
            SpannableStringBuilder formattedDesc = new SpannableStringBuilder(desc);

            // bold "day from <time>"
            formattedDesc.setSpan(bold, 62, 67 + formattedStartTime.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            tvChangeStartHourDesc.setText(formattedDesc);
        }
    }

    /**
     * Keeps the description in step with what the driver types.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the field leaves the last description in place rather than formatting an
            // empty hour.
            if (s.length() > 0) {
                setStartHourDescription(s.toString());
            }
        }

    };
}
