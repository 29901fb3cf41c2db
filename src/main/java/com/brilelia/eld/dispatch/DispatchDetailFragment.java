/*
 * Shows one dispatch action's transfer: its goods list, Details and Documents tabs hosted in a
 * child container, and status buttons whose visibility depends on the action type and the
 * transfer's status. refreshView looks up the action named by the "transfer_uuid" argument in
 * Realm, caches the action, transfer and item UUIDs and the current status in public fields, and
 * attaches a DispatchDetailFragmentClickListener to every button. Those listeners later read the
 * cached fields and read and write activeTab. refreshView runs on view creation, on each start,
 * and on every local "DISPATCH_TRANSFER_EDITED" broadcast received while the fragment is started.
 */
package com.brilelia.eld.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.GnxDebugListAdapter;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItemGood;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import com.brilelia.eld.model.realm.RealmObjectManager;

public class DispatchDetailFragment extends BaseSwitchboardFragment {
    /**
     * Created only when null, so a recreated view reattaches the same adapter instance.
     */
    public GnxDebugListAdapter mGoodsAdapter = null;
    public TextView tvNoGoods = null;
    public String mItemUUID = null;
    public String mActionUUID = null;
    /**
     * LocalBroadcastManager delivers on the main thread, so refreshView may touch views directly
     * here.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshView();
        }
    };
    public String mTransferUUID = null;
    /**
     * Starts as UNKNOWN so the click listener always has a non-null status to compare, even before
     * a transfer is loaded.
     */
    public LocalDispatchTransfer.Status mCurrentStatus = LocalDispatchTransfer.Status.UNKNOWN;
    public Button btnDetails;
    public Button btnDocuments;

    /**
     * Holds -1 before any tab is chosen, 0 for Details and 1 for Documents; only the click
     * listener changes it.
     */
    public int activeTab = -1;

    public DispatchDetailFragment() {
        // empty constructor required
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dispatch_list_content_transfer_details, container, false);

        RecyclerView mRecyclerView = rootView.findViewById(R.id.rvGoods);
        tvNoGoods = rootView.findViewById(R.id.tv_no_goods);
        btnDetails = rootView.findViewById(R.id.btnDetails);
        btnDocuments = rootView.findViewById(R.id.btnDocuments);

        if (mRecyclerView != null) {
            if (mGoodsAdapter == null) {
                mGoodsAdapter = new GnxDebugListAdapter();
            }
            mRecyclerView.setAdapter(mGoodsAdapter);
        }

        // Inside onCreateView getView() still returns null, so this call only records mActionUUID;
        // the goods list and button wiring happen in later calls such as the one in onStart.
        refreshView();

        //At this point, you are assumed to have the onClickListeners set up:
        if (btnDetails != null) {
            // A saved tab of 0 or 1 replays that tab's click so its highlight and child fragment
            // come back; returning early skips the default Details click.
            if (savedInstanceState != null && savedInstanceState.containsKey("arg_active_tab")) {
                int tab = savedInstanceState.getInt("arg_active_tab");
                if (tab == 0) {
                    // post defers the click until the view is attached rather than running it
                    // mid-inflation.
                    btnDetails.post(btnDetails::performClick);
                    return rootView;
                } else if (tab == 1) {
                    btnDocuments.post(btnDocuments::performClick);
                    return rootView;
                }
            }

            //These initial onClicks must occur at the very end of onCreateView():
            // Also make sure the activeTab hasn't already been initialized
            else if (activeTab == -1) {
                btnDetails.post(btnDetails::performClick);
            }
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves -1 if no tab was chosen; on restore that value matches neither branch above, and
        // because the key exists the default click is skipped too.
        outState.putInt("arg_active_tab", activeTab);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getContext() != null) {
            // Registering here and unregistering in onStop limits broadcast refreshes to while the
            // fragment is started.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, new IntentFilter("DISPATCH_TRANSFER_EDITED"));
        }

