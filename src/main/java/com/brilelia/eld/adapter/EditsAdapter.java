/*
 * Serves five RecyclerView lists from one adapter, chosen by $r8$classId. These are pending log
 * edits (0), daily certifications (1), dispatch transfers for one day page (2), a permission
 * checklist (3), and dispatch actions grouped under date headers (4, handled by the default
 * branches). editList, timezone and mItemClickListener are shared slots whose types change with
 * the mode. Each typed constructor sets the id and fills the slots its mode reads, while the int
 * constructor fills them only for id 1. Row clicks go through EditsAdapter$1,
 * DispatchingClickListener or the listener kept in mItemClickListener.
 */
package com.brilelia.eld.adapter;

import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.brilelia.eld.util.Toolbar$4;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.DispatchingClickListener;
import com.brilelia.eld.UnidentifiedLogsActivity;
import com.brilelia.eld.chat.MessagesView$$ExternalSyntheticLambda0;
import com.brilelia.eld.dialog.PermissionItem;
import com.brilelia.eld.dispatch.DispatchItemListActivity;
import com.brilelia.eld.dispatch.DispatchItemsAdapter$DispatchListItem;
import com.brilelia.eld.dispatch.DispatchItemsAdapter$ViewHolderDate;
import com.brilelia.eld.dispatch.DispatchItemsAdapter$ViewHolderTransfer;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.util.RealmUtil;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class EditsAdapter extends RecyclerView.Adapter {
    /**
     * Mode id set by each constructor; every switch in the class branches on it.
     */
    public final int $r8$classId;
    /**
     * Backing rows; the element type depends on the mode: EditsAdapter$EditDisplay,
     * LocalELDDailyCertification, LocalDispatchTransfer, PermissionItem or
     * DispatchItemsAdapter$DispatchListItem.
     */
    public List editList;
    /**
     * Click target for the modes that use one. It is a MessagesView lambda for certifications, the
     * DispatchDateListPageAdapter$1 handed to transfer holders, or a Toolbar$4 shared by dispatch
     * action rows; edit rows read it as an EditsAdapter$OnItemClickListener.
     */
    public Object mItemClickListener;
    /**
     * Mode-specific context: a TimeZone for edits and certifications, a zone name String for
     * transfers, a Context for permission checks, and the DispatchItemListActivity for dispatch
     * actions.
     */
    public Object timezone;

    /**
     * Only id 1 is set up here, with an empty list, UTC and a default click lambda. For any other
     * id all three slots stay null, so the caller must assign them before the RecyclerView asks
     * for a count.
     */
    public EditsAdapter(int i) {
        this.$r8$classId = i;
        switch (i) {
            case 1:
                this.editList = new ArrayList();
                this.timezone = TimeZone.getTimeZone("UTC");
                this.mItemClickListener = new MessagesView$$ExternalSyntheticLambda0(1);
                return;
            default:
                return;
        }
    }

    /**
     * Returns false at the first entry that applies to this device and is not granted. Entries
     * whose minSdkVersion is above the running SDK are skipped, so an empty list, or one holding
     * only newer entries, returns true.
     */
    public boolean areAllPermissionsGranted() {
        for (PermissionItem permissionItem : (List<PermissionItem>) this.editList) {
            if (Build.VERSION.SDK_INT >= permissionItem.minSdkVersion && !isPermissionGranted(permissionItem)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every mode reports the size of editList; the casts differ only in the list type each mode
     * stores.
     */
    public final int getItemCount() {
        switch (this.$r8$classId) {
            case 0:
                return ((ArrayList) this.editList).size();
            case 1:
                return ((AbstractList) this.editList).size();
            case 2:
                return this.editList.size();
            case 3:
                return this.editList.size();
            default:
                return ((ArrayList) this.editList).size();
        }
    }

    /**
     * Only the dispatch-action mode uses view types: 1 for an action row, 2 for a date header, 0
     * for a null or empty item. actionUUID is checked first, so an item with both fields counts as
     * an action.
     */
    public int getItemViewType(int i) {
        switch (this.$r8$classId) {
            case 4:
                DispatchItemsAdapter$DispatchListItem item = (DispatchItemsAdapter$DispatchListItem) ((ArrayList) this.editList).get(i);
                if (item == null) {
                    return 0;
                }
                if (item.actionUUID != null) {
                    return 1;
                }
                return item.date != null ? 2 : 0;
            default:
                return super.getItemViewType(i);
        }
    }

    /**
     * Reads the Context from the timezone slot, so it only works in the permission mode. Overlay
     * permission is checked with Settings.canDrawOverlays from API 23, and the exact-alarm entry
     * with the application's AlarmManager from API 33; both count as granted below those levels.
     * Every other permission goes through ContextCompat.checkSelfPermission.
     */
    public boolean isPermissionGranted(PermissionItem permissionItem) {
        Context context = (Context) this.timezone;
        String permission = permissionItem.permission;
        if (permission.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(context) : true;
        }
        if (permission.equals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ((AlarmManager) SwitchboardApplication.instance.getSystemService("alarm")).canScheduleExactAlarms() : true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Payloads get no partial bind: both branches fall back to the RecyclerView default, which
     * rebinds the whole row through the two-argument onBindViewHolder.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        switch (this.$r8$classId) {
            case 0:
                super.onBindViewHolder((EditsAdapter$EditHolder) viewHolder, i, list);
                return;
            default:
                super.onBindViewHolder(viewHolder, i, list);
                return;
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.$r8$classId) {
            case 0:
                View editView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_incomplete_edit, viewGroup, false);
                EditsAdapter$EditHolder editHolder = new EditsAdapter$EditHolder(editView);
                editHolder.llEditNote = (LinearLayout) editView.findViewById(R.id.llEditNote);
                editHolder.tvEditNote = (TextView) editView.findViewById(R.id.tvEditNote);
                editHolder.tvEditNoteTitle = (TextView) editView.findViewById(R.id.tvEditNoteTitle);
                editHolder.tvRequestedBy = (TextView) editView.findViewById(R.id.tvEditRequester);
                editHolder.tvRequestedAt = (TextView) editView.findViewById(R.id.tvEditRequestedAt);
                editHolder.tvRequestedDate = (TextView) editView.findViewById(R.id.tvEditDate);
                return editHolder;
            case 1:
                Context context = viewGroup.getContext();
                DailyCertificationAdapter.DailyCertificationHolder certificationHolder = new DailyCertificationAdapter.DailyCertificationHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_daily_certification, viewGroup, false));
                View view = certificationHolder.itemView;
                certificationHolder.tvStartTime = (TextView) view.findViewById(R.id.tvStartTime);
                certificationHolder.tvEndTime = (TextView) view.findViewById(R.id.tvEndTime);
                certificationHolder.tvDay = (TextView) view.findViewById(R.id.tvCertDate);
                TextView hyphenView = (TextView) view.findViewById(R.id.hypen);
                certificationHolder.tvRejectedStatus = (LinearLayoutCompat) view.findViewById(R.id.llRejectedStatus);
                // Only a context whose class equals UnidentifiedLogsActivity hides the start and
                // end times and shows the unassigned-records text in place of the hyphen. The
                // check uses equals, so subclasses do not match.
                if (context.getClass().equals(UnidentifiedLogsActivity.class)) {
                    certificationHolder.tvStartTime.setVisibility(View.GONE);
                    certificationHolder.tvEndTime.setVisibility(View.GONE);
                    hyphenView.setText(R.string.Unassigned_Records);
                }
                return certificationHolder;
            case 2:
                // Each transfer holder receives the page's click listener stored in
                // mItemClickListener.
                return new DispatchTranserListPageAdapter.DispatchTransferListPageAdapterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_dispatch_upcoming_day_transfer_item, viewGroup, false), (DispatchDateListPageAdapter$1) this.mItemClickListener);
            case 3:
                // The permission holder keeps this adapter so that binding can call
                // isPermissionGranted.
                return new PermissionListAdapter$ViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_permission_row, viewGroup, false));
            default:
                DispatchItemListActivity dispatchItemListActivity = (DispatchItemListActivity) this.timezone;
                RecyclerView.ViewHolder holder;
                // View type 1 gets the transfer layout; types 0 and 2 both get the date layout,
                // matching getItemViewType.
                if (i == 1) {
                    View transferView = LayoutInflater.from(dispatchItemListActivity).inflate(R.layout.list_item_dispatch_transfer, viewGroup, false);
                    holder = new DispatchItemsAdapter$ViewHolderTransfer(transferView);
                } else {
                    View dateView = LayoutInflater.from(dispatchItemListActivity).inflate(R.layout.list_item_dispatch_date, viewGroup, false);
                    holder = new DispatchItemsAdapter$ViewHolderDate(dateView);
                }
                return holder;
        }
    }

    /**
     * Rebuilds the dispatch list from scratch: items are cleared, and each non-null action that
     * has a time is appended, preceded by a date header when it falls on a later day than the last
     * header. Actions without a time are dropped. It reads the activity from the timezone slot,
     * which must already be set.
     */
    public void setActions(ArrayList actions) {
        ArrayList items = (ArrayList) this.editList;
        items.clear();
        Calendar actionTime = Calendar.getInstance();
        DispatchItemListActivity dispatchItemListActivity = (DispatchItemListActivity) this.timezone;
        String selectedUUID = dispatchItemListActivity.selectedUUID;
        Iterator it = actions.iterator();
        Calendar dayStart = null;
        boolean selectedFound = false;
        while (it.hasNext()) {
            LocalDispatchAction action = (LocalDispatchAction) it.next();
            if (action != null) {
                Date dateTimeUTC = action.realmGet$dateTimeUTC();
                if (dateTimeUTC != null) {
                    actionTime.setTime(dateTimeUTC);
                    // The day cursor starts at local midnight of the first dated action, using the
                    // timezone from LocalGeneral rather than the device default.
                    if (dayStart == null) {
                        dayStart = Calendar.getInstance(TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC()));
                        dayStart.setTime(dateTimeUTC);
                        dayStart.set(Calendar.HOUR_OF_DAY, 0);
                        dayStart.set(Calendar.MINUTE, 0);
                        dayStart.set(Calendar.SECOND, 0);
                        dayStart.set(Calendar.MILLISECOND, 0);
                    }
                    // Advance day by day up to this action; a date header is added when a new day was reached
                    long headerTime = 0;
                    // Example with actions at Mon 09:00, Mon 15:00 and Wed 10:00. The first loops
                    // once, keeps Mon 00:00 and moves the cursor to Tue 00:00. The second skips
                    // the loop, so it gets no header. The third loops twice and keeps only Wed
                    // 00:00, so the empty Tuesday gets no header. An action earlier than the
                    // cursor also gets no header.
                    while (!dayStart.after(actionTime)) {
                        headerTime = dayStart.getTimeInMillis();
                        dayStart.add(Calendar.DATE, 1);
                    }
                    // A headerTime of 0 means the loop did not run, so the action belongs to the
                    // day already headed.
                    if (headerTime > 0) {
                        items.add(new DispatchItemsAdapter$DispatchListItem(new Date(headerTime)));
                    }
                    // Tracks whether the activity's selected action is still in the list.
                    if (action.realmGet$uuid().equals(selectedUUID)) {
                        selectedFound = true;
                    }
                    items.add(new DispatchItemsAdapter$DispatchListItem(action));
                }
            }
        }
        // When the selected action is no longer listed, the activity's selection is cleared rather
        // than left pointing at a missing row.
        if (!selectedFound) {
            dispatchItemListActivity.setSelectedUUID(null);
        }
        notifyDataSetChanged();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.$r8$classId) {
            case 0: {
                EditsAdapter$EditHolder editHolder = (EditsAdapter$EditHolder) viewHolder;
                EditsAdapter$EditDisplay display = (EditsAdapter$EditDisplay) ((ArrayList) this.editList).get(i);
                LocalELDEdit edit = display.edit;
                TimeZone timeZone = (TimeZone) this.timezone;
                editHolder.tvRequestedBy.setText(edit.realmGet$firstName() + " " + edit.realmGet$lastName());
                editHolder.tvRequestedAt.setText(DateUtil.getFormattedTime(edit.realmGet$requestedAt(), timeZone));
                // The day label prefers the linked certification's start time when it is positive,
                // and otherwise uses display.startTime; a certification start of 0 falls back to
                // the display value.
                String dayLabel = null;
                LocalELDDailyCertification certification = edit.realmGet$localDailyCertification();
                if (certification != null) {
                    long startTimeUTC = certification.realmGet$startTimeUTC();
                    if (startTimeUTC > 0) {
                        dayLabel = SwitchboardUtilKt.dayStartToLabel(startTimeUTC, timeZone, null);
                    }
                }
                editHolder.tvRequestedDate.setText(dayLabel == null ? SwitchboardUtilKt.dayStartToLabel(display.startTime, timeZone, null) : dayLabel);
                // Edit type 6 always shows the note block, titled with or without "Comments"
                // depending on whether a note exists. Other types show the block only when the
                // note is non-empty.
                if (edit.realmGet$note() != null && edit.realmGet$note().length() != 0) {
                    if (edit.realmGet$editType() == 6) {
                        editHolder.tvEditNoteTitle.setText("Comments (Reassign Unidentified Driving Edit)");
                    }
                    editHolder.llEditNote.setVisibility(View.VISIBLE);
                    editHolder.tvEditNote.setText(edit.realmGet$note());
                } else {
                    if (edit.realmGet$editType() == 6) {
                        editHolder.tvEditNoteTitle.setText("Reassign Unidentified Driving Edit");
                        editHolder.llEditNote.setVisibility(View.VISIBLE);
                    } else {
                        editHolder.llEditNote.setVisibility(View.GONE);
                    }
                    editHolder.tvEditNote.setText("");
                }
                // A new EditsAdapter$1 with id 0 is attached on every bind; it reads the holder's
                // position at click time, not the bound index i.
                editHolder.itemView.setOnClickListener(new EditsAdapter$1(0, this, editHolder));
                return;
            }
            case 1: {
                DailyCertificationAdapter.DailyCertificationHolder certificationHolder = (DailyCertificationAdapter.DailyCertificationHolder) viewHolder;
                LocalELDDailyCertification certification = (LocalELDDailyCertification) ((AbstractList) this.editList).get(i);
                // Show the rejected status only for rejections within the last 24 hours
                if (certification.realmGet$rejectedUdTime() != 0L && certification.realmGet$rejectedUdTime() > SwitchboardUtilKt.getValidSystemTime() - 86400000L) {
                    certificationHolder.tvRejectedStatus.setVisibility(View.VISIBLE);
                } else {
                    certificationHolder.tvRejectedStatus.setVisibility(View.GONE);
                }
                TimeZone timeZone = (TimeZone) this.timezone;
                certificationHolder.tvStartTime.setText(DateUtil.getDailyCertRecyclerViewLabel(certification.realmGet$startTimeUTC(), timeZone));
                certificationHolder.tvEndTime.setText(DateUtil.getDailyCertRecyclerViewLabel(certification.realmGet$endTimeUTC(), timeZone));
                certificationHolder.tvDay.setText(SwitchboardUtilKt.dayStartToLabel(certification.realmGet$startTimeUTC(), timeZone, null));
                certificationHolder.itemView.setOnClickListener(new DispatchingClickListener(7, this, certificationHolder));
                return;
            }
            case 2: {
                DispatchTranserListPageAdapter.DispatchTransferListPageAdapterViewHolder transferHolder = (DispatchTranserListPageAdapter.DispatchTransferListPageAdapterViewHolder) viewHolder;
                // In this mode timezone holds a zone name, which getRelativeTime uses to format
                // the transfer time.
                String timezoneName = (String) this.timezone;
                LocalDispatchTransfer transfer = (LocalDispatchTransfer) this.editList.get(i);
                LocalDispatchJob job = transfer.realmGet$localDispatchJob();
                TextView tvTransferAddress;
                View chipTransferStatusPickup;
                View chipTransferStatusDropoff;
                TextView tvTransferTimeInTabletTimezone;
                // A default Realm stays open while the job's reference number is read and the
                // holder's views are taken. The shipment text stays empty when there is no job or
                // the reference number is null or empty.
                try (BaseRealm realm = RealmUtil.getDefaultInstance()) {
                    String shipment = "";
                    if (job != null) {
                        String referenceNumber = job.realmGet$referenceNumber();
                        if (referenceNumber != null && !referenceNumber.isEmpty()) {
                            shipment = referenceNumber;
                        }
                    }
                    TextView tvTransferShipment = transferHolder.tvTransferShipment;
                    tvTransferAddress = transferHolder.tvTransferAddress;
                    chipTransferStatusPickup = transferHolder.chipTransferStatusPickup;
                    chipTransferStatusDropoff = transferHolder.chipTransferStatusDropoff;
                    tvTransferTimeInTabletTimezone = transferHolder.tvTransferTimeInTabletTimezone;
                    tvTransferShipment.setText(shipment);
                }
                String emptyAddress = "Empty Address";
                // A transfer with a drop-off time is shown as a drop-off with its consignee.
                // Otherwise it is shown as a pickup with its shipper, and pickupDateTime must then
                // be set.
                if (transfer.realmGet$dropoffDateTime() != null) {
                    tvTransferTimeInTabletTimezone.setText(SwitchboardUtilKt.getRelativeTime(transfer.realmGet$dropoffDateTime().getTime(), timezoneName));
                    chipTransferStatusDropoff.setVisibility(View.VISIBLE);
                    chipTransferStatusPickup.setVisibility(View.GONE);
                    LocalDispatchOrganization consignee = transfer.realmGet$consigneeDispatchOrganization();
                    // When the organization or its address is missing, the address view shows
                    // the empty address text.
                    if (consignee != null && consignee.realmGet$address() != null) {
                        String address = consignee.realmGet$address().realmGet$address();
                        // The label reads "organization: address", with the empty-address text
                        // standing in for a null street address.
                        tvTransferAddress.setText(consignee.realmGet$organizationName() + ": " + (address != null ? address : emptyAddress));
                    } else {
                        tvTransferAddress.setText(emptyAddress);
                    }
                } else {
                    tvTransferTimeInTabletTimezone.setText(SwitchboardUtilKt.getRelativeTime(transfer.realmGet$pickupDateTime().getTime(), timezoneName));
                    chipTransferStatusDropoff.setVisibility(View.GONE);
                    chipTransferStatusPickup.setVisibility(View.VISIBLE);
                    LocalDispatchOrganization shipper = transfer.realmGet$shipperDispatchOrganization();
                    if (shipper != null && shipper.realmGet$address() != null) {
                        String address = shipper.realmGet$address().realmGet$address();
                        tvTransferAddress.setText(shipper.realmGet$organizationName() + ": " + (address != null ? address : emptyAddress));
                    } else {
                        tvTransferAddress.setText(emptyAddress);
                    }
                }
                return;
            }
            case 3: {
                PermissionListAdapter$ViewHolder permissionHolder = (PermissionListAdapter$ViewHolder) viewHolder;
                PermissionItem permissionItem = (PermissionItem) this.editList.get(i);
                TextView tvStatus = permissionHolder.tvStatus;
                permissionHolder.tvTitle.setText(permissionItem.title);
                permissionHolder.tvDescription.setText(permissionItem.description);
                // Status is checked live on each bind, so a rebind reflects any change made in
                // system settings.
                if (permissionHolder.outerAdapter.isPermissionGranted(permissionItem)) {
                    tvStatus.setText("Granted");
                    tvStatus.setTextColor(Color.parseColor("#4CAF50"));
                    tvStatus.setBackgroundResource(R.drawable.bg_permission_granted);
                } else {
                    tvStatus.setText("Required");
                    tvStatus.setTextColor(Color.parseColor("#F44336"));
                    tvStatus.setBackgroundResource(R.drawable.bg_permission_required);
                }
                return;
            }
            default: {
                ArrayList items = (ArrayList) this.editList;
                DispatchItemsAdapter$DispatchListItem item = (DispatchItemsAdapter$DispatchListItem) items.get(i);
                String actionUUID = item.actionUUID;
                Date date = item.date;
                // Action rows store only the UUID, so the action is fetched again from a Realm
                // opened for this bind. If the action is no longer valid, the row is left as it
                // was.
                if (actionUUID != null) {
                    Resources resources = viewHolder.itemView.getContext().getResources();
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        LocalDispatchAction action = RealmObjectManager.findByUUID(realm, LocalDispatchAction.class, actionUUID);
                        if (RealmObject.isValid(action)) {
                            LocalDispatchTransfer transfer = action.getTransfer();
                            LocalDispatchItem dispatchItem = transfer.realmGet$localDispatchItem();
                            DispatchItemsAdapter$ViewHolderTransfer transferHolder = (DispatchItemsAdapter$ViewHolderTransfer) viewHolder;
                            View selectedIndicator = transferHolder.selectedIndicator;
                            Context context = transferHolder.rootView.getContext();
                            if (dispatchItem != null) {
                                LocalDispatchJob job = dispatchItem.realmGet$localDispatchJob();
                                if (job != null) {
                                    transferHolder.tvBatchId.setText(job.realmGet$batchId() + ": " + dispatchItem.realmGet$name());
                                }
                            }
                            LocalDispatchTransfer.Status status = transfer.getStatus();
                            // Action type 1 is labelled as a pickup and type 2 as a drop-off; any
                            // other type leaves the previous text.
                            if (action.getType() == 1) {
                                transferHolder.tvType.setText(R.string.pickup_abbrev);
                            } else if (action.getType() == 2) {
                                transferHolder.tvType.setText(R.string.dropoff_abbrev);
                            }
                            selectedIndicator.setBackgroundColor(context.getResources().getColor(status.colorRes));
                            // The row is tagged with its action UUID and given the shared
                            // Toolbar$4 listener from mItemClickListener. Its background is
                            // highlighted when the UUID equals the activity's selectedUUID.
                            transferHolder.itemView.setTag(actionUUID);
                            transferHolder.itemView.setOnClickListener((Toolbar$4) this.mItemClickListener);
                            selectedIndicator.setVisibility(View.VISIBLE);
                            if (actionUUID.equals(((DispatchItemListActivity) this.timezone).selectedUUID)) {
                                transferHolder.itemView.setBackgroundColor(resources.getColor(R.color.backgroundAlternate));
                            } else {
                                transferHolder.itemView.setBackgroundColor(resources.getColor(R.color.background));
                            }
                        }
                    }
                } else if (date != null) {
                    // A date header gets a top margin only when it follows an action row, and a
                    // spacer line unless it is the first row.
                    DispatchItemsAdapter$DispatchListItem previousItem = i > 0 ? (DispatchItemsAdapter$DispatchListItem) items.get(i - 1) : null;
                    boolean followsAction = previousItem != null && previousItem.actionUUID != null;
                    Resources resources = SwitchboardApplication.instance.getResources();
                    // now, dayAgo and dayAhead are the current time and exactly one day before and
                    // after it. A midnight header counts as today when it lies between dayAgo and
                    // now, and as tomorrow when it lies between now and dayAhead. Example at Tue
                    // 14:00: Tue 00:00 reads as today, Wed 00:00 as tomorrow, and Mon 00:00 keeps
                    // the plain label.
                    Calendar calendar = Calendar.getInstance();
                    Date now = calendar.getTime();
                    calendar.add(Calendar.DATE, -1);
                    Date dayAgo = calendar.getTime();
                    calendar.add(Calendar.DATE, 2);
                    Date dayAhead = calendar.getTime();
                    String timezoneOffsetFromUTC = LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC();
                    DispatchItemsAdapter$ViewHolderDate dateHolder = (DispatchItemsAdapter$ViewHolderDate) viewHolder;
                    String label = SwitchboardUtilKt.dayStartToLabel(date.getTime(), TimeZone.getTimeZone(timezoneOffsetFromUTC), null);
                    if (date.before(now) && date.after(dayAgo)) {
                        label = resources.getString(R.string.date_today, label);
                    } else if (date.after(now) && date.before(dayAhead)) {
                        label = resources.getString(R.string.date_tomorrow, label);
                    }
                    dateHolder.tvDate.setText(label);
                    dateHolder.topMargin.setVisibility(followsAction ? View.VISIBLE : View.GONE);
                    dateHolder.spacerLine.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Dispatch-action mode. The activity is stored before setActions runs because setActions reads
     * its selectedUUID; the list is then built at once from the given actions.
     */
    public EditsAdapter(DispatchItemListActivity dispatchItemListActivity, ArrayList actions) {
        this.$r8$classId = 4;
        this.mItemClickListener = new Toolbar$4(this, 17);
        this.timezone = dispatchItemListActivity;
        this.editList = new ArrayList();
        setActions(actions);
    }

    /**
     * Permission mode; it keeps the caller's list itself, not a copy, and checks permissions with
     * the given context.
     */
    public EditsAdapter(Context context, ArrayList permissionItems) {
        this.$r8$classId = 3;
        this.timezone = context;
        this.editList = permissionItems;
    }

    /**
     * Transfer mode for one day page; the zone name formats the times and the listener is handed
     * to each created holder.
     */
    public EditsAdapter(List transfers, String timezoneName, DispatchDateListPageAdapter$1 itemClickListener) {
        this.$r8$classId = 2;
        this.editList = transfers;
        this.timezone = timezoneName;
        this.mItemClickListener = itemClickListener;
    }
}
