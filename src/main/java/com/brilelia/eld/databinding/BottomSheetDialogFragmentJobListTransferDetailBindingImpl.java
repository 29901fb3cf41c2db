/*
 * Binds the job transfer detail bottom sheet layout, which has no binding variables or
 * expressions. The static sViewsWithIds table gives each view id its slot in the 43-slot array
 * that mapBindings fills; the constructor casts the slots to their widget types, clears the root's
 * tag and registers itself on the root. Nothing is stored in fields, so this binding exposes no
 * views. Its dirty-flag methods only track whether a rebind was requested.
 */
package com.brilelia.eld.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import android.util.SparseIntArray;
import android.view.View;

import com.brilelia.eld.R;

public final class BottomSheetDialogFragmentJobListTransferDetailBindingImpl extends BottomSheetDialogFragmentJobListTransferDetailBinding {
    /**
     * Maps each view id to its slot index; slot 0 is the root, so ids use 1 to 42, and each index
     * must stay below the 43 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits, guarded by the lock on this; only zero versus nonzero matters to
     * hasPendingBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.dispatch_job_id_label, 1);
        sViewsWithIds.put(R.id.dispatch_job_id_tv, 2);
        sViewsWithIds.put(R.id.dispatch_vehicle_id_label, 3);
        sViewsWithIds.put(R.id.dispatch_vehicle_id_tv, 4);
        sViewsWithIds.put(R.id.dispatch_shipment_id_label, 5);
        sViewsWithIds.put(R.id.dispatch_trailer_id_tv, 6);
        // For example, cancel_btn maps to slot 7, which the constructor casts to Button; changing
        // a widget's type in the layout means changing its cast too.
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
     * With no variables there is nothing to push to views, so a bind only clears the pending flag.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * True from construction or invalidateAll until executeBindings next runs.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Marks the binding dirty and asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Passes localFieldCount straight through; the mapping constructor below uses 0 because
     * nothing is observed.
     */
    public BottomSheetDialogFragmentJobListTransferDetailBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds the views of an inflated layout/bottom_sheet_dialog_fragment_job_list_transfer_detail_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public BottomSheetDialogFragmentJobListTransferDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }

    private BottomSheetDialogFragmentJobListTransferDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An empty slot passes its cast, since null casts to any type, so only a view of the wrong
        // type stops construction.
        this(bindingComponent, root, 0);
        Button button7 = (Button) bindings[7];
        ChipGroup chipGroup20 = (ChipGroup) bindings[20];
        ChipGroup chipGroup21 = (ChipGroup) bindings[21];
        TextView textView18 = (TextView) bindings[18];
        TextView textView12 = (TextView) bindings[12];
        TextView textView16 = (TextView) bindings[16];
        TextView textView10 = (TextView) bindings[10];
        TextView textView17 = (TextView) bindings[17];
        TextView textView11 = (TextView) bindings[11];
        TextView textView15 = (TextView) bindings[15];
        TextView textView9 = (TextView) bindings[9];
        TextView textView27 = (TextView) bindings[27];
        TextView textView28 = (TextView) bindings[28];
        RecyclerView recyclerView32 = (RecyclerView) bindings[32];
        TextView textView23 = (TextView) bindings[23];
        TextView textView24 = (TextView) bindings[24];
        RecyclerView recyclerView42 = (RecyclerView) bindings[42];
        // Slot 35 is the freight table title, a LinearLayout rather than a TextView, per its id in
        // sViewsWithIds.
        LinearLayout linearLayout35 = (LinearLayout) bindings[35];
        TextView textView25 = (TextView) bindings[25];
        TextView textView26 = (TextView) bindings[26];
        TextView textView1 = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        TextView textView5 = (TextView) bindings[5];
        TextView textView6 = (TextView) bindings[6];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[4];
        View view13 = (View) bindings[13];
        View view33 = (View) bindings[33];
        View view41 = (View) bindings[41];
        View view19 = (View) bindings[19];
        Button button30 = (Button) bindings[30];
        Button button34 = (Button) bindings[34];
        Button button22 = (Button) bindings[22];
        Chip chip14 = (Chip) bindings[14];
        Chip chip8 = (Chip) bindings[8];
        View view29 = (View) bindings[29];
        TextView textView39 = (TextView) bindings[39];
        TextView textView36 = (TextView) bindings[36];
        TextView textView38 = (TextView) bindings[38];
        TextView textView37 = (TextView) bindings[37];
        TextView textView40 = (TextView) bindings[40];
        MaterialButton materialButton31 = (MaterialButton) bindings[31];
        // This constructor takes only the root and a count of 0. The locals cast above are not
        // passed in, but each cast still fails fast with ClassCastException if a slot holds a
        // different root type.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so the root maps back to it; invalidateAll
        // then replaces the all-bits flag with its own value and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returning true reports every id as handled, so a caller setting any variable sees success
     * while nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
