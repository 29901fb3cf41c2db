/*
 * Lists dispatch transfers, one row per transfer, with a shipment reference, a relative time, a
 * pickup or dropoff chip and an organization address. A non-null dropoff time makes the row a
 * dropoff, showing the consignee; otherwise it is a pickup showing the shipper. Reference numbers
 * are queried from Realm on each bind. Times are formatted with SwitchboardUtilKt.getRelativeTime
 * in the adapter's timezone. Only the row's image button reports clicks, through a weakly held
 * ClickListener.
 */
package com.brilelia.eld.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.List;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class DispatchTranserListPageAdapter extends RecyclerView.Adapter {
    public final ClickListener listener;
    /**
     * Time zone passed to SwitchboardUtilKt.getRelativeTime when formatting pickup and dropoff times.
     */
    public String timezone;
    /**
     * Kept by reference, so positions match the caller's list until it changes.
     */
    public List<LocalDispatchTransfer> localDispatchTransferList;

    public DispatchTranserListPageAdapter(List<LocalDispatchTransfer> localDispatchTransferList, String timezone, ClickListener listener) {
        this.localDispatchTransferList = localDispatchTransferList;
        this.timezone = timezone;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_dispatch_upcoming_day_transfer_item, parent, false);
        return new DispatchTransferListPageAdapterViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DispatchTransferListPageAdapterViewHolder transfer = (DispatchTransferListPageAdapterViewHolder) holder;
        LocalDispatchTransfer localDispatchTransfer = localDispatchTransferList.get(position);
        // A fresh Realm instance per bind, closed before the rest of the row is filled. The
        // reference text is copied into a String while it is still open.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Uses a linked-field path to find every reference number whose transfer has this
            // transfer's objectId.
            RealmResults<LocalDispatchReferenceNumber> localDispatchReferenceNumbers =
                    realm.where(LocalDispatchReferenceNumber.class)
                            .equalTo("localDispatchTransfer.objectId", localDispatchTransfer.realmGet$objectId())
                            .findAll();

            // Starts empty so a transfer with no references clears any text left from a recycled
            // row.
            String referenceShipments = "";

            // Shows only the first value and marks the rest. For example, references "A1" and "B2"
            // give "A1 ...", while a single "A1" gives "A1".
            if (!localDispatchReferenceNumbers.isEmpty()) {
                referenceShipments = localDispatchReferenceNumbers.get(0).realmGet$value();
                if (localDispatchReferenceNumbers.size() > 1) {
                    referenceShipments += " ...";
                }
            }

            transfer.tvTransferShipment.setText(referenceShipments);
        }

        // Cleared first, so only a branch that finds an organization with an address sets new
        // text.
        transfer.tvTransferAddress.setText("");
        // The dropoff time decides the row kind. It supplies the time text, shows the dropoff chip
        // and selects the consignee organization.
        if (localDispatchTransfer.realmGet$dropoffDateTime() != null) {
            transfer.tvTransferTimeInTabletTimezone.setText(SwitchboardUtilKt.getRelativeTime(localDispatchTransfer.realmGet$dropoffDateTime().getTime(), timezone));
            transfer.chipTransferStatusDropoff.setVisibility(View.VISIBLE);
            transfer.chipTransferStatusPickup.setVisibility(View.GONE);
            LocalDispatchOrganization dispatchOrganization = localDispatchTransfer.realmGet$consigneeDispatchOrganization();
            // With no organization or address the address text stays empty, so a recycled row shows
            // nothing stale.
            if (dispatchOrganization != null && dispatchOrganization.realmGet$address() != null) {
                // Formats as name, colon, address. For example, name "Depot" with a null address
                // string gives "Depot: Empty Address".
                transfer.tvTransferAddress.setText(dispatchOrganization.realmGet$organizationName() + ": " +
                        ((dispatchOrganization.realmGet$address().realmGet$address() == null)
                                ? "Empty Address"
                                : dispatchOrganization.realmGet$address().realmGet$address()));
            }
        } else {
            // Pickup branch. It calls getTime() on pickupDateTime directly, so it relies on that
            // being set whenever dropoffDateTime is null.
            transfer.tvTransferTimeInTabletTimezone.setText(SwitchboardUtilKt.getRelativeTime(localDispatchTransfer.realmGet$pickupDateTime().getTime(), timezone));
            transfer.chipTransferStatusDropoff.setVisibility(View.GONE);
            transfer.chipTransferStatusPickup.setVisibility(View.VISIBLE);

            // Pickups show the shipper organization, with the same address rule as dropoffs.
            LocalDispatchOrganization dispatchOrganization = localDispatchTransfer.realmGet$shipperDispatchOrganization();
            if (dispatchOrganization != null && dispatchOrganization.realmGet$address() != null) {
                transfer.tvTransferAddress.setText(dispatchOrganization.realmGet$organizationName() + ": " +
                        ((dispatchOrganization.realmGet$address().realmGet$address() == null)
                                ? "Empty Address"
                                : dispatchOrganization.realmGet$address().realmGet$address()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return localDispatchTransferList.size();
    }

    public interface ClickListener {
        void onPositionClicked(int position);
    }

    /**
     * Holds the row's views. The whole row is not clickable; clicks come only from the image
     * button.
     */
    public static final class DispatchTransferListPageAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView tvTransferTimeInTabletTimezone;
        public final Chip chipTransferStatusPickup;
        public final Chip chipTransferStatusDropoff;
        public final TextView tvTransferAddress;
        public final TextView tvTransferShipment;
        public WeakReference<ClickListener> listenerRef;


        public DispatchTransferListPageAdapterViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            // A weak reference, so the holder does not keep the listener alive.
            listenerRef = new WeakReference<>(listener);

            tvTransferTimeInTabletTimezone = itemView.findViewById(R.id.tvTransferTimeInTabletTimezone);
            TextView tvTransferTimeDestTimezone = itemView.findViewById(R.id.tvTransferTimeDestTimezone);
            tvTransferAddress = itemView.findViewById(R.id.tvTransferAddress);
            tvTransferShipment = itemView.findViewById(R.id.tvTransferShipment);
            chipTransferStatusPickup = itemView.findViewById(R.id.chipTransferStatusPickup);
            chipTransferStatusDropoff = itemView.findViewById(R.id.chipTransferStatusDropoff);

            ImageButton imageButton = itemView.findViewById(R.id.imageButton);
            // The image button is the row's only click target.
            imageButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the adapter position, which is -1 (NO_POSITION) if the holder is being
            // removed.
            listenerRef.get().onPositionClicked(getAdapterPosition());
        }

    }
}
