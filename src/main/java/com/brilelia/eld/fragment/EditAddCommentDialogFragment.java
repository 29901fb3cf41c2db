/*
 * Shows a dialog that collects a comment, one reason choice and one or two location texts for a
 * duty event, and reports them to the target EditEventDialogFragment through modifyComment.
 * newInstance packs the status, flags and time range into arguments. onViewCreated reads them,
 * queries Realm for the logged events nearest the start and end times to prefill the locations,
 * and hides reason buttons according to the status code. The Okay handler validates through
 * canAddComment and may switch the button text to the ignore string, so a later press sends an
 * "Ignore" result. Self edits and AOBRD edits save directly; other edits open an approve/deny
 * dialog instead.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.LocationEditText;

import io.realm.Realm;
import io.realm.Sort;

/**
 * Public fields hold the views bound in onViewCreated and the state shared by the listeners
 * created there, so most of them are null or default until the view exists.
 */
public class EditAddCommentDialogFragment extends BaseSwitchboardDialogFragment {

    /**
     * Set in onAttach from the target fragment and cleared in onDetach; every save or ignore
     * result goes out through its modifyComment, so a press after detach would reach a null
     * reference.
     */
    public EditEventDialogFragment mEditCommentListener;
    public EditText etComments;

    /**
     * Read in onViewCreated from the "dutyStatus" argument; it is 0 when newInstance got 0 or -1,
     * because the key is then absent. It picks the reason buttons hidden by the status switch and
     * the validation branch taken in the Okay handler.
     */
    public int dutyStatus;
    public EditText etEditComments;
    public LocationEditText etLocation;
    public TextView tvLocationDesc;
    /**
     * Becomes true through the etLocation text watcher on any edit after setup, and is reset to
     * false on save when the location field is empty; modifyComment receives it as-is.
     */
    public boolean startLocationClicked = false;
    public LocationEditText etEndLocation;
    public TextView tvEndLocationDesc;
    public boolean endLocationClicked = false;
    public boolean isAobrd;
    /**
     * Computed on save in the self-edit and AOBRD paths: false only when the location text is
     * empty and the status is not 32, true otherwise.
     */
    public boolean isManualLocation = false;
    /**
     * Prefilled from the nearest logged event and passed unchanged as the last two modifyComment
     * arguments; they stay empty when no event is found or the current country is neither "CA" nor
     * "US".
     */
    public String startLocation = "";
    public String endLocation = "";
    public boolean canPC;
    public boolean canYM;
    public TextView tvEditCommentsDesc;
    public boolean isSelfEdit;
    public Button btnOkay;
    /**
     * Resolved from holo_red_light in onViewCreated; the three hint runnables and canAddComment
     * paint the comment and location fields with it.
     */
    public int red;
    public int black;
    /**
     * Taken from the arguments; the two values are the search points for the nearest-event
     * queries, and startTime also selects the daily certification that both searches stay inside.
     */
    public long startTime;
    public long endTime;
    /**
     * Each radio button is bound by id in onViewCreated; the status switch hides subsets of them
     * and checks rb9 or rb1 for statuses 31 and 32.
     */
    public RadioButton rb1;
    public RadioButton rb2;
    public RadioButton rb3;
    public RadioButton rb4;
    public RadioButton rb14;
    public RadioButton rb15;
    public RadioButton rb16;
    public RadioButton rb21;
    public RadioButton rb19;
    public RadioButton rb20;
    public RadioButton rb6;
    public RadioButton rb7;
    public RadioButton rb8;
    public RadioButton rb9;
    public RadioButton rbOther;
    public RadioButton rb11;
    public RadioButton rb12;
    public RadioButton rb13;
    public RadioButton rb17;
    public RadioButton rb18;
    /**
     * The four groups act as one choice: checkListener clears every other group when a button in
     * one is checked, and the Okay handler reads them in order 1 to 4.
     */
    public RadioGroup rgEditComment;
    public RadioGroup rgEditComment2;
    public RadioGroup rgEditComment3;
    public RadioGroup rgEditComment4;

    /**
     * Fragments are recreated through their public no-argument constructor, so all inputs come
     * through the arguments Bundle built in newInstance rather than through constructor
     * parameters.
     */
    public EditAddCommentDialogFragment() {

    }

