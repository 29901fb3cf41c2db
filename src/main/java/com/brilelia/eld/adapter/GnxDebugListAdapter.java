/*
 * Serves one of four list kinds, picked by classId at construction: 0 shows debug strings, 1 shows
 * dispatch date pages with a nested transfer list, 2 shows dispatch goods looked up in Realm by
 * UUID, and any other value shows engine-module connectivity records. onCreateViewHolder and
 * onBindViewHolder both switch on the same classId, so the holder built by one is the type the
 * other casts to. debugList is the shared data and must hold elements of the type that kind
 * expects, or binding fails at the cast.
 */
package com.brilelia.eld.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.dispatch.DispatchDateList;
import com.brilelia.eld.dispatch.DispatchItemGoodsAdapter$ViewHolderDispatchItemGood;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItemGood;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmObject;

import java.text.DateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class GnxDebugListAdapter extends RecyclerView.Adapter {
    // Selects which kind of list (layout and binding) this adapter serves.
    public final int classId;
    /**
     * Element type depends on classId: String for 0 and 2, where kind 2 strings are goods UUIDs;
     * DispatchDateList for 1; LocalEngineModuleConnectivityStatus for any other value. Kinds 0 to
     * 2 cast it to ArrayList, so for those it must be one.
     */
    public AbstractList debugList;

    /**
     * Uses kind 1 and keeps a reference to the caller's list, not a copy, so later changes to
     * logList show up here once the adapter is notified.
     */
    public GnxDebugListAdapter(ArrayList logList, DispatchDateListPageAdapter.ClickListener listener) {
        this.classId = 1;
        debugList = logList;
    }

    /**
     * Sets only the kind, so debugList must be assigned before the adapter counts or binds rows.
     */
    public GnxDebugListAdapter(int classId) {
        this.classId = classId;
    }

    /**
     * Uses kind 2 with a fresh empty list, so the count stays 0 until UUIDs are added.
     */
    public GnxDebugListAdapter() {
        this.classId = 2;
        debugList = new ArrayList<>();
    }

    /**
     * Kind 2 reports view type 0 and other kinds use the base value; holder creation keys off
     * classId, not viewType.
     */
    @Override
    public int getItemViewType(int position) {
        switch (classId) {
            case 2:
                return 0;
        }
        return super.getItemViewType(position);
    }
    @Override
    public int getItemCount() {
        // The casts do not change the result; each branch returns the list size.
        switch (classId) {
            case 0:
                return ((ArrayList<String>) debugList).size();
            case 1:
                return ((ArrayList<DispatchDateList>) debugList).size();
            case 2:
                return ((ArrayList<String>) debugList).size();
        }
        return debugList.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (classId) {
        case 0:
            GnxDebugListAdapter$GnxDebugListAdapterViewHolder gnxDebugListAdapterViewHolder;
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bt_logging_gnx, parent, false);
            gnxDebugListAdapterViewHolder = new GnxDebugListAdapter$GnxDebugListAdapterViewHolder(v);
            gnxDebugListAdapterViewHolder.tvDebugMsg = v.findViewById(R.id.tvDebugMsg);
            return gnxDebugListAdapterViewHolder;
        case 1:
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dispatch_upcoming_day, parent, false);
            return new DispatchDateListPageAdapter.DispatchDateListPageAdapterViewHolder(v);
        case 2:
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dispatch_item_good, parent, false);
            return new DispatchItemGoodsAdapter$ViewHolderDispatchItemGood(v);
        }
        // Any classId other than 0 to 2 gets the connectivity row, with its six TextViews wired
        // here.
        EngineModuleDisplayAdapter.EngineModuleDisplayAdapterViewHolder engineModuleDisplayAdapterViewHolder;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bt_logging, parent, false);
        engineModuleDisplayAdapterViewHolder = new EngineModuleDisplayAdapter.EngineModuleDisplayAdapterViewHolder(v);
        engineModuleDisplayAdapterViewHolder.tvTime=v.findViewById(R.id.tvTime);
        engineModuleDisplayAdapterViewHolder.tvDevice=v.findViewById(R.id.tvDevice);
        engineModuleDisplayAdapterViewHolder.tvConnected=v.findViewById(R.id.tvConnected);
        engineModuleDisplayAdapterViewHolder.tvStatus=v.findViewById(R.id.tvStatus);
        engineModuleDisplayAdapterViewHolder.tvDisconnected=v.findViewById(R.id.tvDisconnected);
        engineModuleDisplayAdapterViewHolder.tvScanList = v.findViewById(R.id.tvScanList);
        return engineModuleDisplayAdapterViewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder inputHolder, int position) {
        switch (classId) {
            case 0:
                GnxDebugListAdapter$GnxDebugListAdapterViewHolder holder=(GnxDebugListAdapter$GnxDebugListAdapterViewHolder)inputHolder;
                String entry=((ArrayList<String>)debugList).get(position);
                holder.tvDebugMsg.setText(entry);
                break;
            case 1:
                DispatchDateListPageAdapter.DispatchDateListPageAdapterViewHolder pageHolder =(DispatchDateListPageAdapter.DispatchDateListPageAdapterViewHolder)inputHolder;
                DispatchDateList dispatchDateList = ((ArrayList<DispatchDateList>)debugList).get(position);
                // The label is the page's timeZone followed by " Time".
                pageHolder.tv_dispatch_upcoming_table_transfer_tablet_timezone.setText(dispatchDateList.timeZone + " Time");

                // The date is shown relative to the page's own time zone, not the device zone.
                pageHolder.upcoming_date_tv.setText(SwitchboardUtilKt.getRelativeTime(dispatchDateList.date, dispatchDateList.timeZone));
                List localDispatchTransferList = dispatchDateList.localDispatchTransferList;

                // Both branches are needed because holders are recycled, and a hidden or shown
                // section would otherwise carry over from an earlier page.
                if (localDispatchTransferList.isEmpty()) {
                    pageHolder.no_jobs_section.setVisibility(LinearLayout.VISIBLE);
                } else {
                    pageHolder.no_jobs_section.setVisibility(LinearLayout.GONE);
                }
                pageHolder.upcoming_date_tv.getContext();
                // Each bind gives the nested list a new layout manager and an EditsAdapter over
                // this day's transfers. The listener is built over the same list, so clicks
                // resolve against the rows shown.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(pageHolder.upcoming_date_tv.getContext(), RecyclerView.VERTICAL, false);
                pageHolder.dispatch_upcoming_date_transfer_list.setLayoutManager(linearLayoutManager);

                DispatchDateListPageAdapter$1 listener = new DispatchDateListPageAdapter$1(localDispatchTransferList);
                EditsAdapter adapter = new EditsAdapter(
                        localDispatchTransferList,
                        dispatchDateList.timeZone,
                        listener
                );
                pageHolder.dispatch_upcoming_date_transfer_list.setAdapter(adapter);
                break;
            case 2:
                DispatchItemGoodsAdapter$ViewHolderDispatchItemGood dispatcherHolder=(DispatchItemGoodsAdapter$ViewHolderDispatchItemGood)inputHolder;
                String debugText=((ArrayList<String>)debugList).get(position);
                // A Realm instance is opened per bind and closed in finally, including on the
                // early return below.
                Realm realm = RealmUtil.getDefaultInstance();
                try{
                    LocalDispatchItemGood localDispatchItemGood = RealmObjectManager.findByUUID(realm, LocalDispatchItemGood.class, debugText);
                    // If no valid goods object matches the UUID, binding stops before any text is
                    // set.
                    if (!RealmObject.isValid(localDispatchItemGood)) {
                        return;
                    }
                    dispatcherHolder.tvCount.setText(String.valueOf(localDispatchItemGood.realmGet$quantity()));
                    dispatcherHolder.tvName.setText(localDispatchItemGood.realmGet$name());

                    // The size fields are divided by 100 and printed with three decimals plus
                    // "m", e.g. 150, 80 and 200 give "1.500x0.800x2.000m"; weight is rounded to
                    // whole kilograms. Locale.CANADA fixes "." as the decimal mark.
                    dispatcherHolder.tvDimensions.setText(String.format(Locale.CANADA, "%.3fx%.3fx%.3f%s, %.0fkg", localDispatchItemGood.realmGet$depthCm()/100.0, localDispatchItemGood.realmGet$widthCm()/100.0, localDispatchItemGood.realmGet$heightCm()/100.0, "m", Double.valueOf(localDispatchItemGood.realmGet$weightKg())));
                }finally {
                    // Closing is skipped only when no instance was obtained.
                    if (realm != null) {
                        realm.close();
                    }
                }
                break;
            default:
                EngineModuleDisplayAdapter.EngineModuleDisplayAdapterViewHolder engineholder=(EngineModuleDisplayAdapter.EngineModuleDisplayAdapterViewHolder)inputHolder;
                // Default kind: each element is one connectivity status record.
                LocalEngineModuleConnectivityStatus item = (LocalEngineModuleConnectivityStatus)debugList.get(position);
                String time = null;
                // A dateTime of 0 means no timestamp, so tvTime is left unset. Otherwise the value
                // is read as epoch milliseconds and formatted in the default locale's date-time
                // style.
                if(item.realmGet$dateTime()!=0) {
                    DateFormat txtDate = DateFormat.getDateTimeInstance();
                    time = txtDate.format(new Date(item.realmGet$dateTime()));
                }
                String device =item.realmGet$connectedBTName();
                String status=item.realmGet$engineModuleConnectivityStatus();
                String scanList=null;
                // The scan list's text is cut to start at its first "[" and then trimmed, so " tag
                // [a, b] " becomes "[a, b]".
                if(item.realmGet$btScanList()!=null) {
                    scanList = item.realmGet$btScanList().toString();
                    scanList = scanList.substring(scanList.indexOf("["));
                    scanList = scanList.trim();
                }
                // A manual connect time of 0 means none was recorded, and tvConnected is not
                // written.
                if(item.realmGet$manualConnectBtTime() != 0) {
                    DateFormat txtDate = DateFormat.getDateTimeInstance();
                    String connectedTime = txtDate.format(new Date(item.realmGet$manualConnectBtTime()));
                    engineholder.tvConnected.setText(connectedTime);
                }
                // Same rule for the manual disconnect time and tvDisconnected.
                if(item.realmGet$manualDisconnectBtTime() != 0) {
                    DateFormat txtDate = DateFormat.getDateTimeInstance();
                    String disconnectedTime = txtDate.format(new Date(item.realmGet$manualDisconnectBtTime()));
                    engineholder.tvDisconnected.setText(disconnectedTime);
                }
                if(time!=null){
                    engineholder.tvTime.setText(time);
                }
                // Device name and status are always written, even when null.
                engineholder.tvDevice.setText(device);
                engineholder.tvStatus.setText(status);
                if(scanList != null){
                    engineholder.tvScanList.setText(scanList);
                }
        }
    }

}
