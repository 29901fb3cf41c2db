/*
 * Runs a dialog where the user picks a vehicle (search box type other than 1) or up to two
 * trailers (type 1) from the company equipment stored in Realm. The user can filter that list by
 * typing, create new equipment, or fill in a missing plate, and the final choice goes to an
 * onDoneClickedListener. newInstance packs the selection, type and lock flag into the arguments,
 * onAttach finds the listener, and onViewCreated wires the adapter, search box and buttons. Two
 * lists carry the state: currentSelectedItems is the live selection shared with the adapter, and
 * previousSelectedItems holds the selection the dialog opened with, which Cancel restores. The
 * done handlers either call done(), which reports the selection, or fall back to Cancel, depending
 * on selectedItemsUpdated.
 */
package com.brilelia.eld.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.LogsActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SearchBoxAdapter;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.LruCache;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

public class SearchBoxDialogFragment extends BaseSwitchboardDialogFragment {

    /**
     * Tells the done handlers whether to report the current selection or behave like Cancel. In
     * this class only the Clear button sets it to true.
     */
    public boolean selectedItemsUpdated = false;

    public TextView tvIdChosen;
    public TextView tvIdSelectedTitle;

    public TextView tvEquipmentNotFound;

    public RecyclerView rvEquipmentIds;
    /**
     * Full equipment list of the shown type. queryVehicles and queryTrailers clear and refill this
     * same object, so anything holding a reference to it sees the new contents.
     */
    public ArrayList equipment;

    public EditText etSearchId;
    /**
     * Set from the add-equipment and plate dialogs each time one opens, so it refers to the field
     * in whichever of those dialogs was opened last.
     */
    public EditText etUnitId;
    public Spinner spinnerJurisdiction;

    /**
     * Live selection, handed to the adapter. onViewCreated empties it at first display, Cancel
     * refills it from previousSelectedItems, and done() reads it to build the result.
     */
    public ArrayList currentSelectedItems;
    /**
     * Selection the dialog opened with. Cancel restores it, Clear empties it, and it is the only
     * list saved in onSaveInstanceState.
     */
    public ArrayList previousSelectedItems;
    /**
     * When true, the Create New button stays hidden, so no new vehicle or trailer can be added
     * from this dialog.
     */
    public boolean equipmentLocked;

    public Button btnCreateNew;
    public Button cancel;

    //The parent fragment or the host activity implements this listener
    //to receive the equipment chosen when the "Done" button within the dialog is clicked.
    public onDoneClickedListener doneClickedListener;