        // Refreshes on every start so changes made while stopped are shown.
        refreshView();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        }
    }

    public void refreshView() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // try-with-resources closes the Realm at the end, so every Realm object and result is read
        // inside this block.
        try(Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDispatchTransfer transfer = null;
            // Stays 0 if the action is not found; 1 is a pickup and 2 a drop-off, the same mapping
            // the info tab uses for its heading.
            int type = 0;

            if (getArguments() != null && getArguments().containsKey("transfer_uuid")) {
                //This is the DispatchAction uuid, not the transfer's.
                mActionUUID = getArguments().getString("transfer_uuid");
                LocalDispatchAction action = RealmObjectManager.findByUUID(realm, LocalDispatchAction.class, mActionUUID);
                if (action != null) {
                    type = action.getType();
                    transfer = action.getTransfer();
                }
            } else {
                return; // no driver load info
            }

            View rootView = getView();

            // Without a view or transfer nothing is rebound, and the cached UUID and status fields
            // keep their previous values.
            if (rootView != null && transfer != null) {
                mTransferUUID = transfer.realmGet$uuid();
                mCurrentStatus = transfer.getStatus();
                LocalDispatchItem item = transfer.realmGet$localDispatchItem();


                // set onclick listeners for buttons
                btnDetails.setOnClickListener(new DispatchDetailFragmentClickListener(this, 0));
                btnDocuments.setOnClickListener(new DispatchDetailFragmentClickListener(this, 1));


                // Ends true only when the item has at least one good; a missing item or adapter
                // leaves it false.
                boolean r = false;
                if (item != null) {
                    mItemUUID = item.realmGet$uuid();
                    // update goods list
                    if (mGoodsAdapter != null) {
                        // The results are only read inside this block, while the realm is open.
                        RealmResults<LocalDispatchItemGood> goods = realm.where(LocalDispatchItemGood.class)
                                .equalTo("localDispatchItem.uuid", item.realmGet$uuid()).findAll();
                        // The adapter's list is cleared and refilled in place with the goods'
                        // UUIDs; for three matching goods it ends with three UUIDs and r becomes
                        // true.
                        ArrayList debugList = (ArrayList) mGoodsAdapter.debugList;
                        debugList.clear();
                        for (LocalDispatchItemGood good : goods) {
                            if (good != null) {
                                debugList.add(good.realmGet$uuid());
                            }
                        }
                        mGoodsAdapter.notifyDataSetChanged();
                        r = !goods.isEmpty();

                    }
                }

                // toggle no goods textview visibility
                if (tvNoGoods != null) {
                    // INVISIBLE, not GONE, so the label keeps its space in the layout when goods
                    // exist.
                    tvNoGoods.setVisibility(r ? View.INVISIBLE : View.VISIBLE);
                }

                // update available status buttons
                Button pickedUpBtn = (Button) rootView.findViewById(R.id.btn_picked_up);
                Button droppedOffBtn = (Button) rootView.findViewById(R.id.btn_dropped_off);
                Button delayedBtn = (Button) rootView.findViewById(R.id.btn_delayed);
                Button cancelledBtn = (Button) rootView.findViewById(R.id.btn_cancelled);

                // Either delayed state counts, which hides the Delayed button so a transfer cannot
                // be marked delayed twice.
                boolean isDelayed = mCurrentStatus.equals(LocalDispatchTransfer.Status.SCHEDULED_DELAYED) ||
                        mCurrentStatus.equals(LocalDispatchTransfer.Status.IN_TRANSIT_DELAYED);

                if (pickedUpBtn != null) {
                    pickedUpBtn.setVisibility(type == 1 && transfer.isReadyForPickup(false) ?
                            View.VISIBLE :
                            View.GONE);
                    // All four status buttons share mode 2; the listener tells them apart by view
                    // id.
                    pickedUpBtn.setOnClickListener(new DispatchDetailFragmentClickListener(this, 2));
                }
                if (droppedOffBtn != null) {
                    // Drop-off is offered for every drop-off action, with no readiness check.
                    droppedOffBtn.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
                    droppedOffBtn.setOnClickListener(new DispatchDetailFragmentClickListener(this, 2));
                }
                if (delayedBtn != null) {
                    delayedBtn.setVisibility(isDelayed ? View.GONE : View.VISIBLE);
                    delayedBtn.setOnClickListener(new DispatchDetailFragmentClickListener(this, 2));
                }
                if (cancelledBtn != null) {
                    // Only the listener is set; the Cancelled button's visibility comes from the
                    // layout.
                    cancelledBtn.setOnClickListener(new DispatchDetailFragmentClickListener(this, 2));
                }
            }
        }
    }
}
