/*
 * Shows LocalELDSplitSleeper records from breaksList in a RecyclerView. Each row holds the time
 * range, duration and duty status of two breaks, a title numbered by position, an enable switch
 * and a collapsible detail section. onBindViewHolder fills the row, attaches a SwitchListener to
 * the switch and attaches an expand handler to the button. SwitchListener refreshes the labels
 * through toggleText, shows a reminder, and writes isDisabled and parseSaved for that record
 * inside a Realm transaction. The expand handler reports the record to the ClickListener given to
 * the constructor when it opens a row and reports null when it closes one. Each holder keeps its
 * own expand state in flagForExpand.
 */
package com.brilelia.eld.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.brilelia.eld.util.CloseableKt;

public final class SplitSleeperAdapter extends RecyclerView.Adapter<SplitSleeperAdapter.SplitSleeperAdapterViewHolder> {
    /**
     * Index i here becomes title number i + 1, and getItemCount returns its size.
     */
    public List<LocalELDSplitSleeper> breaksList = new ArrayList();
    /**
     * Passed to every holder created in onCreateViewHolder, which keeps it only through a
     * WeakReference.
     */
    public final ClickListener listener;

    /**
     * Called from the expand button with the row's record when the row opens and with null when it
     * closes.
     */
    public interface ClickListener {
        void onPositionClicked(LocalELDSplitSleeper localELDSplitSleeper);
    }

    public static final class SplitSleeperAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageButton expandBtn;
        /**
         * Starts at 1 for a new holder. onBindViewHolder hides detailLayout but does not reset
         * this value, so it carries over when the holder is rebound.
         */
        public int flagForExpand = 1;
        public ConstraintLayout detailLayout;
        public SwitchCompat mSwitchCompat;
        /**
         * Held weakly, so the holder does not keep the listener reachable; get() returns null once
         * the listener has been collected.
         */
        public WeakReference<ClickListener> listenerRef;
        public TextView tvFirstBreak;
        public TextView tvFirstBreakDuration;
        public TextView tvFirstBreakDuty;
        public TextView tvSecondBreak;
        public TextView tvSecondBreakDuration;
        public TextView tvSecondBreakDuty;
        public TextView tvSwitchText;
        public TextView tvWarningText;
        public TextView tvTitleText;
        public TextView explanationText;

        public ConstraintLayout warningTextLayout;

        /**
         * Empty; clicks in the row are handled by the expand button and switch listeners set in
         * onBindViewHolder.
         */
        public void onClick(View view) {
        }

