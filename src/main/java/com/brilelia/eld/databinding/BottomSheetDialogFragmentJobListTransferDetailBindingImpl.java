package com.brilelia.eld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilelia.eld.R;

/**
 * A static layout with no variables. mDirtyFlags only records whether an invalidate is pending.
 */
public final class BottomSheetDialogFragmentJobListTransferDetailBindingImpl extends BottomSheetDialogFragmentJobListTransferDetailBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps each view id to its index in the mapped bindings array, using indices 1 through 42
        // with the root at 0. Inserting a view means renumbering every index after it.
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.dispatch_job_id_label, 1);
        sViewsWithIds.put(R.id.dispatch_job_id_tv, 2);
        sViewsWithIds.put(R.id.dispatch_vehicle_id_label, 3);
        sViewsWithIds.put(R.id.dispatch_vehicle_id_tv, 4);
        sViewsWithIds.put(R.id.dispatch_shipment_id_label, 5);
        sViewsWithIds.put(R.id.dispatch_trailer_id_tv, 6);
        sViewsWithIds.put(R.id.cancel_btn, 7);
        sViewsWithIds.put(R.id.status_chip_pickup, 8);
        sViewsWithIds.put(R.id.dispatch_date_time_pickup, 9);
        sViewsWithIds.put(R.id.dispatch_consignee_pickup, 10);
        sViewsWithIds.put(R.id.dispatch_contact_pickup, 11);
        sViewsWithIds.put(R.id.dispatch_address_pickup, 12);
        sViewsWithIds.put(R.id.first_divider, 13);
        sViewsWithIds.put(R.id.status_chip_dropoff, 14);
        sViewsWithIds.put(R.id.dispatch_date_time_dropoff, 15);
        sViewsWithIds.put(R.id.dispatch_consignee_dropoff, 16);
        sViewsWithIds.put(R.id.dispatch_contact_dropoff, 17);
        sViewsWithIds.put(R.id.dispatch_address_dropoff, 18);
        sViewsWithIds.put(R.id.second_divider, 19);
        sViewsWithIds.put(R.id.chip_group_job_ref_ids, 20);
        sViewsWithIds.put(R.id.chip_group_shipment_ids, 21);
        sViewsWithIds.put(R.id.show_more_notes_btn, 22);
        sViewsWithIds.put(R.id.dispatch_driver_notes_label, 23);
        sViewsWithIds.put(R.id.dispatch_driver_notes_tv, 24);
        sViewsWithIds.put(R.id.dispatch_general_notes_label, 25);
        sViewsWithIds.put(R.id.dispatch_general_notes_tv, 26);
        sViewsWithIds.put(R.id.dispatch_dispatch_notes_label, 27);
        sViewsWithIds.put(R.id.dispatch_dispatch_notes_tv, 28);
        sViewsWithIds.put(R.id.third_divider, 29);
        sViewsWithIds.put(R.id.show_more_docs_btn, 30);
        sViewsWithIds.put(R.id.upload_new_doc_btn, 31);
        sViewsWithIds.put(R.id.dispatch_doc_list, 32);
        sViewsWithIds.put(R.id.forth_divider, 33);
        sViewsWithIds.put(R.id.show_more_freight_btn, 34);
        sViewsWithIds.put(R.id.dispatch_freight_table_title, 35);
        sViewsWithIds.put(R.id.tv_dispatch_freight_table_freight_items, 36);
        sViewsWithIds.put(R.id.tv_dispatch_freight_table_pieces, 37);
        sViewsWithIds.put(R.id.tv_dispatch_freight_table_pallets, 38);
        sViewsWithIds.put(R.id.tv_dispatch_freight_table_dimens_weight, 39);
        sViewsWithIds.put(R.id.tv_dispatch_freight_table_reference, 40);
        sViewsWithIds.put(R.id.freight_table_divider, 41);
        sViewsWithIds.put(R.id.dispatch_freight_table_list, 42);
    }

    /**
     * No expressions to evaluate, so executing just clears the flag.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single invalidate bit. There are no variables that would need more bits.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public BottomSheetDialogFragmentJobListTransferDetailBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