    /**
     * Posted through a Handler with a 10 ms delay after the button switches to the ignore text, so
     * it runs after the current click handling returns; it turns both the hint and the typed text
     * of the comment field red.
     */
    private Runnable setHintColorRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            etComments.setHintTextColor(red);
            etComments.setTextColor(red);
        }
    };
    /**
     * Same delayed pattern as setHintColorRunnable, but only recolors the start location hint.
     */
    private Runnable setLocationHintColorRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            etLocation.setHintTextColor(red);
        }
    };
    /**
     * Same delayed pattern for the end location field, which only the status 13 setup makes
     * visible.
     */
    private Runnable setEndLocationHintColorRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            etEndLocation.setHintTextColor(red);
        }
    };


    /**
     * A status of 0 or -1 is not stored, so getInt later yields 0 and the whole status switch is
     * skipped. For example, newInstance(-1, ...) gives dutyStatus 0 and shows every reason except
     * the company-controlled ctpat button. Any other status, including unknown codes, is stored as
     * given.
     */
    public static EditAddCommentDialogFragment newInstance(int status, boolean ym, boolean pc, boolean isAobrd, boolean isSelfEdit, long startTime, long endTime) {
        EditAddCommentDialogFragment fragment = new EditAddCommentDialogFragment();
        Bundle bundle = new Bundle();
        if (status != 0 && status != -1) {
            bundle.putInt("dutyStatus", status);
        }
        bundle.putBoolean("isAobrd", isAobrd);
        bundle.putBoolean("canYM", ym);
        bundle.putBoolean("canPC", pc);
        bundle.putBoolean("is_self_edit", isSelfEdit);
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The target fragment must be an EditEventDialogFragment. A null target passes the cast and
     * leaves the listener null, and a wrong type is rethrown with a message naming the activity
     * class.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            mEditCommentListener = (EditEventDialogFragment) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass() + " must implement editCommentListener");
        }
    }

    /**
     * Both setCanceledOnTouchOutside(false) and setCancelable(false) are applied, so the dialog
     * closes only through the Cancel button, an Okay path that calls dismiss(), or code outside
     * this class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
        return inflater.inflate(R.layout.dialog_fragment_add_edit_comment, container);
    }

    /**
     * Dropping the listener before super.onDetach keeps the dialog from holding the target
     * fragment after it leaves the activity.
     */
    @Override
    public void onDetach() {
        mEditCommentListener = null;
        super.onDetach();
    }

    /**
     * Builds the whole dialog in a fixed order: it binds views, reads the arguments, prefills the
     * locations from Realm, registers the group listener, and applies the status switch. It then
     * adds the text watchers, sets the Okay handler and finally sets hints by edit kind. The
     * watchers come after the prefill so that the setup's setText calls do not mark the locations
     * as changed.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set the soft input above the keyboard
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        getDialog().setTitle(getResources().getString(R.string.add_comment_title));


        red = getResources().getColor(android.R.color.holo_red_light);
        black = getResources().getColor(android.R.color.black);


        // All lookups use the inflated dialog_fragment_add_edit_comment layout; a missing id would
        // leave the field null and fail at its first use below.
        rb1 = view.findViewById(R.id.radio_yard);
        rb2 = view.findViewById(R.id.radio_option_border);
        rb3 = view.findViewById(R.id.radio_option_brake_check);
        rb4 = view.findViewById(R.id.radio_option_fueling);
        rb14 = view.findViewById(R.id.radio_option_30_min_break);
        rb6 = view.findViewById(R.id.radio_option_inspection_pre);
        rb7 = view.findViewById(R.id.radio_option_inspection_post);
        rb8 = view.findViewById(R.id.radio_option_scale);
        rb9 = view.findViewById(R.id.radio_personal);
        rb15 = view.findViewById(R.id.radio_option_food);
        rb17 = view.findViewById(R.id.radio_option_inspection_ctpat);
        rb11 = view.findViewById(R.id.radio_option_trailer_swap);
        rb12 = view.findViewById(R.id.radio_option_trailer_load);
        rb13 = view.findViewById(R.id.radio_option_trailer_unload);
        rb21 = view.findViewById(R.id.radio_option_two_eight_split);
        rb19 = view.findViewById(R.id.radio_option_eight_two_split);
        rb20 = view.findViewById(R.id.radio_option_ten_hour_break);
        etLocation = view.findViewById(R.id.etLocationComment);
        etLocation.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tvLocationDesc = view.findViewById(R.id.tvLocationTitle);
        etEndLocation = view.findViewById(R.id.etEndLocationComment);
        tvEndLocationDesc = view.findViewById(R.id.tvEndLocationTitle);
        rb16 = view.findViewById(R.id.radio_option_rest);
        rb18 = view.findViewById(R.id.radio_option_load_check);
        rbOther = view.findViewById(R.id.radio_other);
        rgEditComment = view.findViewById(R.id.rgComments1);
        rgEditComment2 = view.findViewById(R.id.rgComments2);
        rgEditComment3 = view.findViewById(R.id.rgComments3);
        rgEditComment4 = view.findViewById(R.id.rgComments4);

        // Fixed list of the four comment groups that CleanRadioGroups checks after a status case
        // has hidden buttons.
        final RadioGroup[] groups = new RadioGroup[]{rgEditComment, rgEditComment2, rgEditComment3, rgEditComment4};

        // Only statuses 12 and 13 hide this separator view.
        final View separator = view.findViewById(R.id.seperator);

        // Read before the Realm block because startTime and endTime drive the queries there;
        // isAobrd and isSelfEdit are read only after it.
        canPC = getArguments().getBoolean("canPC");
        canYM = getArguments().getBoolean("canYM");
        startTime = getArguments().getLong("startTime");
        endTime = getArguments().getLong("endTime");
        final String selectedCountry;

        // Every Realm object below is used only inside this try block. The location descriptions
        // are copied into String fields before the finally closes the instance.
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            ParsePersistor instance = ParsePersistor.INSTANCE;
            LocalCompany company = instance.getCompany(realm);

            // The ctpat inspection option is shown only when a company record exists and its ctpat
            // flag is set; statuses 11, 31 and 32 hide it again later.
            if (company != null && company.realmGet$ctpat()) rb17.setVisibility(View.VISIBLE);
            else rb17.setVisibility(View.GONE);

            CurrentLocationTracker currentLocationTracker = CurrentLocationTracker.INSTANCE;
            // Only exact "CA" or "US" selects a description field below; any other country code
            // leaves startLocation and endLocation empty.
            final boolean isCanada = currentLocationTracker.currentCountry.equals("CA");
            selectedCountry = currentLocationTracker.currentCountry;
            final boolean isUS = selectedCountry.equals("US");

            final Context ctx = getContext();

            String locDesc = this.getString(R.string.find_closest_location_description);
            // The certification is looked up for the current driver at startTime, and both
            // searches below filter on its uuid, so the end location also comes from events in
            // that same certification.
            LocalELDDailyCertification cert = DatabaseUtil.getDailyCertification(realm, instance.getDriver(realm), startTime, true, locDesc, false);

            // Latest event at or before startTime with record status 1 and a non-null
            // vehicleLocation; the query below finds the earliest such event at or after it. An
            // event exactly at startTime matches both queries.
            LocalELDEvent eventBefore = realm.where(LocalELDEvent.class)
                    .equalTo("localEldDailyCertification.uuid", cert.realmGet$uuid())
                    .equalTo("eldEventRecordStatusInt", 1)
                    .lessThanOrEqualTo("eventDateTime", this.startTime)
                    .isNotNull("vehicleLocation")
                    .sort("eventDateTime", Sort.DESCENDING)
                    .findFirst();

            LocalELDEvent eventAfter = realm.where(LocalELDEvent.class)
                    .equalTo("localEldDailyCertification.uuid", cert.realmGet$uuid())
                    .equalTo("eldEventRecordStatusInt", 1)
                    .greaterThanOrEqualTo("eventDateTime", this.startTime)
                    .isNotNull("vehicleLocation")
                    .sort("eventDateTime", Sort.ASCENDING)
                    .findFirst();

            LocalELDEvent closestEvent = null;

            // When both neighbours exist, the nearer one wins and ties go to the later event.
            // Example: startTime 1000, before 940 and after 1060 give 60 and 60, so eventAfter is
            // chosen; before 990 and after 1050 give 10 and 50, so eventBefore is chosen.
            if (eventBefore != null && eventAfter != null) {
                long timeBefore = Math.abs(this.startTime - eventBefore.realmGet$eventDateTime());
                long timeAfter = Math.abs(eventAfter.realmGet$eventDateTime() - this.startTime);
                if (timeBefore < timeAfter) closestEvent = eventBefore;
                else closestEvent = eventAfter;
            } else if (eventBefore != null || eventAfter != null) {
                if (eventBefore != null) closestEvent = eventBefore;
                else closestEvent = eventAfter;
            }

            if (closestEvent != null) {
                if (isCanada) startLocation = closestEvent.realmGet$locationDescriptionCA();
                else if (isUS) startLocation = closestEvent.realmGet$locationDescriptionUS();
            }

            // Repeats the same before/after search and tie rule around endTime, reusing the same
            // certification uuid, to fill endLocation.
            eventBefore = realm.where(LocalELDEvent.class)
                    .equalTo("localEldDailyCertification.uuid", cert.realmGet$uuid())
                    .equalTo("eldEventRecordStatusInt", 1)
                    .lessThanOrEqualTo("eventDateTime", this.endTime)
                    .isNotNull("vehicleLocation")
                    .sort("eventDateTime", Sort.DESCENDING)
                    .findFirst();

            eventAfter = realm.where(LocalELDEvent.class)
                    .equalTo("localEldDailyCertification.uuid", cert.realmGet$uuid())
                    .equalTo("eldEventRecordStatusInt", 1)
                    .greaterThanOrEqualTo("eventDateTime", this.endTime)
                    .isNotNull("vehicleLocation")
                    .sort("eventDateTime", Sort.ASCENDING)
                    .findFirst();

            closestEvent = null;

            if (eventBefore != null && eventAfter != null) {
                long timeBefore = Math.abs(this.endTime - eventBefore.realmGet$eventDateTime());
                long timeAfter = Math.abs(eventAfter.realmGet$eventDateTime() - this.endTime);
                if (timeBefore < timeAfter) closestEvent = eventBefore;
                else closestEvent = eventAfter;
            } else if (eventBefore != null || eventAfter != null) {
                if (eventBefore != null) closestEvent = eventBefore;
                else closestEvent = eventAfter;
            }

            if (closestEvent != null) {
                if (isCanada) this.endLocation = closestEvent.realmGet$locationDescriptionCA();
                else if (isUS) this.endLocation = closestEvent.realmGet$locationDescriptionUS();
            }

        } finally {
            realm.close();
        }

        // Read after the Realm block, but before any listener that reads them can run.
        isAobrd = getArguments().getBoolean("isAobrd");
        isSelfEdit = getArguments().getBoolean("is_self_edit");

        etComments = view.findViewById(R.id.etComments);
        etEditComments = view.findViewById(R.id.etEditComments);
        TextView tvCommentsDesc = view.findViewById(R.id.tvCommentDesc);
        tvEditCommentsDesc = view.findViewById(R.id.tvEditCommentDesc);

        btnOkay = view.findViewById(R.id.event_comment_okay);
        Button btnCancel = view.findViewById(R.id.event_comment_cancel);
        // Cancel sends nothing to the listener; only the Okay paths call modifyComment.
        btnCancel.setOnClickListener(v -> getDialog().cancel());

        // clearCheck on the other groups fires this same listener with checkedId -1.
        // findViewById(-1) returns null, so those nested calls pass the null guard without
        // clearing anything further.
        RadioGroup.OnCheckedChangeListener checkListener = (group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            int groupId = group.getId();
            if (radioButton != null && radioButton.isChecked()) {
                if (rgEditComment.getId() != groupId) {
                    rgEditComment.clearCheck();
                }
                if (rgEditComment2.getId() != groupId) {
                    rgEditComment2.clearCheck();
                }
                if (rgEditComment3.getId() != groupId) {
                    rgEditComment3.clearCheck();
                }
                if (rgEditComment4.getId() != groupId) {
                    rgEditComment4.clearCheck();
                }

                // Both branches set the same hint text and differ only in color: red when the
                // checked button is rbOther and the status is 14, gray otherwise.
                if (radioButton.getId() == rbOther.getId() && dutyStatus == 14) {
                    etComments.setHint(R.string.comment_required);
                    etComments.setHintTextColor(red);
                } else {
                    etComments.setHint(R.string.comment_required);
                    etComments.setHintTextColor(Color.GRAY);
                }
            }
        };

        rgEditComment.setOnCheckedChangeListener(checkListener);
        rgEditComment2.setOnCheckedChangeListener(checkListener);
        rgEditComment3.setOnCheckedChangeListener(checkListener);
        rgEditComment4.setOnCheckedChangeListener(checkListener);

        // Assigned after checkListener is registered; the setChecked calls in the switch below can
        // fire the listeners, which read dutyStatus.
        dutyStatus = getArguments().getInt(("dutyStatus"));
        if (dutyStatus != 0) {
            // Personal conveyance (rb9) and yard (rb1) options are filtered by the flags first;
            // statuses 31 and 32 then check one of them even when this step hid it.
            if (!canPC) {
                rb9.setVisibility(View.GONE);
            }
            if (!canYM) {
                rb1.setVisibility(View.GONE);
            }

            // rbOther starts checked for every nonzero status; cases 12, 13, 31 and 32 uncheck it
            // again.
            rbOther.setChecked(true);

            // Status codes without a case keep every reason except the ones the canPC/canYM filter
            // removed.
            switch (dutyStatus) {
                // Leaves only rb14, rb15, rb16 and rbOther visible among the named buttons;
                // CleanRadioGroups then hides any group left with no visible button.
                case 11:
                    rb1.setVisibility(View.GONE);
                    rb2.setVisibility(View.GONE);
                    rb3.setVisibility(View.GONE);
                    rb4.setVisibility(View.GONE);
                    rb21.setVisibility(View.GONE);
                    rb19.setVisibility(View.GONE);
                    rb20.setVisibility(View.GONE);
                    rb6.setVisibility(View.GONE);
                    rb7.setVisibility(View.GONE);
                    rb8.setVisibility(View.GONE);
                    rb9.setVisibility(View.GONE);
                    rb11.setVisibility(View.GONE);
                    rb12.setVisibility(View.GONE);
                    rb13.setVisibility(View.GONE);
                    rb18.setVisibility(View.GONE);
                    rb17.setVisibility(View.GONE);
                    rb21.setVisibility(View.GONE);
                    etLocation.setText(startLocation);

                    CleanRadioGroups(groups);
                    break;
                // All four groups are hidden outright, so no CleanRadioGroups pass is needed; the
                // end location field stays as the layout declares it.
                case 12:
                    rgEditComment.setVisibility(View.GONE);
                    rgEditComment2.setVisibility(View.GONE);
                    rgEditComment3.setVisibility(View.GONE);
                    rgEditComment4.setVisibility(View.GONE);
                    rb14.setVisibility(View.GONE);
                    rb15.setVisibility(View.GONE);
                    rb16.setVisibility(View.GONE);
                    rb21.setVisibility(View.GONE);
                    rb19.setVisibility(View.GONE);
                    rb20.setVisibility(View.GONE);
                    separator.setVisibility(View.GONE);
                    rbOther.setChecked(false);
                    etLocation.setText(startLocation);
                    break;
                // Hides the four groups, shows the end location field and its title prefilled with
                // endLocation, and relabels the first field as the start location with a
                // start_location_optional title.
                case 13:
                    rgEditComment.setVisibility(View.GONE);
                    rgEditComment2.setVisibility(View.GONE);
                    rgEditComment3.setVisibility(View.GONE);
                    rgEditComment4.setVisibility(View.GONE);
                    etEndLocation.setVisibility(View.VISIBLE);
                    etEndLocation.setText(endLocation);
                    tvEndLocationDesc.setVisibility(View.VISIBLE);
                    etLocation.setHint(getResources().getString(R.string.start_location));
                    etLocation.setText(startLocation);
                    tvLocationDesc.setText(getResources().getString(R.string.start_location_optional));
                    rb21.setVisibility(View.GONE);
                    rb19.setVisibility(View.GONE);
                    rb20.setVisibility(View.GONE);
                    rb14.setVisibility(View.GONE);
                    rb15.setVisibility(View.GONE);
                    rb16.setVisibility(View.GONE);
                    separator.setVisibility(View.GONE);
                    rbOther.setChecked(false);
                    CleanRadioGroups(groups);
                    break;
                // Hides the rb9 and rb1 options regardless of canPC and canYM, and hides the three
                // split and break options; rbOther stays checked, which shows the comment hint in
                // red through checkListener.
                case 14:
                    rb9.setVisibility(View.GONE);
                    rb1.setVisibility(View.GONE);
                    rb14.setVisibility(View.GONE);
                    rb15.setVisibility(View.GONE);
                    rb16.setVisibility(View.GONE);

                    rb21.setVisibility(View.GONE);
                    rb19.setVisibility(View.GONE);
                    rb20.setVisibility(View.GONE);

                    CleanRadioGroups(groups);

                    etLocation.setText(startLocation);
                    break;
                // Hides every named option except rb9 and checks it. rb9 is visible only if canPC
                // was true above; otherwise it is checked but GONE.
                case 31:
                    rb1.setVisibility(View.GONE);
                    rb2.setVisibility(View.GONE);
                    rb3.setVisibility(View.GONE);
                    rb4.setVisibility(View.GONE);
                    rb21.setVisibility(View.GONE);
                    rb19.setVisibility(View.GONE);
                    rb20.setVisibility(View.GONE);
                    rb6.setVisibility(View.GONE);
                    rb7.setVisibility(View.GONE);
                    rb8.setVisibility(View.GONE);
                    rbOther.setVisibility(View.GONE);
                    rb11.setVisibility(View.GONE);
                    rb12.setVisibility(View.GONE);
                    rb13.setVisibility(View.GONE);
                    rb14.setVisibility(View.GONE);
                    rb15.setVisibility(View.GONE);
                    rb16.setVisibility(View.GONE);
                    rb17.setVisibility(View.GONE);
                    rb18.setVisibility(View.GONE);
                    rb9.setChecked(true);
                    rbOther.setChecked(false);

                    CleanRadioGroups(groups);
                    etLocation.setText(startLocation);

                    break;
                // Like status 31, but checks rb1, which stays visible only if canYM was true
                // above.
                case 32:
                    rb2.setVisibility(View.GONE);
                    rb3.setVisibility(View.GONE);
                    rb4.setVisibility(View.GONE);
                    rb21.setVisibility(View.GONE);
                    rb19.setVisibility(View.GONE);
                    rb20.setVisibility(View.GONE);
                    rb6.setVisibility(View.GONE);
                    rb7.setVisibility(View.GONE);
                    rb8.setVisibility(View.GONE);
                    rb9.setVisibility(View.GONE);
                    rbOther.setVisibility(View.GONE);
                    rb11.setVisibility(View.GONE);
                    rb12.setVisibility(View.GONE);
                    rb13.setVisibility(View.GONE);

                    rb1.setChecked(true);
                    rbOther.setChecked(false);
                    rb14.setVisibility(View.GONE);
                    rb15.setVisibility(View.GONE);
                    rb16.setVisibility(View.GONE);
                    rb17.setVisibility(View.GONE);
                    rb18.setVisibility(View.GONE);


                    etLocation.setText(startLocation);

                    CleanRadioGroups(groups);
                    break;
            }
        }

        // Any text change after setup sets startLocationClicked, including deleting the prefilled
        // text; the flag is never cleared here.
        etLocation.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    startLocationClicked = true;
                }
            }
        });

        // Sets endLocationClicked on any edit of the end location field.
        etEndLocation.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    endLocationClicked = true;
                }
            }
        });

        // Resolves the chosen reason from the first group with a check, in order 1 to 4. When no
        // group has a check, radioButton falls back to rbOther while selectedId stays -1, and that
        // -1 is what the save calls pass on.
        btnOkay.setOnClickListener(v -> {

            int selectedId = rgEditComment.getCheckedRadioButtonId();
            RadioButton radioButton;
            if (selectedId == -1) {
                selectedId = rgEditComment2.getCheckedRadioButtonId();
                if (selectedId == -1) {
                    selectedId = rgEditComment3.getCheckedRadioButtonId();
                    if (selectedId == -1) {
                        selectedId = rgEditComment4.getCheckedRadioButtonId();
                        if (selectedId == -1) {
                            radioButton = (RadioButton) view.findViewById(rbOther.getId());
                        } else {
                            radioButton = (RadioButton) view.findViewById(selectedId);
                        }
                    } else {
                        radioButton = (RadioButton) view.findViewById(selectedId);
                    }
                } else {
                    radioButton = (RadioButton) view.findViewById(selectedId);
                }
            } else {
                radioButton = (RadioButton) view.findViewById(selectedId);
            }

            // Both texts are captured at press time; the status 13 checks below compare them
            // against "" and the "Select where" text.
            String startingLocationString = etLocation.getText().toString();
            String endingLocationString = etEndLocation.getText().toString();
            if (dutyStatus == 11) {
                // no extra checks for this status
            } else if (dutyStatus == 12) {

                // True only when all four groups and rb14 are visible; the status 12 setup hides
                // all four groups, so with that setup this is false.
                boolean onSpecialPage = (rgEditComment.getVisibility() != View.GONE &&
                        rgEditComment2.getVisibility() != View.GONE &&
                        rgEditComment3.getVisibility() != View.GONE &&
                        rgEditComment4.getVisibility() != View.GONE &&
                        rb14.getVisibility() != View.GONE);

                // Copy of selectedId captured for the replacement listener, since the lambda needs
                // an effectively final value.
                final int checkedRadioId = selectedId;

                // Replaces the Okay listener, so every later press for status 12 runs this lambda
                // instead of the outer handler. When the button reads the ignore text, it sends
                // the "Ignore" result; otherwise it saves with the captured selection.
                btnOkay.setOnClickListener(v1 -> {
                    if (canIgnoreScreen(btnOkay.getText().toString(), getResources().getString(R.string.ignore))) {
                        mEditCommentListener.modifyComment("Ignore", 0, "", startLocationClicked, isManualLocation, -2, false, canPC, canYM, startLocation, endLocation);
                        dismiss();
                    } else if (canAddComment(view)) {
                        if (onSpecialPage) {
                            btnOkay.setText(getResources().getString(R.string.ignore));
                            Handler handler = new Handler();
                            handler.postDelayed(setHintColorRunnable, 10);
                            Handler handlerLocation = new Handler();
                            handlerLocation.postDelayed(setLocationHintColorRunnable, 10);
                            return;
                        }
                        mEditCommentListener.modifyComment(etEditComments.getText().toString(),
                                dutyStatus,
                                etComments.getText().toString(),
                                startLocationClicked,
                                isManualLocation,
                                checkedRadioId,
                                false, canPC, canYM, startLocation, endLocation);
                        dismiss();
                    }

                });

                // Handles the current press the same way: canAddComment is true for status 12
                // because tvCommentRequired only requires a comment for status 13, so this press
                // saves unless the button already reads the ignore text.
                if (!canIgnoreScreen(btnOkay.getText().toString(), getResources().getString(R.string.ignore)) && canAddComment(view)) {
                    if (onSpecialPage) {
                        btnOkay.setText(getResources().getString(R.string.ignore));
                        Handler handler = new Handler();
                        handler.postDelayed(setHintColorRunnable, 10);
                        Handler handlerLocation = new Handler();
                        handlerLocation.postDelayed(setLocationHintColorRunnable, 10);
                        return;
                    }
                    mEditCommentListener.modifyComment(etEditComments.getText().toString(),
                            dutyStatus,
                            etComments.getText().toString(),
                            startLocationClicked,
                            isManualLocation,
                            selectedId,
                            false, canPC, canYM, startLocation, endLocation);
                    dismiss();
                    return; // saved: the shared path below would ask for approval of the dismissed dialog
                }
            } else if (dutyStatus == 11 // off duty
                    && radioButton.getId() == rbOther.getId()
                    && etComments.getText().toString().isEmpty()) {
                btnOkay.setText(getResources().getString(R.string.ignore));
                Handler handler = new Handler();
                handler.postDelayed(setHintColorRunnable, 10);
                return;
            }

            // Shared path for every status except 11 and a saved status 12. The three branches
            // below are self edit, AOBRD, and the approve/deny hand-off.
            if (canAddComment(view)) {
                if (isSelfEdit) {
                    // Looks up etLocation again by its id; the instanceof checks only guard the
                    // cast.
                    View inView = view.findViewById(R.id.etLocationComment);
                    if (inView instanceof EditText) {
                        // matches("") is true only for an empty string. Example: empty text with
                        // status 13 gives isManualLocation false, and empty text with status 32
                        // gives true.
                        if (((EditText) inView).getText().toString().matches("") && dutyStatus != 32 /* yard moves */) {
                            isManualLocation = false;
                        } else {
                            isManualLocation = true;
                        }
                    }
                    if (inView instanceof EditText) {
                        // An empty location field clears startLocationClicked even if the user
                        // typed and then erased text.
                        if (((EditText) inView).getText().toString().matches("")) {
                            startLocationClicked = false;
                        }
                    }

                    // Runs only once the button reads "ignore". It installs an
                    // ignore-only handler for the next press.
                    if (canIgnoreScreen(btnOkay.getText().toString(), getResources().getString(R.string.ignore))) {


                        // From here on the next press sends only an "Ignore" result with selection
                        // -2 and both flags false, whatever the fields contain.
                        btnOkay.setOnClickListener(v1 -> {
                            mEditCommentListener.modifyComment("Ignore", 0, "", false, false, -2, false, canPC, canYM, startLocation, endLocation);
                            dismiss();
                        });

                        // For status 13 the local radioButton is swapped between the trailer swap
                        // and trailer load buttons; the branch then checks that both location
                        // texts are filled.
                        if (dutyStatus == 13) {
                            switch (radioButton.getId()) {
                                case R.id.radio_option_trailer_swap:
                                    radioButton = (RadioButton) view.findViewById(R.id.radio_option_trailer_load);
                                    break;
                                case R.id.radio_option_trailer_load:
                                    radioButton = (RadioButton) view.findViewById(R.id.radio_option_trailer_swap);
                                    break;
                            }

                            // An empty location or one still containing "Select where" keeps the
                            // ignore text, reds the hints and returns without saving. The
                            // replacement listener installed above still handles the next press.
                            if ((endingLocationString.isEmpty() || endingLocationString.contains("Select where") ||
                                    startingLocationString.isEmpty() || startingLocationString.contains("Select where"))) {
                                btnOkay.setText(getResources().getString(R.string.ignore));
                                Handler handler = new Handler();
                                handler.postDelayed(setHintColorRunnable, 10);
                                Handler handlerEndLocation = new Handler();
                                handlerEndLocation.postDelayed(setEndLocationHintColorRunnable, 10);
                                Handler handlerLocation = new Handler();
                                handlerLocation.postDelayed(setLocationHintColorRunnable, 10);
                                return;
                            }
                        }

                        // Ignore result: comment "Ignore", status 0, empty text, selection -2 and
                        // isAobrd false, with the current location flags and prefilled locations.
                        mEditCommentListener.modifyComment("Ignore", 0, "", startLocationClicked, isManualLocation, -2, false, canPC, canYM, startLocation, endLocation);
                        dismiss();
                        return;
                    }

                    if (canAddComment(view)) {
                        if (dutyStatus == 13) {

                            // True when either location is empty or still holds the "Select where"
                            // text.
                            boolean areLocationsIncomplete = (etEndLocation.getText().toString().isEmpty() || etEndLocation.getText().toString().contains("Select where") ||
                                    etLocation.getText().toString().isEmpty() || etLocation.getText().toString().contains("Select where"));

                            // Debug log of the same visibility condition and of whether both
                            // captured location texts are complete.
                            Log.d("mLog", String.valueOf(
                                    "_ew_j_ " +
                                            (etEndLocation.getVisibility() != View.GONE &&
                                                    etLocation.getVisibility() != View.GONE &&
                                                    rgEditComment.getVisibility() != View.GONE &&
                                                    rgEditComment2.getVisibility() != View.GONE &&
                                                    rgEditComment3.getVisibility() != View.GONE &&
                                                    rgEditComment4.getVisibility() != View.GONE &&
                                                    rb14.getVisibility() != View.GONE &&
                                                    rb21.getVisibility() != View.GONE &&
                                                    rb19.getVisibility() != View.GONE &&
                                                    rb20.getVisibility() != View.GONE &&
                                                    rb15.getVisibility() != View.GONE &&
                                                    rb16.getVisibility() != View.GONE)

                                            + "_j_j_ " +
                                            (!endingLocationString.isEmpty() && !endingLocationString.contains("Select where") &&
                                                    !startingLocationString.isEmpty() && !startingLocationString.contains("Select where"))

                            )
                            );

                            // Java's && binds tighter than ||, so the condition reads ((every
                            // listed view visible and the start text empty) or radioButton null)
                            // and locations incomplete. With the status 13 setup hiding the four
                            // groups, the first part is false, so this blocks only when the
                            // rbOther lookup returned null and a location is incomplete.
                            radioButton = (RadioButton) view.findViewById(rbOther.getId());
                            if ((etEndLocation.getVisibility() != View.GONE &&
                                    etLocation.getVisibility() != View.GONE &&
                                    rgEditComment.getVisibility() != View.GONE &&
                                    rgEditComment2.getVisibility() != View.GONE &&
                                    rgEditComment3.getVisibility() != View.GONE &&
                                    rgEditComment4.getVisibility() != View.GONE &&
                                    rb14.getVisibility() != View.GONE &&
                                    rb21.getVisibility() != View.GONE &&
                                    rb19.getVisibility() != View.GONE &&
                                    rb20.getVisibility() != View.GONE &&
                                    rb15.getVisibility() != View.GONE &&
                                    rb16.getVisibility() != View.GONE &&
                                    startingLocationString.matches("") || radioButton == null) && areLocationsIncomplete) {

                                btnOkay.setText(getResources().getString(R.string.ignore));
                                Handler handler = new Handler();
                                handler.postDelayed(setHintColorRunnable, 10);
                                Handler handlerEndLocation = new Handler();
                                handlerEndLocation.postDelayed(setEndLocationHintColorRunnable, 10);
                                Handler handlerLocation = new Handler();
                                handlerLocation.postDelayed(setLocationHintColorRunnable, 10);
                                return;
                            }
                        }
                        // Normal self-edit save: edit comment, status, comment text, location
                        // flags, the resolved selectedId (-1 when no group has a check) and
                        // isAobrd false.
                        mEditCommentListener.modifyComment(etEditComments.getText().toString(), dutyStatus, etComments.getText().toString(), startLocationClicked, isManualLocation, selectedId, false, canPC, canYM, startLocation, endLocation);
                        dismiss();
                    }
                } else {
                    String inputText;
                    // Runs the same location-flag, ignore and status 13 checks as the self-edit
                    // path. It reads the edit comment into inputText first and passes isAobrd to
                    // modifyComment.
                    if (isAobrd) {
                        dismiss();
                        inputText = etEditComments.getText().toString();
                        View inView = view.findViewById(R.id.etLocationComment);
                        if (inView instanceof EditText) {
                            if (((EditText) inView).getText().toString().matches("") && dutyStatus != 32 /* yard moves */) {
                                isManualLocation = false;
                            } else {
                                isManualLocation = true;
                            }
                        }
                        if (inView instanceof EditText) {
                            if (((EditText) inView).getText().toString().matches("")) {
                                startLocationClicked = false;
                            }
                        }

                        if (canIgnoreScreen(btnOkay.getText().toString(), getResources().getString(R.string.ignore))) {


                            btnOkay.setOnClickListener(v1 -> {
                                mEditCommentListener.modifyComment("Ignore", 0, "", false, false, -2, false, canPC, canYM, startLocation, endLocation);
                                dismiss();
                            });

                            if (dutyStatus == 13) {
                                switch (radioButton.getId()) {
                                    case R.id.radio_option_trailer_swap:
                                        radioButton = (RadioButton) view.findViewById(R.id.radio_option_trailer_load);
                                        break;
                                    case R.id.radio_option_trailer_load:
                                        radioButton = (RadioButton) view.findViewById(R.id.radio_option_trailer_swap);
                                        break;
                                }

                                if ((endingLocationString.isEmpty() || endingLocationString.contains("Select where") ||
                                        startingLocationString.isEmpty() || startingLocationString.contains("Select where"))) {
                                    btnOkay.setText(getResources().getString(R.string.ignore));
                                    Handler handler = new Handler();
                                    handler.postDelayed(setHintColorRunnable, 10);
                                    Handler handlerEndLocation = new Handler();
                                    handlerEndLocation.postDelayed(setEndLocationHintColorRunnable, 10);
                                    Handler handlerLocation = new Handler();
                                    handlerLocation.postDelayed(setLocationHintColorRunnable, 10);
                                    return;
                                }
                            }

                            mEditCommentListener.modifyComment("Ignore", 0, "", startLocationClicked, isManualLocation, -2, false, canPC, canYM, startLocation, endLocation);
                            dismiss();
                            return;
                        }

                        if (canAddComment(view)) {
                            if (dutyStatus == 13) {

                                boolean areLocationsIncomplete = (etEndLocation.getText().toString().isEmpty() || etEndLocation.getText().toString().contains("Select where") ||
                                        etLocation.getText().toString().isEmpty() || etLocation.getText().toString().contains("Select where"));

                                Log.d("mLog", String.valueOf(
                                        "_ew_j_ " +
                                                (etEndLocation.getVisibility() != View.GONE &&
                                                        etLocation.getVisibility() != View.GONE &&
                                                        rgEditComment.getVisibility() != View.GONE &&
                                                        rgEditComment2.getVisibility() != View.GONE &&
                                                        rgEditComment3.getVisibility() != View.GONE &&
                                                        rgEditComment4.getVisibility() != View.GONE &&
                                                        rb14.getVisibility() != View.GONE &&
                                                        rb21.getVisibility() != View.GONE &&
                                                        rb19.getVisibility() != View.GONE &&
                                                        rb20.getVisibility() != View.GONE &&
                                                        rb15.getVisibility() != View.GONE &&
                                                        rb16.getVisibility() != View.GONE)

                                                + "_j_j_ " +
                                                (!endingLocationString.isEmpty() && !endingLocationString.contains("Select where") &&
                                                        !startingLocationString.isEmpty() && !startingLocationString.contains("Select where"))

                                )
                                );

                                radioButton = (RadioButton) view.findViewById(rbOther.getId());
                                if ((etEndLocation.getVisibility() != View.GONE &&
                                        etLocation.getVisibility() != View.GONE &&
                                        rgEditComment.getVisibility() != View.GONE &&
                                        rgEditComment2.getVisibility() != View.GONE &&
                                        rgEditComment3.getVisibility() != View.GONE &&
                                        rgEditComment4.getVisibility() != View.GONE &&
                                        rb14.getVisibility() != View.GONE &&
                                        rb21.getVisibility() != View.GONE &&
                                        rb19.getVisibility() != View.GONE &&
                                        rb20.getVisibility() != View.GONE &&
                                        rb15.getVisibility() != View.GONE &&
                                        rb16.getVisibility() != View.GONE &&
                                        startingLocationString.matches("") || radioButton == null) && areLocationsIncomplete) {

                                    btnOkay.setText(getResources().getString(R.string.ignore));
                                    Handler handler = new Handler();
                                    handler.postDelayed(setHintColorRunnable, 10);
                                    Handler handlerEndLocation = new Handler();
                                    handlerEndLocation.postDelayed(setEndLocationHintColorRunnable, 10);
                                    Handler handlerLocation = new Handler();
                                    handlerLocation.postDelayed(setLocationHintColorRunnable, 10);
                                    return;
                                }
                            }
                            // AOBRD save differs from the self-edit save only in taking the
                            // comment from inputText and passing isAobrd.
                            mEditCommentListener.modifyComment(inputText, dutyStatus, etComments.getText().toString(), startLocationClicked, isManualLocation, selectedId, isAobrd, canPC, canYM, startLocation, endLocation);
                            dismiss();
                        }
                    } else {
                        // Neither a self edit nor AOBRD: instead of saving, an approve/deny dialog
                        // opens with this fragment as its target and request code 1. It is shown
                        // before this dialog goes, so that its target is still in the manager.
                        DialogFragment dialog = EditApproveDenyDialogFragment.newInstance(dutyStatus, false);
                        dialog.setTargetFragment(EditAddCommentDialogFragment.this, 1);
                        dialog.show(EditAddCommentDialogFragment.this.getFragmentManager(), "EditApproveDenyDialogFragment");
                        dismiss();
                    }
                }
            }
        });

        // Hints are set after all listeners. Self edits show the edit comment as optional. AOBRD
        // and all other edits hide the edit comment field and its label, and only self edits and
        // AOBRD set location hints.
        if (isSelfEdit) {
            etEditComments.setHint(R.string.comment_optional);
            etEditComments.setImeOptions(EditorInfo.IME_ACTION_DONE);
            etLocation.setHint(R.string.location);
            etLocation.setImeOptions(EditorInfo.IME_ACTION_DONE);
            if (dutyStatus == 13) {
                etEndLocation.setHint(R.string.end_location);
                etEndLocation.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        } else if (isAobrd) {
            etLocation.setHint(R.string.location);
            etLocation.setImeOptions(EditorInfo.IME_ACTION_DONE);
            etEditComments.setVisibility(View.GONE);
            tvEditCommentsDesc.setVisibility(View.GONE);
            if (dutyStatus == 13) {
                etEndLocation.setHint(R.string.end_location);
                etEndLocation.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        } else {
            etEditComments.setVisibility(View.GONE);
            tvEditCommentsDesc.setVisibility(View.GONE);
        }

    }

    /**
     * Hides each group whose RadioButton children are all not VISIBLE; non-RadioButton children
     * are ignored, so a group with no radio buttons is hidden too. Example: a group whose buttons
     * are one INVISIBLE and two GONE is hidden, because only VISIBLE keeps it shown.
     */
    public static void CleanRadioGroups(RadioGroup[] groups) {
        for (RadioGroup group : groups) {

            Boolean toHide = true;
            for (int i = 0, ll = group.getChildCount(); i < ll; i++) {
                View view = group.getChildAt(i);
                if (view instanceof RadioButton) {
                    RadioButton button = (RadioButton) view;
                    if (button.getVisibility() == View.VISIBLE) {
                        toHide = false;
                        break;
                    }
                }
            }
            if (toHide) group.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false and turns the comment hint red when the comment is empty and tvCommentRequired
     * says one is needed; the Okay paths stop saving on false.
     */
    private Boolean canAddComment(View view) {
        if (etComments.getText().toString().isEmpty() && tvCommentRequired(view)) {
            etComments.setHint(R.string.comment_required);
            etComments.setHintTextColor(red);
            return false;
        }
        return true;
    }

    /**
     * A comment can be required only for status 13. It is required when the four groups and
     * rgOptions are all hidden, when rgOptions is shown with nothing checked, or when radio_other
     * is checked and a shown group has radio_option_note checked. Example: status 13 setup with
     * rgOptions visible and radio_other checked returns false, because the groups are hidden.
     */
    private Boolean tvCommentRequired(View view) {
        if (dutyStatus != 13) {
            return false;
        }

        RadioGroup rgComments = view.findViewById(R.id.rgComments1);
        RadioGroup rgComments2 = view.findViewById(R.id.rgComments2);
        RadioGroup rgComments3 = view.findViewById(R.id.rgComments3);
        RadioGroup rgComments4 = view.findViewById(R.id.rgComments4);
        boolean rgCommentsGone = false;
        if(rgComments.getVisibility() == View.GONE &&
                rgComments2.getVisibility() == View.GONE &&
                rgComments3.getVisibility() == View.GONE &&
                rgComments4.getVisibility() == View.GONE){
            rgCommentsGone = true;
        }

        RadioGroup rgOptions = view.findViewById(R.id.rgOptions);

        // Nothing to choose from at all, so a typed comment is required.
        if (rgCommentsGone && rgOptions.getVisibility() == View.GONE) return true;

        int rgOptionsCheckedId = rgOptions.getCheckedRadioButtonId();
        if (rgOptionsCheckedId == -1 && rgOptions.getVisibility() != View.GONE) return true;

        // Any checked option other than radio_other never needs a comment.
        if (rgOptionsCheckedId != R.id.radio_other) return false;
        if (rgCommentsGone) return false;
        RadioGroup[] rgCommentsArray = new RadioGroup[4];
        rgCommentsArray[0] = rgComments;
        rgCommentsArray[1] = rgComments2;
        rgCommentsArray[2] = rgComments3;
        rgCommentsArray[3] = rgComments4;
        // Only a checked radio_option_note in one of the four groups makes the comment required
        // here.
        for (RadioGroup rg : rgCommentsArray) {
            int rgCheckedId = rg.getCheckedRadioButtonId();

            if (rgCheckedId != -1) {
                RadioButton rb = view.findViewById(rgCheckedId);
                if (rb.getId() == R.id.radio_option_note) return true;
            }
        }
        return false;
    }

    /**
     * Returns true once the button text equals the given "ignore" text, meaning an earlier press
     * has switched it. Returns false before that, or when the button is not bound yet.
     */
    private Boolean canIgnoreScreen(String buttonUiString, String string) {
        // Callers pass btnOkay's current text, so this turns true once an earlier press has set
        // the ignore string; the comparison is an exact, case-sensitive equals.
        String ignoreString = string;
        if (btnOkay == null) {
            return false;
        }

        if (buttonUiString.equals(ignoreString)) return true;
        else {
            return false;
        }
    }

}