    @Override
    public void onAttach(@NonNull Context context) {
        // The listener is taken from the parent fragment when there is one, otherwise from the
        // host activity. A host that implements neither gets a ClassCastException naming the
        // context.
        super.onAttach(context);

        try {
            doneClickedListener = (onDoneClickedListener) getParentFragment();
            if (doneClickedListener == null)
                doneClickedListener = (onDoneClickedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SearchBoxDialogFragment.onDoneClickedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflator, container, savedInstanceState);

        // Retaining the instance keeps the fields and both selection lists alive across
        // configuration changes, because only previousSelectedItems goes into the saved state.
        setRetainInstance(true);

        if (getDialog() != null) {
            // The dialog cannot be dismissed by an outside tap or the back key, so it only closes
            // through Done or Cancel, and Cancel's restore of the old selection cannot be skipped.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }

        return inflator.inflate(R.layout.dialog_fragment_search_box, container);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("mPreviousItems", previousSelectedItems);
    }

    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Each early return below leaves the dialog inflated but with no listeners attached.
        if (getContext() == null) {
            Timber.e("SwitchboxDialogFragment: getContext() is null when it should never be. Terminate onViewCreated()");
            return;
        }
        final int errorColor = getResources().getColor(android.R.color.holo_red_light);
        final int blackColor = getResources().getColor(android.R.color.black);

        final Bundle args = getArguments();
        if (args == null) {
            Timber.e("SwitchboxDialogFragment: getArguments() is null when it should never be. Terminate onViewCreated()");
            return;
        }

        // The key must match the one newInstance writes; a missing list aborts the setup.
        currentSelectedItems = args.getParcelableArrayList("mcurrentSelectedId");

        if (currentSelectedItems == null) {
            Timber.e("SwitchboxDialogFragment: currentSelectedItems is null when it should never be. Terminate onViewCreated()");
            return;
        }

        // After a restore, the saved previous selection is reused. On a fresh start it begins
        // empty and is filled from the incoming selection further down.
        if (savedInstanceState != null) {
            previousSelectedItems = savedInstanceState.getParcelableArrayList("mPreviousItems");
            equipmentLocked = args.getBoolean("mEquipmentLocked");
        } else {
            previousSelectedItems = new ArrayList();
        }
        equipment = new ArrayList();
        tvIdSelectedTitle = v.findViewById(R.id.tvIdSelectedTitle);
        btnCreateNew = v.findViewById(R.id.btnCreateNew);
        tvEquipmentNotFound = v.findViewById(R.id.tvEquipmentNotFound);

        final Dialog dialog = getDialog();

        equipmentLocked = args.getBoolean("mEquipmentLocked");
        final SearchBoxAdapter.OnItemCheckListener listener;
        final int searchBoxType = args.getInt("mSearchBoxType");

        // Type 1 loads trailers and uses an LruCache built with this fragment and 8 as the
        // item-check listener. Any other type loads vehicles with a VehicleItemCheckListener.
        if (searchBoxType == 1) {
            queryTrailers();
            tvIdSelectedTitle.setText(R.string.trailer_id_title);
            dialog.setTitle(R.string.choose_trailer_id);
            btnCreateNew.setText(R.string.create_new_trailer);
            tvEquipmentNotFound.setText(R.string.trailer_not_found);

            listener = new LruCache(this, 8);
        } else {
            queryVehicles();
            tvIdSelectedTitle.setText(R.string.vehicle_id_title);
            dialog.setTitle(R.string.choose_vehicle_id);
            btnCreateNew.setText(R.string.create_new_vehicle);
            tvEquipmentNotFound.setText(R.string.vehicle_not_found);

            listener = new VehicleItemCheckListener(this);
        }

        // Move the incoming selection into previousSelectedItems so the dialog starts with nothing selected
        if (currentSelectedItems != null && !selectedItemsUpdated) {
            // After this step the adapter starts with nothing checked, while the label still shows
            // the old ids because it is drawn from previousSelectedItems.
            previousSelectedItems.addAll(currentSelectedItems);
            currentSelectedItems.clear();
        }

        final TextView idsChosen = v.findViewById(R.id.tvIdsChosen);
        tvIdChosen = idsChosen;

        if (selectedItemsUpdated)
            updateIdChosen(idsChosen, currentSelectedItems);
        else
            updateIdChosen(idsChosen, previousSelectedItems);

        // The adapter is given the equipment list and the live selection list themselves, so later
        // changes to either show up after notifyDataSetChanged.
        final SearchBoxAdapter adapter = new SearchBoxAdapter(getContext(), equipment, currentSelectedItems, listener);
        final FlowLayoutManager manager = new FlowLayoutManager();
        manager.setAutoMeasureEnabled(true);
        rvEquipmentIds = v.findViewById(R.id.rvEquipmentIds);
        rvEquipmentIds.setLayoutManager(manager);
        rvEquipmentIds.setAdapter(adapter);

        etSearchId = v.findViewById(R.id.etSearchId);
        etSearchId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                List sList;
                boolean foundEqual = false;
                sList = new ArrayList();

                // Keep a copy of the full list the first time the search text changes
                if (adapter.mOriginalValues == null) {
                    // The first change snapshots the unfiltered list once. Every later search
                    // filters that snapshot, not whatever is currently on screen.
                    synchronized (adapter.mLock) {
                        adapter.mOriginalValues = new ArrayList<>(adapter.mObjects);
                    }
                }

                // Clearing the search box shows the whole snapshot again and counts as found, so
                // the not-found message is hidden.
                if (s == null || s.length() == 0) {
                    sList = adapter.mOriginalValues;
                    foundEqual = true;
                } else {
                    ArrayList<LocalEquipment> startWithList = new ArrayList<>();
                    String listMember;
                    // Both the typed text and each item's text are lowercased, trimmed and
                    // stripped of anything that is not a letter or digit before comparing. For
                    // example, "Ab-1" becomes "ab1" and matches an item shown as "AB12".
                    final String curText = s.toString().toLowerCase().trim().replaceAll("[^a-zA-Z0-9]", "");
                    ArrayList<LocalEquipment> values;

                    synchronized (adapter.mLock) {
                        //making a new copy of the filtered list in the case that another thread is iterating through
                        //the filtered list during this search. This code protects us against
                        //ConcurrentModificationExceptions and index out of bounds exceptions in
                        //the filter loop.
                        values = new ArrayList<LocalEquipment>(adapter.mOriginalValues);
                    }

                    final int count = values.size();

                    for (int i = 0; i < count; i++) {
                        listMember = values.get(i).toString();
                        final String equipmentDescription = listMember.toLowerCase().trim().replaceAll("[^a-zA-Z0-9]", "");

                        // This check compares raw strings, case included, and sets foundEqual.
                        // Exact and prefix matches keep their list order at the front.
                        // startWithList actually gathers the items that only contain the text, and
                        // they are appended after. Typing "12" orders "12A" before "X12".
                        if (s.toString().equals(listMember)) {
                            sList.add(values.get(i));
                            foundEqual = true;
                        } else if (equipmentDescription.startsWith(curText)) {
                            sList.add(values.get(i));
                        } else if (equipmentDescription.contains(curText)) {
                            startWithList.add(values.get(i));
                        }
                    }

                    sList.addAll(startWithList);
                }
                adapter.mObjects = sList;

                //since the modification thus far has been to a private copy of the list,
                //we will need to do a notifyDataSetChanged() to alert the Adapter that
                //the underlying list has changed.
                adapter.notifyDataSetChanged();

                //show the list when the search is empty, an exact match was typed or anything matched
                if (foundEqual || sList.size() != 0) {
                    v.findViewById(R.id.tvEquipmentNotFound).setVisibility(View.GONE);
                    v.findViewById(R.id.rvEquipmentIds).setVisibility(View.VISIBLE);
                } else {
                    v.findViewById(R.id.tvEquipmentNotFound).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.rvEquipmentIds).setVisibility(View.GONE);
                }

                // Create New appears only when nothing matches and equipment is not locked. This
                // check uses the adapter's item count, not sList.
                if (etSearchId != null && btnCreateNew != null && !equipmentLocked) {
                    if (rvEquipmentIds != null &&
                            adapter.getItemCount() == 0) {
                        btnCreateNew.setVisibility(View.VISIBLE);
                    } else {
                        btnCreateNew.setVisibility(View.GONE);
                    }
                }
                // Only a warning is shown past 10 characters. The text is not cut, and filtering
                // still runs on the full input.
                if (s.length() > 10) {
                    if (getContext() != null) {
                        etSearchId.setError(getContext().getString(R.string.error_unit_id_length_exceeded));
                    }
                }
            }
        });

        etSearchId.setOnEditorActionListener((view, actionId, event) -> {
            //action done
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Pressing Done on the keyboard selects the equipment only when exactly one item
                // is listed and it is enabled. The row is clicked through its view holder, the
                // same as a tap.
                if (etSearchId != null && rvEquipmentIds != null) {
                    boolean selectedDisabledEquipment = true;
                    if (adapter.getItemCount() == 1) {
                        LocalEquipment selectedEquipment = adapter.mObjects.size() > 0 ?
                                (LocalEquipment) adapter.mObjects.get(0) : LocalEquipment.dummyLocalEquipment("");
                        if (selectedEquipment.getEnabled()) {
                            selectedDisabledEquipment = false;
                            try {
                                rvEquipmentIds.scrollToPosition(0);
                                RecyclerView.ViewHolder viewHolder = rvEquipmentIds.findViewHolderForAdapterPosition(0);
                                if (viewHolder != null) {
                                    viewHolder.itemView.performClick();
                                    return true;
                                }
                                return true;
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                    }
                    // Returning false lets the keyboard handle Done the default way when the
                    // single item is disabled or the list does not hold exactly one item.
                    if (selectedDisabledEquipment) {
                        return false;
                    }
                }
            }
            return false;
        });

        if (equipmentLocked) {
            btnCreateNew.setVisibility(View.GONE);
        }

        final Button clear = v.findViewById(R.id.btnClear);
        clear.setOnClickListener(clearCurrentSelectedItems(adapter, manager));

        final Button done = v.findViewById(R.id.search_box_done);
        if (searchBoxType == 1) {
            // The handler reads cancel, which is only assigned further down. This works because
            // the click can only happen after onViewCreated has finished.
            done.setOnClickListener(v1 -> {
                if (getArguments() == null) {
                    Timber.e("done() in searchbox dialog: getArguments return null when shouldn't be");
                    return;
                }

                if (selectedItemsUpdated) {
                    // When one trailer replaced a different single trailer, the user is asked
                    // whether they are still towing the old one. Both answers go to
                    // LogsActivity.MyDialogOnClickListener.
                    if (currentSelectedItems.size() == 1 && previousSelectedItems.size() == 1
                            && getContext() != null) {
                        LogsActivity.MyDialogOnClickListener doneClickedListener = new LogsActivity.MyDialogOnClickListener(this, dialog);
                        LocalEquipment currentEquipment = (LocalEquipment) currentSelectedItems.get(0);
                        LocalEquipment prevEquipment = (LocalEquipment) previousSelectedItems.get(0);
                        if (currentEquipment != null && prevEquipment != null && !currentEquipment.equals(prevEquipment)) {
                            String message = getString(R.string.prompt_still_towing_trailer, prevEquipment.toString());
                            AlertDialog.Builder builder;
                            builder = new AlertDialog.Builder(getContext());
                            builder.setMessage(message);
                            AlertDialog.Builder finalBuilder = builder;
                            AlertDialog alertDialog = finalBuilder.create();
                            alertDialog.setButton(Dialog.BUTTON_NEGATIVE, getContext().getResources().getString(R.string.no), doneClickedListener);
                            alertDialog.setButton(Dialog.BUTTON_POSITIVE, getContext().getResources().getString(R.string.yes), doneClickedListener);
                            alertDialog.show();
                        } else {
                            // When the trailer is unchanged, the "No" answer is sent straight to
                            // the same listener without showing a prompt.
                            doneClickedListener.onClick(null, Dialog.BUTTON_NEGATIVE);
                        }
                    } else {
                        // Selections of any other size, including an empty one after Clear, are
                        // reported through done() without a prompt.
                        done();
                        dialog.dismiss();
                    }
                } else {
                    cancel.callOnClick();
                }
            });
        } else {
            // For vehicles, Done reports the selection only after a change. Otherwise it restores
            // the old selection through Cancel, and it dismisses the dialog either way.
            done.setOnClickListener(v12 -> {
                if (selectedItemsUpdated)
                    done();
                else cancel.callOnClick();
                dialog.dismiss();
            });
        }

        cancel = v.findViewById(R.id.search_box_cancel);
        cancel.setOnClickListener(v13 -> {
            // When cancel is tapped, clear the currentSelectedItem and recover it from previous selection
            currentSelectedItems.clear();
            // The restore copies previousSelectedItems into the same list object the adapter
            // holds, so the adapter's list matches the opening selection again.
            currentSelectedItems.addAll(previousSelectedItems);
            dialog.dismiss();
        });

        if (searchBoxType == 1) {
            btnCreateNew.setOnClickListener(view -> {
                // When the create new button is tapped
                if (getActivity() == null) {
                    // Trailer flavour of the add-equipment dialog: it also shows the trailer type
                    // radio group, which the Done button requires.
                    Timber.e("getActivity() returns null when it should never be. Cannot open create new dialog");
                    return;
                }

                final View dialogView = getLayoutInflater().inflate(R.layout.dialog_fragment_add_new_equipment, null);
                TextView tvNewEquipTitle = dialogView.findViewById(R.id.tvNewEquipTitle);
                tvNewEquipTitle.setText(R.string.trailer_id);
                RadioGroup rgTrailerTypes = dialogView.findViewById(R.id.rgTrailerTypes);
                rgTrailerTypes.setVisibility(View.VISIBLE);

                TextView tvNewPlateTitle = dialogView.findViewById(R.id.tvNewPlateTitle);
                tvNewPlateTitle.setText(R.string.trailer_plate);

                spinnerJurisdiction = dialogView.findViewById(R.id.spinnerJurisdiction);
                // The spinner shows full names with a blank at position 0. The Done handler reads
                // codes by the same position.
                String[] prov_states = buildStateProvinceDropDown(dialogView, false);
                ArrayAdapter<String> jResultTypeAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, prov_states);
                spinnerJurisdiction.setAdapter(jResultTypeAdapter);
                spinnerJurisdiction.setSelection(-1);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(dialogView);
                builder.setTitle(R.string.add_new_trailer_title);
                final AlertDialog newEquipDialog = builder.show();

                Button btnCancel = dialogView.findViewById(R.id.add_new_equipment_cancel);
                btnCancel.setOnClickListener(v14 -> newEquipDialog.dismiss());
                Button btnDone = dialogView.findViewById(R.id.add_new_equipment_done);

                btnDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        /**
                         * user selected "Done", validate the entered unit id, plate and jurisdiction
                         */
                        EditText etUnitId = newEquipDialog.findViewById(R.id.etUnitId);
                        EditText etPlate = newEquipDialog.findViewById(R.id.etPlate);
                        if (etUnitId != null && etPlate != null) {
                            String unitId = etUnitId.getText().toString().trim();
                            String plate = etPlate.getText().toString().trim();
                            if (unitId.isEmpty()) {
                                ToastUtil.makeToast(getContext(), R.string.please_enter_unitid, true);
                                return;
                            } else if (plate.isEmpty()) {
                                ToastUtil.makeToast(getContext(), R.string.please_enter_plate, true);
                                return;
                            }

                            final int selItem = spinnerJurisdiction.getSelectedItemPosition();
                            // Position 0 is the blank placeholder, so it counts as no jurisdiction
                            // selected.
                            if (selItem == 0) {
                                ToastUtil.makeToast(getContext(), R.string.please_enter_jurisdiction, true);
                                return;
                            }

                            String[] provinces = buildStateProvinceDropDown(dialogView, true);
                            String jurisdiction = provinces[selItem];

                            // Check to see if the new trailer is a company, rental or temporary trailer.
                            int id = rgTrailerTypes.getCheckedRadioButtonId();
                            // addTrailerIfMissing returns the unit id to use from here on. When it
                            // returns null, the disabled-trailer lookup is skipped. Rental and
                            // temporary trailers both pass true and differ only in the toast they
                            // show.
                            LocalTrailer localTrailer;
                            if (id == R.id.rbCompanyTrailer) {
                                // Add entered unit id and plate as trailer as a company trailer.
                                unitId = LocalTrailer.addTrailerIfMissing(unitId, plate, jurisdiction, false);
                                try (Realm realm = RealmUtil.getDefaultInstance()) {
                                    localTrailer = null;
                                    if (unitId != null) {
                                        localTrailer = LocalEquipment.findByUnitId(realm, unitId, plate, LocalTrailer.class);
                                    }
                                    if (localTrailer != null && !localTrailer.realmGet$enabled()) {
                                        equipmentDisabledDialog(false);
                                    }
                                }
                            } else if (id == R.id.rbRentalTrailer) {
                                // Add entered unit id and plate as trailer as a rental trailer.
                                unitId = LocalTrailer.addTrailerIfMissing(unitId, plate, jurisdiction, true);
                                try (Realm realm = RealmUtil.getDefaultInstance()) {
                                    localTrailer = null;
                                    if (unitId != null) {
                                        localTrailer = LocalEquipment.findByUnitId(realm, unitId, plate, LocalTrailer.class);
                                    }
                                    if (localTrailer != null && !localTrailer.realmGet$enabled()) {
                                        equipmentDisabledDialog(false);
                                    }
                                }
                                ToastUtil.makeToast(getContext(), getString(R.string.rental_trailer_with_id) + " " + unitId + getString(R.string.is_added), true);
                            } else if (id == R.id.rbTemporaryTrailer) {
                                // Add entered unit id and plate as trailer as a temporary trailer.
                                unitId = LocalTrailer.addTrailerIfMissing(unitId, plate, jurisdiction, true);
                                try (Realm realm = RealmUtil.getDefaultInstance()) {
                                    localTrailer = null;
                                    if (unitId != null) {
                                        localTrailer = LocalEquipment.findByUnitId(realm, unitId, plate, LocalTrailer.class);
                                    }
                                    if (localTrailer != null && !localTrailer.realmGet$enabled()) {
                                        equipmentDisabledDialog(false);
                                    }
                                }
                                ToastUtil.makeToast(getContext(), getString(R.string.temporary_trailer_with_id) + " " + unitId + getString(R.string.is_added), true);
                            } else if (id == -1){
                                // blink trailer radio buttons
                                ToastUtil.makeToast(getContext(), R.string.select_trailer_type, true);
                                RadioButton rbCompanyTrailer = newEquipDialog.findViewById(R.id.rbCompanyTrailer);
                                RadioButton rbRentalTrailer = newEquipDialog.findViewById(R.id.rbRentalTrailer);
                                RadioButton rbTemporaryTrailer = newEquipDialog.findViewById(R.id.rbTemporaryTrailer);

                                if (rbCompanyTrailer != null && rbRentalTrailer != null && rbTemporaryTrailer != null) {
                                    // The three buttons are set to black now and turned red 150 ms
                                    // later, a short flash toward the required choice. The return
                                    // below keeps the dialog open with nothing added.
                                    rbCompanyTrailer.setTextColor(blackColor);
                                    new Handler().postDelayed(new Runnable() {
                                                                  @Override
                                                                  public void run() {
                                                                      rbCompanyTrailer.setTextColor(errorColor);
                                                                  }
                                                              },
                                            150);

                                    rbRentalTrailer.setTextColor(blackColor);
                                    new Handler().postDelayed(new Runnable() {
                                                                  @Override
                                                                  public void run() {
                                                                      rbRentalTrailer.setTextColor(errorColor);
                                                                  }
                                                              },
                                            150);

                                    rbTemporaryTrailer.setTextColor(blackColor);
                                    new Handler().postDelayed(new Runnable() {
                                                                  @Override
                                                                  public void run() {
                                                                      rbTemporaryTrailer.setTextColor(errorColor);
                                                                  }
                                                              },
                                            150);
                                }

                                return;
                            }
                            // After adding new trailer (company, rental, temporary trailer), refresh the equipment list.
                            queryTrailers();
                            // The adapter is pointed back at the refreshed full list. The search
                            // text set next runs the filter, which narrows the list to the new
                            // trailer.
                            final ArrayList equipment;
                            equipment = SearchBoxDialogFragment.this.equipment;
                            adapter.mObjects = equipment;
                            adapter.notifyDataSetChanged();
                            etSearchId.setText(unitId);
                            newEquipDialog.dismiss();
                        } else {
                            Timber.e("btnCreateNew in Searchbox dialog: etUnitId or etPlate is null when they shouldn't be");
                        }
                    }
                });

                // This assigns the fragment's etUnitId field, not the local variable inside the
                // Done handler. The field is prefilled with whatever was typed in the search box.
                etUnitId = newEquipDialog.findViewById(R.id.etUnitId);

                String unitId = etSearchId.getText().toString();
                etUnitId.setText(unitId);

                // Show an error if the user tries to enter a unit id
                // greater than 10 characters
                etUnitId.addTextChangedListener(new TextWatcher() {
                    // As in the search box, a length over 10 only sets an error and does not block
                    // the input.
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        return;
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        return;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 10) {
                            if (getContext() != null) {
                                etUnitId.setError(getContext().getString(R.string.error_unit_id_length_exceeded));
                            }
                        }
                    }
                });
            });
        } else {
            // Vehicle flavour of the add-equipment dialog. Its Done handler repeats action 0 of
            // ClickActionListener: save, warn if disabled, refresh, then store the new vehicle's
            // ids and reset its odometer calibration values.
            btnCreateNew.setOnClickListener(v15 -> {
                // When the create new button under the edit box is tapped
                if (getActivity() == null) {
                    Timber.e("getActivity() returns null when it should never be. Cannot open create new dialog");
                    return;
                }

                final View dialogView = getLayoutInflater().inflate(R.layout.dialog_fragment_add_new_equipment, null);

                spinnerJurisdiction = dialogView.findViewById(R.id.spinnerJurisdiction);
                String[] prov_states = buildStateProvinceDropDown(dialogView, false);
                ArrayAdapter<String> jResultTypeAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, prov_states);
                spinnerJurisdiction.setAdapter(jResultTypeAdapter);
                spinnerJurisdiction.setSelection(-1);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(dialogView);
                builder.setTitle(R.string.add_new_vehicle_title);
                final AlertDialog newEquipDialog = builder.show();

                Button btnCancel = dialogView.findViewById(R.id.add_new_equipment_cancel);
                btnCancel.setOnClickListener(v16 -> newEquipDialog.dismiss());
                Button btnDone = dialogView.findViewById(R.id.add_new_equipment_done);

                btnDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        /**
                         * user selected "Done", validate the entered unit id, plate and jurisdiction
                         */
                        EditText etUnitId = newEquipDialog.findViewById(R.id.etUnitId);
                        EditText etPlate = newEquipDialog.findViewById(R.id.etPlate);
                        if (etUnitId != null && etPlate != null) {
                            String unitId = etUnitId.getText().toString().trim();
                            String plate = etPlate.getText().toString().trim();
                            if (unitId.isEmpty()) {
                                ToastUtil.makeToast(getContext(), R.string.please_enter_unitid, true);
                                return;
                            } else if (plate.isEmpty()) {
                                ToastUtil.makeToast(getContext(), R.string.please_enter_plate, true);
                                return;
                            }

                            final int selItem = spinnerJurisdiction.getSelectedItemPosition();
                            if (selItem == 0) {
                                ToastUtil.makeToast(getContext(), R.string.please_enter_jurisdiction, true);
                                return;
                            }

                            String[] provinces = buildStateProvinceDropDown(dialogView, true);
                            String jurisdiction = provinces[selItem];

                            // The vehicle is saved before it is looked up, so a matching vehicle
                            // that already exists and is disabled still triggers the warning.
                            LocalVehicle.addVehicleIfMissing(unitId, plate, jurisdiction);
                            try (Realm realm = RealmUtil.getDefaultInstance()) {
                                LocalVehicle localVehicle = LocalEquipment.findByUnitId(realm, unitId, plate, LocalVehicle.class);
                                if (localVehicle != null && !localVehicle.realmGet$enabled()) {
                                    equipmentDisabledDialog(true);
                                }
                            }

                            // After adding new vehicle, refresh the equipment list.
                            queryVehicles();
                            final ArrayList equipment;
                            equipment = SearchBoxDialogFragment.this.equipment;
                            adapter.mObjects = equipment;
                            adapter.notifyDataSetChanged();
                            etSearchId.setText(etUnitId.getText().toString());
                            newEquipDialog.dismiss();
                            // Stores the new vehicle's unit id and plate, and zeroes the
                            // calibration timestamp and count kept for it.
                            LocalGeneral.putString("NewVehicleUnitId", unitId);
                            LocalGeneral.putString("NewVehiclePlate", plate);
                            LocalGeneral.putLong(0L, "LastTimeCalibrateOdoForNewVehicle");
                            LocalGeneral.putInt(0, "CalibrateOdoForNewVehicleCount");
                        } else {
                            Timber.e("etUnitId or etPlate is null when they shouldn't be");
                        }
                    }
                });

                etUnitId = newEquipDialog.findViewById(R.id.etUnitId);

                String unitId = etSearchId.getText().toString();
                etUnitId.setText(unitId);

                // Show an error if the user tries to enter a unit id
                // greater than 10 characters
                etUnitId.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 10) {
                            if (getContext() != null) {
                                etUnitId.setError(getContext().getString(R.string.error_unit_id_length_exceeded));
                            }
                        }
                    }
                });
            });
        }
    }

    // Plate and jurisdiction of a vehicle or trailer (the equipment interface has no setters)
    private static void setPlateAndStateProvince(LocalEquipment equipment, String plate, String stateProvince) {
        // Equipment that is neither a LocalVehicle nor a LocalTrailer is left unchanged, with no
        // error.
        if (equipment instanceof LocalVehicle) {
            ((LocalVehicle) equipment).realmSet$plate(plate);
            ((LocalVehicle) equipment).realmSet$stateProvince(stateProvince);
        } else if (equipment instanceof LocalTrailer) {
            ((LocalTrailer) equipment).realmSet$plate(plate);
            ((LocalTrailer) equipment).realmSet$stateProvince(stateProvince);
        }
    }

    public final void equipmentDisabledDialog(boolean isVehicle) {
        Activity activity = getActivity();
        // Skips the warning when the fragment has no activity or the activity is closing.
        // Otherwise the alert goes through BaseSwitchboardActivity.showAlertDialog when the
        // activity is one, so that class controls how the alert is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String message;
        if (isVehicle) {
            message = getResources().getString(R.string.vehicle_disable);
        } else {
            message = getResources().getString(R.string.trailer_disable);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(message);
        builder.setPositiveButton(android.R.string.ok, null);
        if (activity instanceof BaseSwitchboardActivity) {
            ((BaseSwitchboardActivity) activity).showAlertDialog(builder);
        } else {
            builder.show();
        }
    }

    /**
     * Returns either the names array or the codes array, with an empty string added at index 0.
     * Callers rely on position i meaning the same jurisdiction in both, so the blank keeps them
     * aligned, and index 0 is treated as nothing selected.
     */
    public final String[] buildStateProvinceDropDown(final View dialogView, boolean codeOnly) {
        String[] prov_states;
        if (!codeOnly)
            prov_states = dialogView.getContext().getResources().getStringArray(R.array.states_ca_usa_values);
        else
            prov_states = dialogView.getContext().getResources().getStringArray(R.array.states_ca_usa_codes);
        ArrayList<String> prov_states_l = new ArrayList<>();
        prov_states_l.add("");
        prov_states_l.addAll(Arrays.asList(prov_states));
        prov_states = prov_states_l.toArray(new String[prov_states_l.size()]);
        return prov_states;
    }

    private View.OnClickListener clearCurrentSelectedItems(final SearchBoxAdapter adapter,
                                                           final FlowLayoutManager manager) {
        return v -> {
            final SearchBoxDialogFragment currentFrag = SearchBoxDialogFragment.this;
            // The reset only runs while the fragment is attached and not being removed. It clears
            // both selections and marks the selection as changed, so a later Cancel restores an
            // empty list and a later Done reports nothing selected.
            if (!currentFrag.isDetached() && !currentFrag.isRemoving()) {
                // Reset the selection shown in the dialog and in the adapter
                currentFrag.tvIdChosen.setText(R.string.no_id_selected);
                adapter.clearCurrentSelectedItems();
                manager.scrollToPosition(0);
                adapter.notifyDataSetChanged();
                selectedItemsUpdated = true;
                previousSelectedItems.clear();
            }
        };
    }

    /**
     * Joins the unit ids with ", " and skips null entries. For example, [A, null, B] shows "A, B".
     * A null or empty list shows the no-selection text instead. A list holding only nulls shows
     * empty text.
     */
    public static void updateIdChosen(final TextView tvIdChosen, final List items) {
        if (items == null || items.size() == 0) {
            tvIdChosen.setText(R.string.no_id_selected);
            return;
        }

        int numberItems = items.size();
        LocalEquipment currentEquipment;
        String equipName;
        StringBuilder selectedIds = new StringBuilder();
        for (int i = 0; i < numberItems; i++) {
            currentEquipment = (LocalEquipment) items.get(i);
            if (currentEquipment == null) {
                continue;
            }
            equipName = currentEquipment.getUnitId();
            if (selectedIds.length() > 0) {
                selectedIds.append(", ");
            }
            selectedIds.append(equipName);
        }
        tvIdChosen.setText(selectedIds);
    }

    public final void queryTrailers() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            final ArrayList<LocalTrailer> trailers;
            // Trailer ids saved in the "temporaryTrailerUUID" preference set are passed to
            // getCompanyTrailers, which receives null when the set does not exist.
            Set<String> set = PreferenceManager.getDefaultSharedPreferences(SwitchboardApplication.instance)
                    .getStringSet("temporaryTrailerUUID", null);
            ArrayList<String> ignoredIds = set != null ? new ArrayList<>(set) : null;
            if (ignoredIds != null) {
                trailers = ParsePersistor.INSTANCE
                        .getCompanyTrailers(realm, ignoredIds.toArray(new String[0]));
            } else {
                trailers = ParsePersistor.INSTANCE.getCompanyTrailers(realm, null);
            }
            try {
                // If the refill throws, the error is logged and the list may be left empty or
                // partly filled. Callers still point the adapter at it.
                equipment.clear();
                equipment.addAll(trailers);
            } catch (Exception e) {
                Timber.e("Failed to setup trailer autocomplete: %s", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public final void queryVehicles() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Same refill pattern as queryTrailers, but every vehicle returned for the company is
            // used.
            final ArrayList<LocalVehicle> vehicles = ParsePersistor.INSTANCE.getCompanyVehicles(realm);

            try {
                equipment.clear();
                equipment.addAll(vehicles);
            } catch (Exception e) {
                Timber.e("Failed to setup vehicle autocomplete: %s", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public final void done() {
        final Bundle args = getArguments();
        if (args == null) {
            Timber.e("done() in searchbox dialog: getArguments return null when shouldn't be");
            return;
        }

        // Reports the selection through doneClickedListener. Blank strings mean cleared. The
        // number of selected items decides which callbacks run.
        int searchBoxType = args.getInt("mSearchBoxType");

        LocalEquipment selectedEquipment1;
        LocalEquipment selectedEquipment2;

        if (searchBoxType == 1) {
            if (doneClickedListener == null) {
                Timber.w("No doneClickedListener specified for SearchboxDialogFragment");
                return;
            }

            int numberItems = currentSelectedItems.size();
            // An empty trailer selection clears trailer 2 first, then trailer 1.
            if (numberItems == 0) {
                doneClickedListener.onTrailer2Selected("", "", false);
                doneClickedListener.onTrailer1Selected("", "", false);
                return;
            }

            // One trailer clears trailer 2 and makes item 0 trailer 1. Two trailers make item 1
            // trailer 2 and item 0 trailer 1. Three or more report nothing.
            if (numberItems == 1) {
                doneClickedListener.onTrailer2Selected("", "", false);
                selectedEquipment1 = (LocalEquipment) currentSelectedItems.get(0);
                if (selectedEquipment1 != null &&
                        (selectedEquipment1.getPlate() == null
                                || selectedEquipment1.getPlate().isEmpty()
                                || selectedEquipment1.getStateProvince() == null
                                || selectedEquipment1.getStateProvince().isEmpty())) {
                    // The plate prompt is a dialog that returns at once, so the callback below
                    // still gets the plate as it is now, possibly empty. The entered plate is
                    // saved later.
                    askToEnterPlate(false, selectedEquipment1);
                }
                doneClickedListener.onTrailer1Selected(selectedEquipment1.getUnitId(), selectedEquipment1.getPlate(), selectedEquipment1.getIsTemporary());
            } else if (numberItems == 2) {
                selectedEquipment1 = (LocalEquipment) currentSelectedItems.get(1);
                if (selectedEquipment1 != null &&
                        (selectedEquipment1.getPlate() == null
                                || selectedEquipment1.getPlate().isEmpty()
                                || selectedEquipment1.getStateProvince() == null
                                || selectedEquipment1.getStateProvince().isEmpty())) {
                    askToEnterPlate(false, selectedEquipment1);
                }
                doneClickedListener.onTrailer2Selected(selectedEquipment1.getUnitId(), selectedEquipment1.getPlate(), selectedEquipment1.getIsTemporary());
                selectedEquipment2 = (LocalEquipment) currentSelectedItems.get(0);
                if (selectedEquipment2 != null &&
                        (selectedEquipment2.getPlate() == null
                                || selectedEquipment2.getPlate().isEmpty()
                                || selectedEquipment2.getStateProvince() == null
                                || selectedEquipment2.getStateProvince().isEmpty())) {
                    askToEnterPlate(false, selectedEquipment2);
                }
                doneClickedListener.onTrailer1Selected(selectedEquipment2.getUnitId(), selectedEquipment2.getPlate(), selectedEquipment2.getIsTemporary());
            }
        } else {
            if (doneClickedListener == null) {
                Timber.w("No doneClickedListener specified for SearchboxDialogFragment");
                return;
            }

            // Vehicles are reported only for an empty selection or exactly one item. Larger
            // selections call no callback.
            int numberItems = currentSelectedItems.size();
            if (numberItems == 0) {
                doneClickedListener.onVehicleSelected("", "");
                return;
            }

            if (numberItems == 1) {
                selectedEquipment1 = (LocalEquipment) currentSelectedItems.get(0);

                String oldUnitId = LocalGeneral.getVehicleUnitId();
                String oldPlate = LocalGeneral.getVehiclePlate();

                String unitId = selectedEquipment1.getUnitId();
                String plate = selectedEquipment1.getPlate();

                if (selectedEquipment1.getPlate() == null
                        || selectedEquipment1.getPlate().isEmpty()
                        || selectedEquipment1.getStateProvince() == null
                        || selectedEquipment1.getStateProvince().isEmpty()) {
                    askToEnterPlate(true, selectedEquipment1);
                }
                // A null unit id or plate counts as matching the stored vehicle. For example, the
                // same unit id with a null plate is treated as the same vehicle, and no odometer
                // entry is asked for.
                boolean sameVehicle = (unitId == null || unitId.equals(oldUnitId))
                        && (plate == null
                        || plate.equals(oldPlate));
                if (!sameVehicle) {
                    Context context = requireContext();
                    // When the vehicle changes while the HTL device is connected, the callback
                    // waits until the user confirms the odometer. Without a connection the vehicle
                    // is reported at once.
                    if (HTLService.getAccess(context).isConnected()) {
                        double currentOdometerInKm = HTLService.getAccess(context).htlECM.getOdometer(true);
                        double currentOdometerInKmWithOffSet;
                        try (Realm realm = RealmUtil.getDefaultInstance()) {
                            LocalVehicle vehicle = LocalEquipment.findByUnitId(realm,
                                    unitId,
                                    plate,
                                    ParsePersistor.INSTANCE.companyId,
                                    LocalVehicle.class);
                            // The prefilled value is the device reading plus the vehicle's stored
                            // offset. It falls to 0 when the vehicle is not found in Realm.
                            currentOdometerInKmWithOffSet = vehicle != null ?
                                    currentOdometerInKm + vehicle.realmGet$odometerOffset() : 0;
                        }
                        OdometerFragmentBuilder.showOdometerFragment(null, context, new OdometerFragmentBuilder.OdometerFragmentListener() {
                            @Override
                            public void onOdometerUpdated(double newOdometerInKm) {
                                // offset = entered odometer - odometer read from the device
                                double offset = newOdometerInKm - currentOdometerInKm;
                                // For example, a device reading of 1000 km with 1012 km entered
                                // stores an offset of 12. The entered value and the current time
                                // are also kept in ParsePersistor as the forced odometer.
                                OdometerFragmentBuilder.saveOffsetToVehicle(unitId, plate, offset);
                                ParsePersistor instance = ParsePersistor.INSTANCE;
                                instance.forceOdometerTime = SwitchboardUtilKt.getValidSystemTime();
                                instance.forceOdometerKm = newOdometerInKm;
                                if (doneClickedListener != null) {
                                    doneClickedListener.onVehicleSelected(Objects.requireNonNull(unitId), plate);
                                }
                            }
                        }, currentOdometerInKmWithOffSet, 4, unitId);
                    } else {
                        doneClickedListener.onVehicleSelected(unitId, plate);
                    }
                } else {
                    doneClickedListener.onVehicleSelected(unitId, plate);
                }
            }
        }

    }

    /**
     * Only shows a toast naming the removed unit id. Neither selection list is changed here.
     */
    public final void selectedItemRemoved(final LocalEquipment itemToRemove) {
        final Bundle args = getArguments();
        if (args == null) {
            Timber.e("searchBoxDialogFragment: selectedItemRemoved: getArguments() returns null when it shouldn't.");
            return;
        }
        if (itemToRemove == null) {
            Timber.d("null itemToRemove in selectedItemRemoved()");
            return;
        }

        int searchBoxType = args.getInt("mSearchBoxType");

        if (searchBoxType == 1) {
            ToastUtil.makeToast(getContext(), getString(R.string.trailer_with_id) + " " +
                    itemToRemove.getUnitId() + getString(R.string.is_removed), true);
        } else {
            ToastUtil.makeToast(getContext(), getString(R.string.vehicle_with_id) + "  " +
                    itemToRemove.getUnitId() + getString(R.string.is_removed), true);
        }
    }

    public final void askToEnterPlate(boolean forVehicle, final LocalEquipment equipmentLackPlate) {

        // Prompt for plate and state only when the company module allows it, on the loading screen
        if (ParsePersistor.INSTANCE.getCompanyModule() != null
                && !ParsePersistor.INSTANCE.getCompanyModule().realmGet$disabledPlatePrompt()
                && getActivity() != null
                && SwitchboardApplication.currentActivityName.equals("LoadingActivity")
                // disable prompt dialog if driver has selected autologin when driver login
                && !LocalGeneral.getBoolean("LAST_USER_AUTOLOGIN", false)) {
            // Plate prompt: the unit id is shown but locked. The plate and jurisdiction are
            // prefilled when already known.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_fragment_add_new_equipment, null);
            TextView tvNewEquipTitle = dialogView.findViewById(R.id.tvNewEquipTitle);
            TextView tvNewPlateTitle = dialogView.findViewById(R.id.tvNewPlateTitle);
            if (!forVehicle) {
                tvNewEquipTitle.setText(R.string.trailer_id);
                tvNewPlateTitle.setText(R.string.trailer_plate);
            } else {
                tvNewEquipTitle.setText(R.string.vehicle_id);
                tvNewPlateTitle.setText(R.string.vehicle_plate);
            }

            EditText etUnitId = dialogView.findViewById(R.id.etUnitId);
            etUnitId.setText(equipmentLackPlate.getUnitId());
            etUnitId.setEnabled(false);
            EditText etPlate = dialogView.findViewById(R.id.etPlate);
            String plate = equipmentLackPlate.getPlate();
            if (plate != null && !plate.isEmpty()) {
                etPlate.setText(plate);
            }
            spinnerJurisdiction = dialogView.findViewById(R.id.spinnerJurisdiction);
            String[] prov_states = buildStateProvinceDropDown(dialogView, false);
            ArrayAdapter<String> jResultTypeAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, prov_states);
            spinnerJurisdiction.setAdapter(jResultTypeAdapter);

            String province = equipmentLackPlate.getStateProvince();
            int defaultIndex = -1;
            if (province != null && !province.isEmpty()) {
                prov_states = buildStateProvinceDropDown(dialogView, true);
                List<String> provinces = Arrays.asList(prov_states);
                // The stored province is uppercased and looked up in the code list with its
                // leading blank. The resulting position also points at the matching name in the
                // spinner. -1 is kept when the province is not found.
                defaultIndex = provinces.indexOf(province.toUpperCase());
            }
            spinnerJurisdiction.setSelection(defaultIndex);
            AlertDialog.Builder promptEnterPlateDialog = new AlertDialog.Builder(getContext());
            promptEnterPlateDialog.setView(dialogView);
            promptEnterPlateDialog.setTitle(R.string.enter_plate_title);
            AlertDialog enterPlateDialog = promptEnterPlateDialog.show();
            Button btnCancel = dialogView.findViewById(R.id.add_new_equipment_cancel);
            btnCancel.setOnClickListener(v -> enterPlateDialog.dismiss());

            Button btnDone = dialogView.findViewById(R.id.add_new_equipment_done);
            btnDone.setOnClickListener(v -> {
                /**
                 * user selected "Done", validate the entered plate and jurisdiction
                 */
                EditText etNewPlate = dialogView.findViewById(R.id.etPlate);
                String newPlate = etNewPlate.getText().toString().trim();
                if (newPlate.isEmpty()) {
                    ToastUtil.makeToast(getContext(), R.string.please_enter_plate, true);
                    return;
                }

                final int selItem = spinnerJurisdiction.getSelectedItemPosition();
                if (selItem == 0) {
                    ToastUtil.makeToast(getContext(), R.string.please_enter_jurisdiction, true);
                    return;
                }

                String[] provinces = buildStateProvinceDropDown(dialogView, true);
                String jurisdiction = provinces[selItem];

                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalEquipment newEquipment;
                    if (!forVehicle) {
                        // Look the equipment up again and update it using the same Realm instance
                        newEquipment = LocalEquipment.findByUnitId(realm, equipmentLackPlate.getUnitId(),
                                "", LocalTrailer.class);
                    } else {
                        // The equipment is found again in this Realm instance, and its plate and
                        // jurisdiction are written in an asynchronous transaction. Any exception
                        // is logged, and the dialog still continues with the updates below.
                        newEquipment = LocalEquipment.findByUnitId(realm, equipmentLackPlate.getUnitId(),
                                "", LocalVehicle.class);
                    }
                    if (newEquipment != null) {
                        realm.executeTransactionAsync(r -> {
                            setPlateAndStateProvince(newEquipment, newPlate, jurisdiction);
                        });
                    }
                } catch (Exception e) {
                    Timber.e("realm.executeTransactionAsync() throws an Exception: %s", e.getMessage());
                }

                // The list copy holds the same objects as currentSelectedItems. Patching the first
                // item with a matching unit id therefore also updates the live selection in
                // memory.
                ArrayList remainingSelectedEquipments = new ArrayList(currentSelectedItems);
                for (int i = 0; i < remainingSelectedEquipments.size(); i++) {
                    LocalEquipment equipment;
                    equipment = (LocalEquipment) remainingSelectedEquipments.get(i);
                    if (equipment.getUnitId() != null && equipment.getUnitId().equals(equipmentLackPlate.getUnitId())) {
                        setPlateAndStateProvince(equipment, newPlate, jurisdiction);
                        break;
                    }
                }

                enterPlateDialog.dismiss();
            });
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw. Any IllegalStateException that still occurs is
        // logged at error priority (6).
        try {
            androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Timber.log(6,e,"Error trying to show SearchboxDialog");
        }
    }

    public static SearchBoxDialogFragment newInstance(ArrayList selectedItem, int fragmentType, boolean equipmentLocked) {
        SearchBoxDialogFragment f = new SearchBoxDialogFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList("mcurrentSelectedId", selectedItem);
        //Vehicle or trailer search box.
        args.putInt("mSearchBoxType", fragmentType);
        //When locked, new vehicles and trailers cannot be created
        args.putBoolean("mEquipmentLocked", equipmentLocked);
        // These keys are the ones onViewCreated, done and selectedItemRemoved read. A type of 1
        // means trailers, and any other value means vehicles.
        f.setArguments(args);
        f.setCancelable(false);
        return f;
    }

    /**
     * Callbacks the host implements to receive the result. Empty strings mean the slot was
     * cleared. When two trailers are chosen, trailer 2 is reported before trailer 1.
     */
    public interface onDoneClickedListener {
        void onTrailer1Selected(String trailerId, String trailerPlate, boolean isTemporary);
        void onTrailer2Selected(String trailerId, String trailerPlate, boolean isTemporary);

        void onVehicleSelected(String vehicleId, String vehiclePlate);
    }
}
