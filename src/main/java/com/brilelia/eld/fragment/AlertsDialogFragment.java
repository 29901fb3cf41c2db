/*
 * Lists alerts in a RecyclerView with an Ignore button that closes the dialog. It can also raise a
 * separate acknowledgement dialog about yard move and personal conveyance settings. The list comes
 * from the alerts field, which must be filled before the view is created, and the adapter receives
 * that same list.
 */
package com.brilelia.eld.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.adapter.AlertsAdapter;

import java.util.ArrayList;

public class AlertsDialogFragment extends BaseSwitchboardDialogFragment {
    public AlertsAdapter adapter;

    /** The rows, one alert each; MainMenuActivity sets them before it shows the dialog. */
    public ArrayList<com.brilelia.eld.Alert> alerts = new ArrayList<>();
    public RecyclerView mRecyclerView;
    public MainMenuActivity context;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no alerts the dialog is dismissed at once, although the view is still inflated and
        // returned below.
        if ( alerts.size() == 0 ) {
            dismiss();
        }

        View view = inflater.inflate(R.layout.dialog_fragment_alerts, container);
        mRecyclerView = view.findViewById(R.id.list_recyclerView);
        Button ignoreBtn = view.findViewById(R.id.btnIgnore);
        ignoreBtn.setOnClickListener(v -> {
            dismiss();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        // A fixed size tells the RecyclerView that item changes never change its own size, so it
        // can skip measuring itself again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AlertsAdapter(alerts, new AlertsDialogFragment$1(this), 0);
        mRecyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * The message lists whichever features are off. With both false it is the yard-move text, a
     * newline, then the personal-conveyance text. With only isPCEnabled false it is the
     * personal-conveyance text alone. With both true it is empty.
     */
    public final void promptForYMandPCChangesAcknowledgement( boolean isYMEnabled, boolean isPCEnabled ) {
        StringBuilder alertMessage = new StringBuilder();
        if ( !isYMEnabled ) {
            alertMessage.append(getResources().getString(R.string.acknowledge_changes_yard_move));
        }
        if ( !isYMEnabled && !isPCEnabled ) {
            alertMessage.append("\n");
        }
        if ( !isPCEnabled ) {
            alertMessage.append(getResources().getString(R.string.acknowledge_changes_personal_conveyance));
        }

        // Built on the context field, so that field must be set before this is called; the
        // Acknowledge button only closes this dialog, which cannot be cancelled.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getResources().getString(R.string.acknowledge_changes_title));
        builder.setMessage(alertMessage.toString());
        builder.setPositiveButton(getResources().getString(R.string.acknowledge_button_label), (dialog, which) -> {

        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
