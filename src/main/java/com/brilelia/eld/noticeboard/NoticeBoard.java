/*
 * A dialog listing the notices from a fixed set whose doShow returns a positive priority, highest
 * first. getActiveNotices polls each notice in the static fixables array and sorts the ones that
 * qualify; onCreateView hands that array to an AlertsAdapter, shows an empty message when it has
 * no entries and wires a close button to dismiss.
 */
package com.brilelia.eld.noticeboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.AlertsAdapter;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;
import com.brilelia.eld.noticeboard.fixables.AppUpdateNotice;
import com.brilelia.eld.noticeboard.fixables.BTExceptionNotice;
import com.brilelia.eld.noticeboard.fixables.CertifyLogsNotice;
import com.brilelia.eld.noticeboard.fixables.DTCNotice;
import com.brilelia.eld.noticeboard.fixables.DashcamConnectionNotice;
import com.brilelia.eld.noticeboard.fixables.DiagnosticMalfunctionNotice;
import com.brilelia.eld.noticeboard.fixables.DispatchActionNotice;
import com.brilelia.eld.noticeboard.fixables.ELDConnectionNotice;
import com.brilelia.eld.noticeboard.fixables.FirmwareNotice;
import com.brilelia.eld.noticeboard.fixables.FreshchatNotice;
import com.brilelia.eld.noticeboard.fixables.IncorrectDataValueNotice;
import com.brilelia.eld.noticeboard.fixables.NewDispatcherMessageNotice;
import com.brilelia.eld.noticeboard.fixables.OutOfHoursNotice;
import com.brilelia.eld.noticeboard.fixables.TabletInternetConnectionNotice;
import com.brilelia.eld.noticeboard.fixables.UploadNotice;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The notice board: every condition the driver can fix (the fixables) whose doShow reports a
 * priority above 0, most urgent first, each with its colour bar. Tapping a notice runs its
 * onClick in the hosting activity and closes the board (AlertsAdapter type 7).
 */
public class NoticeBoard extends BaseSwitchboardDialogFragment {
    /**
     * Shared instances used by every board opened; their order here breaks ties between equal
     * priorities.
     */
    public static final Notice[] fixables = {
            new ELDConnectionNotice(),
            new BTExceptionNotice(),
            new DiagnosticMalfunctionNotice(),
            new IncorrectDataValueNotice(),
            new DTCNotice(),
            new FirmwareNotice(),
            new OutOfHoursNotice(),
            new CertifyLogsNotice(),
            new UploadNotice(),
            new TabletInternetConnectionNotice(),
            new AppUpdateNotice(),
            new DispatchActionNotice(0),
            new NewDispatcherMessageNotice(),
            new DashcamConnectionNotice(),
            new FreshchatNotice(),
    };

    public RecyclerView mRecyclerView;

    /**
     * The notices to show now, most urgent (highest doShow) first; equal priorities keep the
     * order of fixables.
     */
    public static Notice[] getActiveNotices() {
        // Notices and their priorities are kept in two parallel lists, index for index.
        ArrayList<Notice> active = new ArrayList<>();
        final ArrayList<Integer> priorities = new ArrayList<>();
        for (Notice notice : fixables) {
            // doShow is called once per notice per call, so each list reflects the state at the
            // moment it is built.
            int priority = notice.doShow();
            // A priority of 0 or below leaves the notice off the board.
            if (priority > 0) {
                active.add(notice);
                priorities.add(priority);
            }
        }
        // Sorting indices instead of notices lets the comparator read each one's priority from the
        // parallel list.
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < active.size(); i++) {
            order.add(i);
        }
        // Descending by priority; Collections.sort is stable, so priorities [2, 5, 2] for notices
        // A, B, C give order [1, 0, 2], that is B, A, C.
        Collections.sort(order, (a, b) -> priorities.get(b) - priorities.get(a));
        Notice[] sorted = new Notice[active.size()];
        for (int i = 0; i < sorted.length; i++) {
            sorted[i] = active.get(order.get(i));
        }
        return sorted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notice_board, container);
        // Read once when the view is created; the adapter gets this array and nothing here
        // refreshes it while the board is open.
        Notice[] notices = getActiveNotices();

        mRecyclerView = view.findViewById(R.id.rvNotices);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mRecyclerView.setAdapter(new AlertsAdapter(this, notices));

        TextView emptyView = view.findViewById(R.id.tvNoNotices);
        // The empty text shows only when no notice qualifies, in place of an empty list.
        emptyView.setVisibility(notices.length == 0 ? View.VISIBLE : View.GONE);

        Button btnClose = view.findViewById(R.id.btnCloseNoticeBoard);
        btnClose.setOnClickListener(v -> dismiss());

        // getDialog is null when the fragment is shown embedded rather than as a dialog, so the
        // title is set only when there is one.
        if (getDialog() != null) {
            getDialog().setTitle(R.string.notice_board_title);
        }
        return view;
    }
}
