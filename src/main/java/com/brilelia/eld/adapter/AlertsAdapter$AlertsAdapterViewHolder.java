/*
 * Turns a tap on one alert row into the action that alert asks for, then drops the alert from the
 * dialog's list. The holder reaches the dialog fragment through the listener it was built with. It
 * matches the tapped alert's message against several string resources to start an activity, show
 * an acknowledgement prompt or open the chat tray. Afterwards it removes that alert, refreshes the
 * fragment's adapter and closes the dialog once no alerts remain.
 */
package com.brilelia.eld.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.Alert;
import com.brilelia.eld.IncompleteEditsActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.UncertifiedLogsActivity;
import com.brilelia.eld.UnidentifiedLogsActivity;
import com.brilelia.eld.fragment.AlertsDialogFragment;
import com.brilelia.eld.fragment.AlertsDialogFragment$1;
import com.brilelia.eld.fragment.ChatViewDrawerOpenListener;
import com.sileria.android.view.SlidingTray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import timber.log.Timber;

public final class AlertsAdapter$AlertsAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Weak reference to the listener; onClick reads the owning dialog fragment from its this$0
     * field on each tap.
     */
    public final WeakReference listenerRef;

    public final TextView textView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Timber.d("Pressed", new Object[0]);
        AlertsDialogFragment$1 listener = (AlertsDialogFragment$1) this.listenerRef.get();
        // getAdapterPosition is -1 while an update is pending, so such a tap is ignored.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        AlertsDialogFragment fragment = listener.this$0;
        ArrayList list = fragment.alerts;
        // The alert's message text picks the action: it is compared with each title string in turn
        // and the first equal one wins. A message that matches none gets no action and is only
        // removed below.
        String title = ((Alert) list.get(position)).message;
        if (title.equals(fragment.getResources().getString(R.string.unidentified_logs_ask_title))) {
            Intent unidentifiedIntent = new Intent(fragment.context, UnidentifiedLogsActivity.class);
            fragment.startActivity(unidentifiedIntent);
        } else if (title.equals(fragment.getResources().getString(R.string.edits_ask_title))) {
            Timber.d("Log edit suggested", new Object[0]);
            Intent editsIntent = new Intent(fragment.context, IncompleteEditsActivity.class);
            fragment.startActivity(editsIntent);
        } else if (title.equals(fragment.getResources().getString(R.string.certify_ask_title))) {
            Intent certifyIntent = new Intent(fragment.context, UncertifiedLogsActivity.class);
            fragment.startActivity(certifyIntent);
        } else if (title.equals(fragment.getResources().getString(R.string.acknowledge_changes_title))) {
            // The two flags differ per title: the plain title passes false,false, the YM title
            // false,true and the PC title true,false.
            fragment.promptForYMandPCChangesAcknowledgement(false, false);
        } else if (title.equals(fragment.getResources().getString(R.string.acknowledge_changes_title_YM))) {
            fragment.promptForYMandPCChangesAcknowledgement(false, true);
        } else if (title.equals(fragment.getResources().getString(R.string.acknowledge_changes_title_PC))) {
            fragment.promptForYMandPCChangesAcknowledgement(true, false);
        } else if (title.equals(fragment.getResources().getString(R.string.show_dispatch_messages_ask_title))) {
            Activity activity = fragment.getActivity();
            // The tray is looked up in the hosting activity; if that layout has no chat_tray, the
            // tap still removes the alert.
            SlidingTray tray = (SlidingTray) activity.findViewById(R.id.chat_tray);
            if (tray != null) {
                tray.open();
                ChatViewDrawerOpenListener openListener = new ChatViewDrawerOpenListener(tray, 0);
                tray.setOnDrawerOpenListener(openListener);
            }
        }
        // Removal runs for every tap with a valid position, matched or not, after any activity
        // start or prompt has been issued.
        list.remove(position);
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        list = fragment.alerts;
        // Re-reads the fragment's list, so tapping the last remaining alert dismisses the dialog.
        if (list.size() == 0) {
            fragment.dismiss();
        }
    }

    public  AlertsAdapter$AlertsAdapterViewHolder(View view, AlertsDialogFragment$1 listener) {
        super (view);
        this.listenerRef = new WeakReference(listener);
        this.textView = (TextView)view.findViewById(R.id.alerts_textview);
        // The holder itself handles clicks on the alert text view.
        this.textView.setOnClickListener(this)
        ;
    }
}
