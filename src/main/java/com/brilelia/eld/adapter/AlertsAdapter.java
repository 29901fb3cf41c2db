/*
 * Drives eight different RecyclerView lists from one adapter class, with adapterType choosing the
 * row layout, the item count source and the binding; types 0 to 6 have their own cases and type 7,
 * set by the NoticeBoard constructor, falls to the default branches. localDataSet and listener are
 * untyped and are cast in each case, so every constructor must pair the type with the data shape
 * and listener those cases expect. onCreateViewHolder inflates a layout and wires the holder's
 * views, and onBindViewHolder fills them from localDataSet and attaches click and check listeners.
 * onPositionClicked and the static toggleText serve rows created here. setDocumentList refills the
 * type 2 uuid list from Realm query results.
 */
package com.brilelia.eld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.SearchBoxAdapter$$ExternalSyntheticLambda0;
import com.brilelia.eld.DispatchingClickListener;
import com.brilelia.eld.dispatch.DispatchDocumentsInfoFragment;
import com.brilelia.eld.fragment.AlertsDialogFragment$1;
import com.brilelia.eld.fragment.DispatchTabOneFragment$5;
import com.brilelia.eld.fragment.DriverDocumentTypeListener;
import com.brilelia.eld.fragment.LogsFragment$9;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.model.realm.LocalTripDefectType;
import com.brilelia.eld.model.realm.RealmInterfaceDefaults;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.noticeboard.NoticeBoard;
import com.brilelia.eld.noticeboard.NoticeBoard$FixableAdapter$ViewHolder;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.CloseableKt;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.MathUtil;

public final class AlertsAdapter extends RecyclerView.Adapter implements DispatchDocumentCurrentPageAdapter.ClickListener {
    // Which of the merged adapters this instance acts as; selects the layout and binding below.
    public final int adapterType;
    /**
     * Per-type collaborator, cast where used: type 0 an AlertsDialogFragment$1, 1 the
     * ArrayList<Integer> of checked defect ids, 2 the documents fragment, 3 an
     * AlertsAdapterCallback, 4 a DriverDocumentTypeListener, 5 the TimeZone used to format event
     * times, 6 the split sleeper click listener, 7 the NoticeBoard that supplies color resources.
     */
    public Object listener;
    /**
     * Per-type rows, cast where used: alerts (0), defect types (1), document uuid strings (2),
     * dispatch documents (3), document type names (4), ELD events (5), split sleeper records (6)
     * and a Notice array (7).
     */
    public Object localDataSet;