        /**
         * Stores the listener weakly and looks up every child view once per inflated row.
         */
        public SplitSleeperAdapterViewHolder(View view, ClickListener clickListener) {
            super(view);
            this.listenerRef = new WeakReference(clickListener);
            this.tvFirstBreak = (TextView) view.findViewById(R.id.tv_first_break);
            this.tvFirstBreakDuration = (TextView) view.findViewById(R.id.tv_first_break_duration);
            this.tvFirstBreakDuty = (TextView) view.findViewById(R.id.tv_first_break_duty_status);
            this.tvSecondBreak = (TextView) view.findViewById(R.id.tv_second_break);
            this.tvSecondBreakDuration = (TextView) view.findViewById(R.id.tv_second_break_duration);
            this.tvSecondBreakDuty = (TextView) view.findViewById(R.id.tv_second_break_duty_status);
            this.expandBtn = (ImageButton) view.findViewById(R.id.expand_button);
            this.mSwitchCompat = (SwitchCompat) view.findViewById(R.id.enable_switch);
            this.detailLayout = (ConstraintLayout) view.findViewById(R.id.details_segment);
            this.warningTextLayout = (ConstraintLayout) view.findViewById(R.id.warning_text);
            this.tvSwitchText = (TextView) view.findViewById(R.id.switch_text);
            this.tvWarningText = (TextView) view.findViewById(R.id.warning_textView);
            this.tvTitleText = (TextView) view.findViewById(R.id.title_textView);
            this.explanationText = (TextView) view.findViewById(R.id.explanation_text);
        }

    }

    /**
     * A row's switch: shows the new state and its reminder, then stores the flag in Realm.
     */
    public static final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Both the holder and the record come from the bind that created this listener, so a
         * rebind installs a fresh listener for the new record.
         */
        private final SplitSleeperAdapterViewHolder splitSleeperAdapterViewHolder;
        private final LocalELDSplitSleeper localELDSplitSleeper;

        public SwitchListener(SplitSleeperAdapterViewHolder splitSleeperAdapterViewHolder, LocalELDSplitSleeper localELDSplitSleeper) {
            this.splitSleeperAdapterViewHolder = splitSleeperAdapterViewHolder;
            this.localELDSplitSleeper = localELDSplitSleeper;
        }

        /**
         * The labels and reminder are updated before the Realm write, so the user sees the change
         * even if the transaction then throws.
         */
        public final void onCheckedChanged(CompoundButton compoundButton, final boolean z) {
            SplitSleeperAdapter.toggleText(splitSleeperAdapterViewHolder, z);
            // This reminder is shown only from here; the next bind hides it again.
            splitSleeperAdapterViewHolder.warningTextLayout.setVisibility(View.VISIBLE);
            splitSleeperAdapterViewHolder.tvWarningText.setText(z ? splitSleeperAdapterViewHolder.tvSwitchText.getResources().getString(R.string.split_sleeper_reminder_on) : splitSleeperAdapterViewHolder.tvSwitchText.getResources().getString(R.string.split_sleeper_reminder_off));
            Realm defaultInstance = RealmUtil.getDefaultInstance();
            try {
                defaultInstance.executeTransaction(new Realm.Transaction() {
                    public final void execute(Realm realm) {
                        RealmUtil.setCurrentRealmTransaction();
                        // Stores the inverse of the switch, so checked means enabled and unchecked
                        // means disabled.
                        localELDSplitSleeper.realmSet$isDisabled(!z);
                        localELDSplitSleeper.realmSet$parseSaved(4);
                        // copyToRealmOrUpdate updates the stored object with the same primary key
                        // or inserts it if none exists.
                        realm.copyToRealmOrUpdate(localELDSplitSleeper);
                    }
                });
                // The instance is closed on the normal path here and on the failure path below, so
                // it is not left open either way.
                if (defaultInstance != null) {
                    defaultInstance.close();
                }
            } catch (Throwable th2) {
                if (defaultInstance != null) {
                    try {
                        defaultInstance.close();
                    } catch (Throwable th3) {
                        th2.addSuppressed(th3);
                    }
                }
                throw th2;
            }
        }
    }

    public SplitSleeperAdapter(ClickListener clickListener) {
        this.listener = clickListener;
    }

    /**
     * Inflated with attachToRoot false, and each holder receives the adapter's listener.
     */
    public SplitSleeperAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_split_sleeper_logsfragment, viewGroup, false);
        return new SplitSleeperAdapterViewHolder(inflate, this.listener);
    }

    /**
     * Shared by onBindViewHolder and SwitchListener so both show the same text for a given state.
     * True gives the on label and enable explanation in the in-transit-dock color; false gives the
     * off label and disable explanation in alertRed.
     */
    public static void toggleText(final SplitSleeperAdapterViewHolder splitSleeperAdapterViewHolder, boolean z) {
        if (z) {
            splitSleeperAdapterViewHolder.tvSwitchText.setText(splitSleeperAdapterViewHolder.tvSwitchText.getResources().getString(R.string.split_sleeper_on));
            splitSleeperAdapterViewHolder.explanationText.setText(splitSleeperAdapterViewHolder.tvSwitchText.getResources().getString(R.string.split_sleeper_explanation_enable));
            TextColorUtil.setTextColorRes(splitSleeperAdapterViewHolder.tvSwitchText, R.color.dispatchTransferStatusInTransitDock);
            splitSleeperAdapterViewHolder.explanationText.setTextColor(splitSleeperAdapterViewHolder.tvSwitchText.getResources().getColor(R.color.dispatchTransferStatusInTransitDock));
            return;
        }
        splitSleeperAdapterViewHolder.tvSwitchText.setText(splitSleeperAdapterViewHolder.tvSwitchText.getResources().getString(R.string.split_sleeper_off));
        splitSleeperAdapterViewHolder.explanationText.setText(splitSleeperAdapterViewHolder.tvSwitchText.getResources().getString(R.string.split_sleeper_explanation_disable));
        TextColorUtil.setTextColorRes(splitSleeperAdapterViewHolder.tvSwitchText, R.color.alertRed);
        splitSleeperAdapterViewHolder.explanationText.setTextColor(splitSleeperAdapterViewHolder.tvSwitchText.getResources().getColor(R.color.alertRed));
    }

    public void onBindViewHolder(final SplitSleeperAdapterViewHolder splitSleeperAdapterViewHolder, final int i) {
        final LocalELDSplitSleeper localELDSplitSleeper = this.breaksList.get(i);
        // Each break is wrapped in a LocalDutyStatusPeriod so the CloseableKt helpers can format
        // its time range.
        LocalDutyStatusPeriod firstPeriod = new LocalDutyStatusPeriod();
        firstPeriod.startMillis = localELDSplitSleeper.realmGet$firstBreakStartDateTime();
        firstPeriod.endMillis = localELDSplitSleeper.realmGet$firstBreakEndDateTime();
        firstPeriod.eldTypeCode = localELDSplitSleeper.realmGet$eldTypeCodeFirstBreak();
        String firstTime = CloseableKt.generateTimeString(firstPeriod);
        // Duration is end minus start in milliseconds. For example, start 0 and end 5,400,000 pass
        // 5,400,000 (90 minutes); if end is before start the value is negative.
        String firstDuration = CloseableKt.millisecondToXhrsYminsString(firstPeriod.endMillis - firstPeriod.startMillis);
        int eldTypeCode = firstPeriod.eldTypeCode;
        // Codes other than 11 and 12 leave the text empty and do not change the duty color.
        String firstDuty = "";
        if (eldTypeCode == 11) {
            firstDuty = "Off Duty";
            TextColorUtil.setTextColorRes(splitSleeperAdapterViewHolder.tvFirstBreakDuty, R.color.dispatchTransferStatusScheduled);
        } else if (eldTypeCode == 12) {
            firstDuty = "Sleeper Berth";
            TextColorUtil.setTextColorRes(splitSleeperAdapterViewHolder.tvFirstBreakDuty, R.color.eventSB);
        }
        LocalDutyStatusPeriod secondPeriod = new LocalDutyStatusPeriod();
        secondPeriod.startMillis = localELDSplitSleeper.realmGet$secondBreakStartDateTime();
        secondPeriod.endMillis = localELDSplitSleeper.realmGet$secondBreakEndDateTime();
        secondPeriod.eldTypeCode = localELDSplitSleeper.realmGet$eldTypeCodeSecondBreak();
        String secondTime = CloseableKt.generateTimeString(secondPeriod);
        String secondDuration = CloseableKt.millisecondToXhrsYminsString(secondPeriod.endMillis - secondPeriod.startMillis);
        int eldTypeCode2 = secondPeriod.eldTypeCode;
        String secondDuty = "";
        if (eldTypeCode2 == 11) {
            secondDuty = "Off Duty";
            splitSleeperAdapterViewHolder.tvSecondBreakDuty.setTextColor(splitSleeperAdapterViewHolder.tvFirstBreakDuty.getResources().getColor(R.color.dispatchTransferStatusScheduled));
        } else if (eldTypeCode2 == 12) {
            secondDuty = "Sleeper Berth";
            splitSleeperAdapterViewHolder.tvSecondBreakDuty.setTextColor(splitSleeperAdapterViewHolder.tvFirstBreakDuty.getResources().getColor(R.color.eventSB));
        }
        splitSleeperAdapterViewHolder.tvFirstBreak.setText(firstTime);
        splitSleeperAdapterViewHolder.tvSecondBreak.setText(secondTime);
        splitSleeperAdapterViewHolder.tvFirstBreakDuration.setText(firstDuration);
        splitSleeperAdapterViewHolder.tvSecondBreakDuration.setText(secondDuration);
        splitSleeperAdapterViewHolder.tvFirstBreakDuty.setText(firstDuty);
        splitSleeperAdapterViewHolder.tvSecondBreakDuty.setText(secondDuty);
        // Every bind collapses the detail section and hides the reminder, whatever state a
        // recycled holder was left in.
        splitSleeperAdapterViewHolder.detailLayout.setVisibility(View.GONE);
        splitSleeperAdapterViewHolder.warningTextLayout.setVisibility(View.GONE);
        // The string resource and the number are joined with no separator; for example, position 0
        // gives the resource text followed by 1.
        splitSleeperAdapterViewHolder.tvTitleText.setText(String.format(Locale.CANADA, "%s%d", new Object[]{splitSleeperAdapterViewHolder.tvSwitchText.getResources().getString(R.string.split_sleeper), Integer.valueOf(i + 1)}));
        // The old listener is removed before setChecked. Otherwise restoring the stored state
        // would run a SwitchListener, show the reminder and write to Realm.
        splitSleeperAdapterViewHolder.mSwitchCompat.setOnCheckedChangeListener(null);
        splitSleeperAdapterViewHolder.mSwitchCompat.setChecked(!localELDSplitSleeper.realmGet$isDisabled());
        // The labels are set directly because no listener is attached while setChecked runs.
        toggleText(splitSleeperAdapterViewHolder, !localELDSplitSleeper.realmGet$isDisabled());
        splitSleeperAdapterViewHolder.mSwitchCompat.setOnCheckedChangeListener(new SwitchListener(splitSleeperAdapterViewHolder, localELDSplitSleeper));
        // The handler keeps the record from this bind and the holder's current expand state.
        splitSleeperAdapterViewHolder.expandBtn.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // flagForExpand is 1 while collapsed and -1 while expanded
                splitSleeperAdapterViewHolder.detailLayout.setVisibility(splitSleeperAdapterViewHolder.flagForExpand == 1 ? View.VISIBLE : View.GONE);
                // The flag is read before it is flipped. From 1, the details become visible, the
                // listener gets the record and the flag becomes -1. From -1, the details hide, the
                // listener gets null and the flag returns to 1.
                splitSleeperAdapterViewHolder.listenerRef.get().onPositionClicked(splitSleeperAdapterViewHolder.flagForExpand == 1 ? localELDSplitSleeper : null);
                splitSleeperAdapterViewHolder.flagForExpand *= -1;
            }
        });
    }

    public int getItemCount() {
        // An empty breaksList shows no rows.
        return this.breaksList.size();
    }
}
