/*
 * Ties the views of the dispatch tab layout to typed fields. The public two-argument constructor
 * has mapBindings walk the inflated tree into a 45-slot array using the id table below. The
 * private constructor then casts chosen slots to their view types, hands them to the superclass,
 * marks the binding dirty and asks for a rebind. setVariable ignores its input and onFieldChange
 * never reports a change, so the only state is mDirtyFlags, read and written under
 * synchronized(this) by invalidateAll, hasPendingBindings and executeBindings. executeBindings
 * clears that flag without touching any view.
 */
package com.brilelia.eld.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import android.view.View;

import com.brilelia.eld.R;

public final class DispatchTabOneFragmentBindingImpl extends DispatchTabOneFragmentBinding {

    // Maps view ids to their index in the layout's bound views.
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. The values used are 0 when nothing is pending, 1 from
     * invalidateAll, and -1 from construction.
     */
    public long mDirtyFlags;

    static {
        // There are 44 entries holding slots 1 to 44, which leaves slot 0 for the root; that is
        // why mapBindings is asked for 45 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the index the private constructor reads: job_section lands in slot 1
        // and is cast to LinearLayout for jobSection.
        sViewsWithIds.put(R.id.job_section, 1);
        sViewsWithIds.put(R.id.dispatch_current_shipment_label, 2);
        sViewsWithIds.put(R.id.status_chip_pickup, 3);
        sViewsWithIds.put(R.id.status_chip_dropoff, 4);
        sViewsWithIds.put(R.id.dispatch_job_id_label, 5);
        sViewsWithIds.put(R.id.dispatch_transfer_id_tv, 6);
        sViewsWithIds.put(R.id.dispatch_vehicle_id_label, 7);
        sViewsWithIds.put(R.id.dispatch_vehicle_id_tv, 8);
        sViewsWithIds.put(R.id.dispatch_shipment_id_label, 9);
        sViewsWithIds.put(R.id.dispatch_trailer_id_tv, 10);
        sViewsWithIds.put(R.id.dispatch_date_time_pickup, 11);
        sViewsWithIds.put(R.id.dispatch_address_pickup, 12);
        sViewsWithIds.put(R.id.first_divider, 13);
        sViewsWithIds.put(R.id.dispatch_consignee_pickup, 14);
        sViewsWithIds.put(R.id.dispatch_contact_pickup, 15);
        sViewsWithIds.put(R.id.second_divider, 16);
        sViewsWithIds.put(R.id.chip_group_job_ref_ids, 17);
        sViewsWithIds.put(R.id.chip_group_job_ref_id_one, 18);
        sViewsWithIds.put(R.id.chip_group_shipment_ids, 19);
        sViewsWithIds.put(R.id.show_more_notes_btn, 20);
        sViewsWithIds.put(R.id.dispatch_driver_notes_label, 21);
        sViewsWithIds.put(R.id.dispatch_driver_notes_tv, 22);
        sViewsWithIds.put(R.id.dispatch_general_notes_label, 23);
        sViewsWithIds.put(R.id.dispatch_general_notes_tv, 24);
        sViewsWithIds.put(R.id.dispatch_dispatch_notes_label, 25);
        sViewsWithIds.put(R.id.dispatch_dispatch_notes_tv, 26);
        sViewsWithIds.put(R.id.third_divider, 27);
        sViewsWithIds.put(R.id.show_more_docs_btn, 28);
        sViewsWithIds.put(R.id.upload_new_doc_btn, 29);
        sViewsWithIds.put(R.id.dispatch_doc_list, 30);
        sViewsWithIds.put(R.id.forth_divider, 31);
        sViewsWithIds.put(R.id.show_more_freight_btn, 32);
        sViewsWithIds.put(R.id.dispatch_freight_table_title, 33);
        sViewsWithIds.put(R.id.tv_dispatch_freight_table_freight_items, 34);
        sViewsWithIds.put(R.id.tv_dispatch_freight_table_pieces, 35);
        sViewsWithIds.put(R.id.tv_dispatch_freight_table_pallets, 36);
        sViewsWithIds.put(R.id.tv_dispatch_freight_table_dimens_weight, 37);
        sViewsWithIds.put(R.id.tv_dispatch_freight_table_reference, 38);
        sViewsWithIds.put(R.id.freight_table_divider, 39);
        sViewsWithIds.put(R.id.dispatch_freight_table_list, 40);
        // Slots 41 to 43 hold the three action buttons, each cast to MaterialButton in the private
        // constructor.
        sViewsWithIds.put(R.id.dispatch_complete_btn, 41);
        sViewsWithIds.put(R.id.dispatch_incomplete_btn, 42);
        sViewsWithIds.put(R.id.dispatch_mark_delay_btn, 43);
        // Slot 44 is the highest. Adding an entry past it means raising the 45 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.no_jobs_section, 44);
    }

/**
 * Receives every view already resolved and passes them, in the same order, to the superclass. The
 * private constructor below supplies them from the slot array.
 */
public DispatchTabOneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.google.android.material.chip.ChipGroup chipGroupJobRefIds
        , com.google.android.material.chip.ChipGroup chipGroupShipmentIds
        , android.widget.TextView dispatchAddressPickup
        , com.google.android.material.button.MaterialButton dispatchCompleteBtn
        , android.widget.TextView dispatchConsigneePickup
        , android.widget.TextView dispatchContactPickup
        , android.widget.TextView dispatchDateTimePickup
        , android.widget.TextView dispatchDispatchNotesTv
        , androidx.recyclerview.widget.RecyclerView dispatchDocList
        , android.widget.TextView dispatchDriverNotesTv
        , androidx.recyclerview.widget.RecyclerView dispatchFreightTableList
        , android.widget.LinearLayout dispatchFreightTableTitle
        , android.widget.TextView dispatchGeneralNotesTv
        , com.google.android.material.button.MaterialButton dispatchIncompleteBtn
        , com.google.android.material.button.MaterialButton dispatchMarkDelayBtn
        , android.widget.TextView dispatchTrailerIdTv
        , android.widget.TextView dispatchTransferIdTv
        , android.widget.TextView dispatchVehicleIdTv
        , View firstDivider
        , View forthDivider
        , android.widget.LinearLayout jobSection
        , android.widget.RelativeLayout noJobsSection
        , android.widget.Button showMoreDocsBtn
        , android.widget.Button showMoreFreightBtn
        , android.widget.Button showMoreNotesBtn
        , com.google.android.material.chip.Chip statusChipDropoff
        , com.google.android.material.chip.Chip statusChipPickup
        , View thirdDivider
        , android.widget.TextView tvDispatchFreightTableDimensWeight
        , android.widget.TextView tvDispatchFreightTableFreightItems
        , android.widget.TextView tvDispatchFreightTablePallets
        , android.widget.TextView tvDispatchFreightTablePieces
        , android.widget.TextView tvDispatchFreightTableReference
        , com.google.android.material.button.MaterialButton uploadNewDocBtn) {
    super(bindingComponent, root
        , chipGroupJobRefIds
        , chipGroupShipmentIds
        , dispatchAddressPickup
        , dispatchCompleteBtn
        , dispatchConsigneePickup
        , dispatchContactPickup
        , dispatchDateTimePickup
        , dispatchDispatchNotesTv
        , dispatchDocList
        , dispatchDriverNotesTv
        , dispatchFreightTableList
        , dispatchFreightTableTitle
        , dispatchGeneralNotesTv
        , dispatchIncompleteBtn
        , dispatchMarkDelayBtn
        , dispatchTrailerIdTv
        , dispatchTransferIdTv
        , dispatchVehicleIdTv
        , firstDivider
        , forthDivider
        , jobSection
        , noJobsSection
        , showMoreDocsBtn
        , showMoreFreightBtn
        , showMoreNotesBtn
        , statusChipDropoff
        , statusChipPickup
        , thirdDivider
        , tvDispatchFreightTableDimensWeight
        , tvDispatchFreightTableFreightItems
        , tvDispatchFreightTablePallets
        , tvDispatchFreightTablePieces
        , tvDispatchFreightTableReference
        , uploadNewDocBtn
    );
}

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only clears the dirty word, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind, so hasPendingBindings already reports true
                // when the rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Binds the views of an inflated layout/fragment_dispatch_tab_1_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public DispatchTabOneFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 45-slot array from the root. Slot 0 gets the root, and each view
        // whose id is in sViewsWithIds gets its mapped slot. The null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private DispatchTabOneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots in the public constructor's parameter order, which is alphabetical by name,
        // not slot order. For example, chipGroupJobRefIds takes slot 17 and dispatchCompleteBtn
        // takes slot 41. A slot holding another view type throws ClassCastException here.
        this(bindingComponent, root, (ChipGroup) bindings[17], (ChipGroup) bindings[19], (TextView) bindings[12], (MaterialButton) bindings[41], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[26], (RecyclerView) bindings[30], (TextView) bindings[22], (RecyclerView) bindings[40], (LinearLayout) bindings[33], (TextView) bindings[24], (MaterialButton) bindings[42], (MaterialButton) bindings[43], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[8], (View) bindings[31], (View) bindings[39], (LinearLayout) bindings[1], (RelativeLayout) bindings[44], (Button) bindings[28], (Button) bindings[32], (Button) bindings[20], (Chip) bindings[4], (Chip) bindings[3], (View) bindings[27], (TextView) bindings[37], (TextView) bindings[34], (TextView) bindings[36], (TextView) bindings[35], (TextView) bindings[38], (MaterialButton) bindings[29]);
        // The other ten slots (2, 5, 7, 9, 13, 16, 18, 21, 23, 25) have ids but no field, so they
        // are cast into locals instead of being passed to the superclass.
        Chip chip18 = (Chip) bindings[18];
        TextView textView2 = (TextView) bindings[2];
        TextView textView25 = (TextView) bindings[25];
        TextView textView21 = (TextView) bindings[21];
        TextView textView23 = (TextView) bindings[23];
        TextView textView5 = (TextView) bindings[5];
        TextView textView9 = (TextView) bindings[9];
        TextView textView7 = (TextView) bindings[7];
        View view13 = (View) bindings[13];
        View view16 = (View) bindings[16];
        // Next, the root FrameLayout's tag is cleared, since mapping is done with it.
        // invalidateAll then replaces this -1 with 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, after fields and tags are set, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * Accepts any id and value, stores nothing, and reports success on every call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false for any field id, so no observed field can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