    /**
     * Sets only the type; the data set and listener stay null until assigned.
     */
    public AlertsAdapter(int adapterType) {
        this.adapterType = adapterType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Each type counts localDataSet with the same cast its bind case uses; the default branch
        // covers type 7, whose data is an array.
        switch (this.adapterType) {
            case 0:
                return ((List) this.localDataSet).size();
            case 1:
                return ((AbstractList) this.localDataSet).size();
            case 2:
                return ((ArrayList) this.localDataSet).size();
            case 3:
                return ((List) this.localDataSet).size();
            case 4:
                return ((List) this.localDataSet).size();
            case 5:
                return ((ArrayList) this.localDataSet).size();
            case 6:
                return ((ArrayList) this.localDataSet).size();
            default:
                return ((Notice[]) this.localDataSet).length;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, List payload) {
        // Each case defers to the base implementation, which forwards to the two-argument
        // onBindViewHolder. Payload updates therefore rebind the whole row; type 5 only casts the
        // holder first.
        switch (this.adapterType) {
            case 0:
                super.onBindViewHolder (holder, position, payload);
                break;
            case 1:
                super.onBindViewHolder (holder, position, payload);
                break;
            case 2:
                super.onBindViewHolder (holder, position, payload);
                break;
            case 3:
                super.onBindViewHolder (holder, position, payload);
                break;
            case 4:
                super.onBindViewHolder (holder, position, payload);
                break;
            case 5:
                super.onBindViewHolder ((EventsAdapterUnidentified.EventsViewHolder) holder, position, payload);
                break;
            case 6:
                super.onBindViewHolder (holder, position, payload);
                break;
            default:
                super.onBindViewHolder (holder, position, payload);
                break;
        }
    }

    /**
     * Sets the split sleeper label and explanation for the switch state. On shows the on label and
     * enable explanation in the dispatchTransferStatusInTransitDock color; off shows the off label
     * and disable explanation in alertRed. Resources come from the label's view.
     */
    public static void toggleText(SplitSleeperAdapter.SplitSleeperAdapterViewHolder holder, boolean switchOn) {
        TextView switchText = holder.tvSwitchText;
        TextView explanation = holder.explanationText;
        if (switchOn) {
            switchText.setText(switchText.getResources().getString(R.string.split_sleeper_on));
            explanation.setText(switchText.getResources().getString(R.string.split_sleeper_explanation_enable));
            switchText.setTextColor(switchText.getResources().getColor(R.color.dispatchTransferStatusInTransitDock));
            explanation.setTextColor(switchText.getResources().getColor(R.color.dispatchTransferStatusInTransitDock));
        } else {
            switchText.setText(switchText.getResources().getString(R.string.split_sleeper_off));
            explanation.setText(switchText.getResources().getString(R.string.split_sleeper_explanation_disable));
            switchText.setTextColor(switchText.getResources().getColor(R.color.alertRed));
            explanation.setTextColor(switchText.getResources().getColor(R.color.alertRed));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not consulted; the adapter type alone picks the layout, so all rows of one
        // instance share one holder class.
        switch (this.adapterType) {
            case 0:
                // Type 0 rows receive the dialog's listener, which the holder keeps weakly.
                return new AlertsAdapter$AlertsAdapterViewHolder (LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_alerts, parent, false), (AlertsDialogFragment$1) this.listener);
            case 1:
                View defectRow = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_defect, parent, false);

                // Bind reads tvDefectName and rbGroup, so both are assigned here before the holder
                // is returned.
                CustomDefectAdapter.CustomDefectAdapterHolder defectHolder = new CustomDefectAdapter.CustomDefectAdapterHolder(defectRow);
                defectHolder.tvDefectName = defectRow.findViewById(R.id.tv_defect_name);
                defectHolder.rbGroup = defectRow.findViewById(R.id.rb_group);
                return defectHolder;
            case 2:
                return new DispatchDocumentAdapter.DocumentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_document, parent, false));
            case 3:
                // The row receives this adapter as its click target, so its taps come back through
                // onPositionClicked.
                return new DispatchDocumentCurrentPageAdapter.DispatchDocumentCurrentPageAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dispatch_doc, parent, false), this);
            case 4:
                return new DriverDocumentTypeAdapter.DriverDocumentTypeAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_driverdocumenttype, parent, false), (DriverDocumentTypeListener) this.listener);
            case 5:
                View eventRow = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_eld_event_unidentified, parent, false);

                // The ten text views assigned below are the ones the type 5 bind writes to; each
                // must be set before the holder is returned.
                EventsAdapterUnidentified.EventsViewHolder eventHolder = new EventsAdapterUnidentified.EventsViewHolder(eventRow);

                eventHolder.tvEventRecordStatus = eventRow.findViewById(R.id.tvEventRecordStatus);
                eventHolder.tvNote = eventRow.findViewById(R.id.tvNote);
                eventHolder.tvEventDateTime = eventRow.findViewById(R.id.tvEventDateTime);
                eventHolder.tvEngineHours = eventRow.findViewById(R.id.tvEngineHours);
                eventHolder.tvEventType = eventRow.findViewById(R.id.tvEventType);
                eventHolder.tvVehicleKm = eventRow.findViewById(R.id.tvVehicleKm);
                eventHolder.tvLocation = eventRow.findViewById(R.id.tvLocation);
                eventHolder.tvOrigin = eventRow.findViewById(R.id.tvOrigin);
                eventHolder.tvEngineHoursTitle = eventRow.findViewById(R.id.tvEngineHoursTitle);
                eventHolder.tvVehicleKmTitle = eventRow.findViewById(R.id.tvVehicleKmTitle);
                return eventHolder;
            case 6:
                View sleeperRow = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_split_sleeper_logsfragment, parent, false);
                // Besides the listener passed to the constructor, the holder gets flagForExpand
                // set to 1 and a weak reference to the same listener.
                SplitSleeperAdapter.SplitSleeperAdapterViewHolder sleeperHolder = new SplitSleeperAdapter.SplitSleeperAdapterViewHolder(sleeperRow, (SplitSleeperAdapter.ClickListener) listener);
                sleeperHolder.flagForExpand = 1;
                sleeperHolder.listenerRef = new WeakReference(listener);
                sleeperHolder.tvFirstBreak = sleeperRow.findViewById(R.id.tv_first_break);
                sleeperHolder.tvFirstBreakDuration = sleeperRow.findViewById(R.id.tv_first_break_duration);
                sleeperHolder.tvFirstBreakDuty = sleeperRow.findViewById(R.id.tv_first_break_duty_status);
                sleeperHolder.tvSecondBreak = sleeperRow.findViewById(R.id.tv_second_break);
                sleeperHolder.tvSecondBreakDuration = sleeperRow.findViewById(R.id.tv_second_break_duration);
                sleeperHolder.tvSecondBreakDuty = sleeperRow.findViewById(R.id.tv_second_break_duty_status);
                sleeperHolder.expandBtn = sleeperRow.findViewById(R.id.expand_button);
                sleeperHolder.mSwitchCompat = sleeperRow.findViewById(R.id.enable_switch);
                // Both layouts are cast to ConstraintLayout; bind hides them on every pass.
                sleeperHolder.detailLayout = (ConstraintLayout)sleeperRow.findViewById(R.id.details_segment);
                sleeperHolder.warningTextLayout = (ConstraintLayout)sleeperRow.findViewById(R.id.warning_text);
                sleeperHolder.tvSwitchText = sleeperRow.findViewById(R.id.switch_text);
                sleeperHolder.tvWarningText = sleeperRow.findViewById(R.id.warning_textView);
                sleeperHolder.tvTitleText = sleeperRow.findViewById(R.id.title_textView);
                sleeperHolder.explanationText = sleeperRow.findViewById(R.id.explanation_text);
                return sleeperHolder;
            default:
                View noticeRow = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_troubleshooter, parent, false);

                // The notice holder's title, message and color bar views are read in the default
                // bind branch.
                NoticeBoard$FixableAdapter$ViewHolder noticeHolder = new NoticeBoard$FixableAdapter$ViewHolder (noticeRow);
                return noticeHolder;

        }
    }

    /**
     * General constructor: the list and listener must match the casts for the given type. The list
     * reference itself is stored, so later changes to it show after a notify.
     */
    public AlertsAdapter(List list, Object listener, int adapterType) {
        this.adapterType = adapterType;
        this.localDataSet = list;
        this.listener = listener;
    }

    /**
     * Type 2 starts with an empty uuid list that setDocumentList fills.
     */
    public AlertsAdapter(DispatchDocumentsInfoFragment listener) {
        this.adapterType = 2;
        this.localDataSet = new ArrayList();
        this.listener = listener;
    }

    /**
     * Rebuilds the type 2 list in place as document uuids. No change notification is sent from
     * this method.
     */
    public void setDocumentList(RealmResults<LocalDispatchDocument> docs) {
        ((ArrayList)this.localDataSet).clear();
        Iterator iterator = docs.iterator();

        // Null entries in the results are skipped rather than added.
        while(iterator.hasNext()) {
            LocalDispatchDocument doc = (LocalDispatchDocument)iterator.next();
            if (doc == null) {
                continue;
            }

            // Only documents whose local file exists get a row; if the file check throws
            // IOException, it is logged and that document skipped. For example, three results
            // where one is null and one has no file leave a list of one uuid.
            try {
                if (doc.getLocalFile().exists()) {
                    ((ArrayList) this.localDataSet).add(doc.realmGet$uuid());
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        }

    }

    /**
     * Type 6 starts with an empty list of split sleeper records.
     */
    public AlertsAdapter(LogsFragment$9 listener) {
        this.adapterType = 6;
        this.localDataSet = new ArrayList();
        this.listener = listener;
    }

    /**
     * Tap on a dispatch document (type 3): receives the tapped document's uuid.
     */
    public interface AlertsAdapterCallback {
        void onDocumentClicked(String name);
    }

    /**
     * Type 3 rows report their position here (the rows hold this adapter, which lives as long as
     * the list); the listener, an AlertsAdapterCallback, gets the document's uuid.
     */
    @Override
    public final void onPositionClicked(int position) {
        // Negative positions, such as RecyclerView.NO_POSITION, and listeners that are not an
        // AlertsAdapterCallback are ignored.
        if (position >= 0 && this.listener instanceof AlertsAdapterCallback) {
            ((AlertsAdapterCallback) this.listener).onDocumentClicked(((List<LocalDispatchDocument>) this.localDataSet).get(position).realmGet$uuid());
        }
    }

    /**
     * Type 7 keeps the given Notice array as is; its length is the row count.
     */
    public AlertsAdapter(NoticeBoard listener, Notice[] list) {
        this.adapterType = 7;
        this.listener = listener;
        this.localDataSet = list;
    }


    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int type = this.adapterType;
        switch (type) {
            case 0:
                AlertsAdapter$AlertsAdapterViewHolder alertHolder = (AlertsAdapter$AlertsAdapterViewHolder) holder;
                // Alerts are shown by toString; the holder's click handler later removes the
                // tapped one from the dialog's list.
                alertHolder.textView.setText(((List) this.localDataSet).get(position).toString());
                break;
            case 1:
                final CustomDefectAdapter.CustomDefectAdapterHolder defectHolder = (CustomDefectAdapter.CustomDefectAdapterHolder) holder;

                final TextView tvDefectName = defectHolder.tvDefectName;
                final RadioGroup rbGroup = defectHolder.rbGroup;

                // The old listener is detached first, so clearCheck and check below do not reach
                // the DefectCheckedListener and change checkedEntries while a recycled row is
                // reset.
                rbGroup.setOnCheckedChangeListener(null);
                rbGroup.clearCheck();
                // Defect ids are 1-based positions, and the sign in checkedEntries marks severity.
                // For position 2 the id is 3: an entry 3 checks rb_major, an entry -3 checks
                // rb_minor, and neither leaves the group cleared.
                int _defectId = position + 1;
                ArrayList<Integer> checkedEntries = (ArrayList<Integer>) listener;

                if (checkedEntries.contains(_defectId)) {
                    rbGroup.check(R.id.rb_major);
                } else if (checkedEntries.contains(-1 * _defectId)) {
                    rbGroup.check(R.id.rb_minor);
                }

                rbGroup.setOnCheckedChangeListener(new CustomDefectAdapter.DefectCheckedListener(checkedEntries, defectHolder));
                tvDefectName.setText(((List<LocalTripDefectType>) localDataSet).get(position).realmGet$description());
                break;
            case 2:
                final DispatchDocumentAdapter.DocumentHolder documentHolder = (DispatchDocumentAdapter.DocumentHolder) holder;
                final String uuid = ((ArrayList<String>) localDataSet).get(position);
                // A null uuid leaves the holder's views unchanged.
                if (uuid == null) return;

                // A Realm instance is opened for each bind and closed by try-with-resources when
                // this block exits, including the early return below.
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalDispatchDocument unmanaged = RealmObjectManager.findByUUID(realm, LocalDispatchDocument.class, uuid);
                    if (unmanaged == null) return;

                    TextView tvType = documentHolder.tvType;
                    int indexType = unmanaged.realmGet$type();
                    LocalDispatchDocument.Type docType = LocalDispatchDocument.Type.OTHER;

                    // Linear search over the enum for a matching referenceInt; a stored value with
                    // no match keeps OTHER.
                    for (LocalDispatchDocument.Type enumType : LocalDispatchDocument.Type.values()) {
                        if (enumType.referenceInt == indexType) {
                            docType = enumType;
                            break;
                        }
                    }
                    tvType.setText(docType.description);
                    // The click lambda carries this adapter, the holder and the document's uuid.
                    documentHolder.itemView.setOnClickListener(new SearchBoxAdapter$$ExternalSyntheticLambda0(this, documentHolder, uuid, 1));

                    String updatedAt = unmanaged.getModifiedAtString();
                    documentHolder.tvUpdatedAt.setText(updatedAt);

                    try {
                        // A row whose file is missing is hidden with GONE; if the file check
                        // throws, the visibility is left as it was.
                        if (unmanaged.getLocalFile().exists()) {
                            documentHolder.itemView.setVisibility(View.VISIBLE);
                        } else {
                            documentHolder.itemView.setVisibility(View.GONE);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                DispatchDocumentCurrentPageAdapter.DispatchDocumentCurrentPageAdapterViewHolder pageHolder = (DispatchDocumentCurrentPageAdapter.DispatchDocumentCurrentPageAdapterViewHolder) holder;
                // Type 3 rows show the document's uuid; taps reach onPositionClicked through the
                // holder.
                pageHolder.textView.setText(((List<LocalDispatchDocument>) localDataSet).get(position).realmGet$uuid());
                break;
            case 4:
                DriverDocumentTypeAdapter.DriverDocumentTypeAdapterViewHolder typeHolder = (DriverDocumentTypeAdapter.DriverDocumentTypeAdapterViewHolder) holder;
                typeHolder.textView.setText(((List<String>) localDataSet).get(position));
                break;
            case 5:
                EventsAdapterUnidentified.EventsViewHolder eventHolder = (EventsAdapterUnidentified.EventsViewHolder) holder;
                final TextView textViewEventDateTime = eventHolder.tvEventDateTime;
                final TextView textViewNote = eventHolder.tvNote;
                final TextView textViewLocation = eventHolder.tvLocation;
                final TextView textViewEngineHours = eventHolder.tvEngineHours;
                final TextView textViewVehicleKm = eventHolder.tvVehicleKm;
                final TextView textViewEventType = eventHolder.tvEventType;
                final TextView textViewOrigin = eventHolder.tvOrigin;
                final TextView textViewEngineHoursTitle = eventHolder.tvEngineHoursTitle;
                final TextView textViewVehicleKmTitle = eventHolder.tvVehicleKmTitle;
                final TextView textViewEventRecordStatus = eventHolder.tvEventRecordStatus;

                // Set only by the listed event codes below; it selects total instead of elapsed
                // readings.
                Boolean logEvent = Boolean.FALSE;

                LocalELDEvent event = ((ArrayList<LocalELDEvent>) localDataSet).get(position);
                // Codes 30 to 32, 14, 11, 12 and 13 only set the event type color. The listed 41
                // to 49, 51, 52, 61 to 64 and 71 to 74 codes set logEvent and leave the color
                // unchanged. Any other code does neither.
                switch (event.realmGet$eldEventTypeCodeInt()) {
                    case 30:
                    case 31:
                    case 32:
                        RealmInterfaceDefaults.setTextColorFromResource(textViewEventType, R.color.eventYMPC);
                        break;
                    case 14:
                        RealmInterfaceDefaults.setTextColorFromResource(textViewEventType, R.color.eventODND);
                        break;
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                    case 49:
                    case 61:
                    case 62:
                    case 63:
                    case 64:
                    case 71:
                    case 72:
                    case 73:
                    case 74:
                    case 51:
                    case 52:
                        logEvent = Boolean.TRUE;
                        break;
                    case 11:
                        RealmInterfaceDefaults.setTextColorFromResource(textViewEventType, R.color.eventOFF);
                        break;
                    case 12:
                        RealmInterfaceDefaults.setTextColorFromResource(textViewEventType, R.color.eventSB);
                        break;
                    case 13:
                        RealmInterfaceDefaults.setTextColorFromResource(textViewEventType, R.color.eventD);
                        break;
                }

                if (logEvent) {
                    // Engine hours go through MathUtil.round with 1 here and with 0 for
                    // accumulated distance below; the total distance text comes already built from
                    // getTotalOdometerWithOffset.
                    textViewEngineHours.setText(String.valueOf(MathUtil.round(event.realmGet$totalEngineHours(), 1)));
                    textViewVehicleKm.setText((event.getTotalOdometerWithOffset()));
                    textViewEngineHoursTitle.setText(R.string.total_engine_hours);
                    textViewVehicleKmTitle.setText(R.string.total_distance);
                } else {
                    textViewEngineHours.setText(String.valueOf(MathUtil.round(event.realmGet$elapsedEngineHours(), 1)));
                    textViewVehicleKm.setText(String.valueOf(MathUtil.round(event.realmGet$accumulatedVehicleKm(), 0)));
                    textViewEngineHoursTitle.setText(R.string.elapsed_engine_hours);
                    textViewVehicleKmTitle.setText(R.string.accumulated_distance);
                }
                // Status 1 shows active in colorPrimary; any other value shows inactive in
                // textWarning.
                if (event.realmGet$eldEventRecordStatusInt() == 1) {
                    textViewEventRecordStatus.setText(R.string.active);
                    textViewEventRecordStatus.setTextColor(textViewEventRecordStatus.getResources().getColor(R.color.colorPrimary));
                } else {
                    textViewEventRecordStatus.setText(R.string.inactive);
                    textViewEventRecordStatus.setTextColor(textViewEventRecordStatus.getResources().getColor(R.color.textWarning));
                }
                textViewEventType.setText(event.getEventTypeCodeIntText(false, false));
                final long eventTime = event.realmGet$eventDateTime();
                // For this type the listener is the TimeZone used to render the event's epoch
                // time.
                final String eventTimeString = String.valueOf(DateUtil.getFormattedTime(eventTime, (TimeZone) listener));

                textViewEventDateTime.setText(eventTimeString);
                textViewNote.setText(event.getNote());
                textViewLocation.setText(event.realmGet$locationDescriptionUS());
                // An origin value above 1 shows driver; for example 2 shows driver, while 1 or 0
                // shows auto.
                if (event.realmGet$eldEventRecordOriginInt() > 1) {
                    textViewOrigin.setText(R.string.driver);
                } else {
                    textViewOrigin.setText(R.string.auto);
                }
                // The row click handler gets this adapter and the holder, with 1 as its first
                // argument.
                eventHolder.itemView.setOnClickListener(new EditsAdapter$1(1, this, eventHolder));

                break;
            case 6:
                final SplitSleeperAdapter.SplitSleeperAdapterViewHolder sleeperHolder = (SplitSleeperAdapter.SplitSleeperAdapterViewHolder) holder;
                final LocalELDSplitSleeper sleeper = ((ArrayList<LocalELDSplitSleeper>) localDataSet).get(position);
                // The period object only carries start, end and type code into the CloseableKt
                // formatting helpers.
                LocalDutyStatusPeriod period = new LocalDutyStatusPeriod();
                String firstBreak = "";
                String firstBreakDuration = "";
                String firstDutyStatus = "";
                String secondBreak = "";
                String secondBreakDuration = "";
                String secondDutyStatus = "";

                period.startMillis = sleeper.realmGet$firstBreakStartDateTime();
                period.endMillis = sleeper.realmGet$firstBreakEndDateTime();
                period.eldTypeCode = sleeper.realmGet$eldTypeCodeFirstBreak();
                firstBreak = CloseableKt.generateTimeString(period);
                // Duration is end minus start in milliseconds; for example, start 1,000 and end
                // 3,601,000 pass 3,600,000 to the formatter.
                firstBreakDuration = CloseableKt.millisecondToXhrsYminsString(period.endMillis - period.startMillis);
                // Code 11 shows "Off Duty" and code 12 "Sleeper Berth", each with its own color;
                // any other code leaves the status empty and the color untouched.
                switch (period.eldTypeCode){
                    case 11:
                        firstDutyStatus = "Off Duty";
                        RealmInterfaceDefaults.setTextColorFromResource(sleeperHolder.tvFirstBreakDuty, R.color.dispatchTransferStatusScheduled);
                        break;
                    case 12:
                        firstDutyStatus = "Sleeper Berth";
                        RealmInterfaceDefaults.setTextColorFromResource(sleeperHolder.tvFirstBreakDuty, R.color.eventSB);
                        break;
                }

                LocalDutyStatusPeriod secondPeriod = new LocalDutyStatusPeriod();
                secondPeriod.startMillis = sleeper.realmGet$secondBreakStartDateTime();
                secondPeriod.endMillis = sleeper.realmGet$secondBreakEndDateTime();
                secondPeriod.eldTypeCode = sleeper.realmGet$eldTypeCodeSecondBreak();
                secondBreak = CloseableKt.generateTimeString(secondPeriod);
                secondBreakDuration = CloseableKt.millisecondToXhrsYminsString(secondPeriod.endMillis - secondPeriod.startMillis);
                // Same mapping as the first break, applied to the second break's status view.
                switch (secondPeriod.eldTypeCode){
                    case 11:
                        secondDutyStatus = "Off Duty";
                        sleeperHolder.tvSecondBreakDuty.setTextColor(sleeperHolder.tvFirstBreakDuty.getResources().getColor(R.color.dispatchTransferStatusScheduled));
                        break;
                    case 12:
                        secondDutyStatus = "Sleeper Berth";
                        sleeperHolder.tvSecondBreakDuty.setTextColor(sleeperHolder.tvFirstBreakDuty.getResources().getColor(R.color.eventSB));
                            break;

                }

                TextView tvFirstBreak = sleeperHolder.tvFirstBreak;
                SwitchCompat mSwitchCompat= sleeperHolder.mSwitchCompat;

                tvFirstBreak.setText(firstBreak);
                sleeperHolder.tvSecondBreak.setText(secondBreak);
                sleeperHolder.tvFirstBreakDuration.setText(firstBreakDuration);
                sleeperHolder.tvSecondBreakDuration.setText(secondBreakDuration);
                sleeperHolder.tvFirstBreakDuty.setText(firstDutyStatus);
                sleeperHolder.tvSecondBreakDuty.setText(secondDutyStatus);
                // Details and warning are hidden on every bind, so a recycled row always starts
                // collapsed.
                sleeperHolder.detailLayout.setVisibility(View.GONE);
                sleeperHolder.warningTextLayout.setVisibility(View.GONE);
                // The title is the split_sleeper string followed by the 1-based position, so
                // position 0 ends in 1; Locale.CANADA fixes how the number is formatted.
                final String titleString = String.format(Locale.CANADA, "%s%d", sleeperHolder.tvSwitchText.getResources().getString(R.string.split_sleeper), position + 1);
                sleeperHolder.tvTitleText.setText(titleString);
                // The listener is detached before setChecked, so binding does not trigger
                // SwitchListener; a new one is attached afterwards for this row's record.
                sleeperHolder.mSwitchCompat.setOnCheckedChangeListener(null);
                // The switch shows enabled when the record is not disabled, and toggleText keeps
                // the labels in step with it.
                mSwitchCompat.setChecked(!sleeper.realmGet$isDisabled());
                toggleText(sleeperHolder, !sleeper.realmGet$isDisabled());
                mSwitchCompat.setOnCheckedChangeListener(new SplitSleeperAdapter.SwitchListener(sleeperHolder, sleeper));
                // The expand button gets a handler holding this holder and record, with 3 and
                // false as arguments.
                sleeperHolder.expandBtn.setOnClickListener(new EditsAdapter$1(sleeperHolder, sleeper, 3, false));
                break;
            default:
                final NoticeBoard$FixableAdapter$ViewHolder noticeHolder = (NoticeBoard$FixableAdapter$ViewHolder) holder;
                View titleView = noticeHolder.titleView;
                View noticeColorBarView = noticeHolder.colorBar;
                final Context context = titleView.getContext();
                final Notice notice = ((Notice[]) localDataSet)[position];
                // Title and message are produced by the Notice itself from the view's context.
                noticeHolder.titleView.setText(notice.getTitle(context));

                notice.setMessage(context, noticeHolder.messageView);
                noticeHolder.itemView.setVisibility(View.VISIBLE);
                // Row taps go to a DispatchingClickListener built with 14, this adapter and the
                // notice.
                noticeHolder.itemView.setOnClickListener(new DispatchingClickListener(14, this, notice));

                // doShow drives the color bar: below 1 hides it. Priority 3 shows
                // errorNoticeboard, 2 shows amber, and 1 or any other value of at least 1 shows
                // white.
                int priority = notice.doShow();
                if (priority >= 1) {
                    int colorId = R.color.white;
                    noticeColorBarView.setVisibility(View.VISIBLE);
                    if (priority == 3) {
                        colorId = R.color.errorNoticeboard;
                    } else if (priority == 2) {
                        colorId = R.color.amber;
                    }
                    // Color resources come from the NoticeBoard held as the listener for this
                    // type.
                    noticeColorBarView.setBackgroundColor(((NoticeBoard) listener).getResources().getColor(colorId));
                } else {
                    noticeColorBarView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
