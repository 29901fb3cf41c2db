/*
 * Lists the daily certifications that DatabaseUtil.getCertsFromUDEdits returns for the current
 * driver over the last 14 days. Tapping one opens EditUDDetailDialogFragment for it. onViewCreated
 * sets up the adapter's time zone and click handler, and onResume reloads the list, closing the
 * dialog when the list is empty.
 */
package com.brilelia.eld.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.DailyCertificationAdapter;
import com.brilelia.eld.adapter.EditsAdapter;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.ranges.RangesKt;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class EditUDEventDialogFragment extends BaseSwitchboardDialogFragment {
    public RecyclerView rvCerts;
    public TextView tvNoCerts;

    public EditsAdapter mAdapter = null;
    public EditUDEventDialogFragment() { }

    @Override
    public
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ud_edit, container);
    }

    @Override
    public
    void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvCerts = (RecyclerView) view.findViewById(R.id.rvUDEdits);
        tvNoCerts = (TextView) view.findViewById(R.id.tvNoCerts);

        mAdapter = new EditsAdapter(1);
        // An empty offset string falls back to UTC; otherwise the string is used as a time zone
        // ID. TimeZone.getTimeZone returns GMT for an ID it cannot parse.
        TimeZone villainZone = LocalGeneral.getTimezoneOffsetFromUTC().length() > 0 ? TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC()) : TimeZone.getTimeZone("UTC");
        mAdapter.timezone = villainZone;

        rvCerts.setAdapter(mAdapter);
        rvCerts.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter.mItemClickListener = (DailyCertificationAdapter.OnItemClickListener) position -> {
            List<LocalELDDailyCertification> certs = mAdapter.editList;
            // The bounds check ignores taps whose position is past the current list, for example
            // after a reload has shortened it.
            if (certs.size() > position)
            {
                LocalELDDailyCertification cert = certs.get(position);
                if (cert != null) {
                    Bundle data = new Bundle();
                    // The detail fragment reads this UUID under the same "dailyCertification" key.
                    data.putString("dailyCertification", cert.getUuid());
                    data.putBoolean("showSubmit", false);
                    FragmentManager fm = getFragmentManager();
                    assert fm != null;
                    EditUDDetailDialogFragment udDetailDialog = new EditUDDetailDialogFragment();
                    udDetailDialog.setArguments(data);
                    udDetailDialog.show(fm, "EditUDDetailDialogFrag");
                    mAdapter.notifyDataSetChanged();
                }

            }

        };

        Button btnBack = (Button) view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public
    void onResume() {
        super.onResume();
        // 14 × 86,400,000 ms = 1,209,600,000 ms, so the window starts exactly two weeks before the
        // current valid system time.
        long startDate = SwitchboardUtilKt.getValidSystemTime() - (14 * (24 * 60 * 60 * 1000L));
        long endDate = SwitchboardUtilKt.getValidSystemTime();

        ParsePersistor singleton = ParsePersistor.INSTANCE;
        String driverId = singleton.driverId;

        Realm realm = RealmUtil.getDefaultInstance();
        try {
            ArrayList<LocalELDDailyCertification> certs = DatabaseUtil.getCertsFromUDEdits(realm,driverId,startDate,endDate);
            // An empty result dismisses the dialog instead of showing tvNoCerts. When
            // certifications are found, the empty-state text is hidden and the list is shown.
            if (certs.size() > 0 ){
                mAdapter.editList = certs;
                mAdapter.notifyDataSetChanged();
                tvNoCerts.setVisibility(View.GONE);
                rvCerts.setVisibility(View.VISIBLE);
            } else {
                dismiss();
            }
        } finally {
            // The Realm is closed in finally whether the query succeeds or throws.
            realm.close();
        }
    }
}
