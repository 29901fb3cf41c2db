/*
 * Abstract binding for a dispatch job tab, holding public final references to the views a fragment
 * fills. These include text views for pickup details, notes and trailer, transfer and vehicle ids,
 * and two chip groups for reference and shipment ids. It also holds status chips, action buttons,
 * document and freight RecyclerViews with a freight header, and separate sections for the job and
 * no-jobs states. The constructor only stores what a subclass passes in and looks up no views
 * itself. It registers no observable fields, so anything the views show must be set from outside.
 */
package com.brilelia.eld.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class DispatchTabOneFragmentBinding extends ViewDataBinding {

  /**
   * Fields are in alphabetical order, and the constructor parameters follow the same order.
   */
  public final ChipGroup chipGroupJobRefIds;
  public final ChipGroup chipGroupShipmentIds;
  public final TextView dispatchAddressPickup;
  /**
   * The action buttons are MaterialButton, while the three show-more buttons further down are
   * plain Button.
   */
  public final MaterialButton dispatchCompleteBtn;
  public final TextView dispatchConsigneePickup;
  public final TextView dispatchContactPickup;
  public final TextView dispatchDateTimePickup;
  public final TextView dispatchDispatchNotesTv;
  /**
   * Documents and freight rows use separate RecyclerViews; no adapter or layout manager is set
   * here.
   */
  public final RecyclerView dispatchDocList;
  public final TextView dispatchDriverNotesTv;
  public final RecyclerView dispatchFreightTableList;
  public final LinearLayout dispatchFreightTableTitle;
  public final TextView dispatchGeneralNotesTv;
  public final MaterialButton dispatchIncompleteBtn;
  public final MaterialButton dispatchMarkDelayBtn;
  public final TextView dispatchTrailerIdTv;
  public final TextView dispatchTransferIdTv;
  public final TextView dispatchVehicleIdTv;
  /**
   * Typed as plain View, so any widget class in the layout fits these divider slots.
   */
  public final View forthDivider;
  public final View freightTableDivider;
  /**
   * The job and no-jobs sections are different container types, LinearLayout and RelativeLayout;
   * this class sets no visibility on either.
   */
  public final LinearLayout jobSection;
  public final RelativeLayout noJobsSection;
  public final Button showMoreDocsBtn;
  public final Button showMoreFreightBtn;
  public final Button showMoreNotesBtn;
  public final Chip statusChipDropoff;
  public final Chip statusChipPickup;
  public final View thirdDivider;
  public final TextView tvDispatchFreightTableDimensWeight;
  public final TextView tvDispatchFreightTableFreightItems;
  public final TextView tvDispatchFreightTablePallets;
  public final TextView tvDispatchFreightTablePieces;
  public final TextView tvDispatchFreightTableReference;
  public final MaterialButton uploadNewDocBtn;


  /**
   * Many neighbouring parameters share a type (TextView, MaterialButton, View), so a subclass that
   * swaps two of them still compiles but binds the wrong view to a field.
   */
  public DispatchTabOneFragmentBinding(DataBindingComponent bindingComponent, View root,
    ChipGroup chipGroupJobRefIds,
    ChipGroup chipGroupShipmentIds,
    TextView dispatchAddressPickup,
    MaterialButton dispatchCompleteBtn,
    TextView dispatchConsigneePickup,
    TextView dispatchContactPickup,
    TextView dispatchDateTimePickup,
    TextView dispatchDispatchNotesTv,
    RecyclerView dispatchDocList,
    TextView dispatchDriverNotesTv,
    RecyclerView dispatchFreightTableList,
    LinearLayout dispatchFreightTableTitle,
    TextView dispatchGeneralNotesTv,
    MaterialButton dispatchIncompleteBtn,
    MaterialButton dispatchMarkDelayBtn,
    TextView dispatchTrailerIdTv,
    TextView dispatchTransferIdTv,
    TextView dispatchVehicleIdTv,
    View forthDivider,
    View freightTableDivider,
    LinearLayout jobSection,
    RelativeLayout noJobsSection,
    Button showMoreDocsBtn,
    Button showMoreFreightBtn,
    Button showMoreNotesBtn,
    Chip statusChipDropoff,
    Chip statusChipPickup,
    View thirdDivider,
    TextView tvDispatchFreightTableDimensWeight,
    TextView tvDispatchFreightTableFreightItems,
    TextView tvDispatchFreightTablePallets,
    TextView tvDispatchFreightTablePieces,
    TextView tvDispatchFreightTableReference,
    MaterialButton uploadNewDocBtn

  ) {
    // The observable-field count is fixed at 0 here, unlike DispatchTabFourFragmentBinding, which
    // takes it from its caller.
    super(bindingComponent, root, 0);

    // Each field is assigned once, so a binding instance stays tied to the single view tree it was
    // built from.
    this.chipGroupJobRefIds = chipGroupJobRefIds;
    this.chipGroupShipmentIds = chipGroupShipmentIds;
    this.dispatchAddressPickup = dispatchAddressPickup;
    this.dispatchCompleteBtn = dispatchCompleteBtn;
    this.dispatchConsigneePickup = dispatchConsigneePickup;
    this.dispatchContactPickup = dispatchContactPickup;
    this.dispatchDateTimePickup = dispatchDateTimePickup;
    this.dispatchDispatchNotesTv = dispatchDispatchNotesTv;
    this.dispatchDocList = dispatchDocList;
    this.dispatchDriverNotesTv = dispatchDriverNotesTv;
    this.dispatchFreightTableList = dispatchFreightTableList;
    this.dispatchFreightTableTitle = dispatchFreightTableTitle;
    this.dispatchGeneralNotesTv = dispatchGeneralNotesTv;
    this.dispatchIncompleteBtn = dispatchIncompleteBtn;
    this.dispatchMarkDelayBtn = dispatchMarkDelayBtn;
    this.dispatchTrailerIdTv = dispatchTrailerIdTv;
    this.dispatchTransferIdTv = dispatchTransferIdTv;
    this.dispatchVehicleIdTv = dispatchVehicleIdTv;
    this.forthDivider = forthDivider;
    this.freightTableDivider = freightTableDivider;
    this.jobSection = jobSection;
    this.noJobsSection = noJobsSection;
    this.showMoreDocsBtn = showMoreDocsBtn;
    this.showMoreFreightBtn = showMoreFreightBtn;
    this.showMoreNotesBtn = showMoreNotesBtn;
    this.statusChipDropoff = statusChipDropoff;
    this.statusChipPickup = statusChipPickup;
    this.thirdDivider = thirdDivider;
    // The five freight-table text views sit apart from the freight list and title, and this class
    // sets no text on them.
    this.tvDispatchFreightTableDimensWeight = tvDispatchFreightTableDimensWeight;
    this.tvDispatchFreightTableFreightItems = tvDispatchFreightTableFreightItems;
    this.tvDispatchFreightTablePallets = tvDispatchFreightTablePallets;
    this.tvDispatchFreightTablePieces = tvDispatchFreightTablePieces;
    this.tvDispatchFreightTableReference = tvDispatchFreightTableReference;
    this.uploadNewDocBtn = uploadNewDocBtn;
  }
}
