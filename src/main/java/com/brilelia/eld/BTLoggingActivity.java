/*
 * Lists the stored engine module connectivity records, newest first by dateTime. The adapter is
 * made once in onCreate. onResume reloads the whole list each time the screen comes to the front,
 * so records written while it was in the background show up on return.
 */
package com.brilelia.eld;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.adapter.EngineModuleDisplayAdapter;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Bluetooth log: the stored engine module connectivity records (newest first), each with its
 * time, device, status, manual connect and disconnect times and scan list.
 */
public class BTLoggingActivity extends AppCompatActivity {
    public EngineModuleDisplayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bt_logging);
        setTitle(R.string.bt_logging_title);
        RecyclerView list = findViewById(R.id.rvBtLogging);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EngineModuleDisplayAdapter();
        list.setAdapter(adapter);
        Button btnClose = findViewById(R.id.btnCloseBtLogging);
        btnClose.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Realm is closed at the end of this block, so the results are first copied into plain
        // objects; the adapter keeps those copies, which stay readable after the close.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            RealmResults<LocalEngineModuleConnectivityStatus> results = realm.where(LocalEngineModuleConnectivityStatus.class)
                    .sort("dateTime", Sort.DESCENDING).findAll();
            adapter.engineModuleList = realm.copyFromRealm(results);
        }
        // The whole list is redrawn because it was replaced, not merged.
        adapter.notifyDataSetChanged();
    }
}
