/*
 * Lets the user type or pick a vehicle or trailer unit id from the company's stored equipment. The
 * view's tag chooses the kind, and the company record chooses whether only listed equipment is
 * allowed. The constructor loads the list from Realm and wires the suggestion adapter and the
 * focus, click and text listeners. Picking a suggestion fills the text and passes the plate and
 * VIN to weakly held listeners. equipmentExists passes mSelectedPlate to the lookup along with the
 * unit id, so the plate must be kept in step with the text.
 */
package com.brilelia.eld.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.brilelia.eld.R;
import com.brilelia.eld.chat.ChatView$$ExternalSyntheticLambda4;
import com.brilelia.eld.driverSetup.EquipmentAutocompleteAdapter;
import com.brilelia.eld.fragment.EditVehicleDialogFragmentVinListener;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.ConnectionSetup;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EquipmentTextView extends AppCompatAutoCompleteTextView {
    public static final int $r8$clinit = 0;
    /**
     * Weak references keep the view from holding listeners alive. Starting with an empty reference
     * makes get() return null rather than failing.
     */
    public WeakReference plateChangedListenerRef;
    public WeakReference vinChangedListenerRef;
    /**
     * Filled once in the constructor and handed to the adapter as its data.
     */
    public final ArrayList equipment;
    public EquipmentAutocompleteAdapter mAdapter;
    /**
     * isLocked means the unit id must match stored equipment; both flags are fixed at
     * construction.
     */
    public final boolean isVehicle, isLocked;
    public boolean loggingIn;
    public String mSelectedPlate, autoselectPlate, autoselectUnitId;
    public final int errorStringRes, appendStringRes;
    public final ConnectionSetup footerListener;

    public EquipmentTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.autoCompleteTextViewStyle);
        this.plateChangedListenerRef = new WeakReference<>(null);
        this.vinChangedListenerRef = new WeakReference<>(null);
        this.equipment = new ArrayList();
        this.mAdapter = null;
        this.autoselectUnitId = null;
        this.autoselectPlate = null;
        this.loggingIn = true;
        this.footerListener = new ConnectionSetup(this, 16);
        // In the layout editor no Realm is opened, and the field is shown as a locked vehicle
        // field.
        if (isInEditMode()) {
            this.isVehicle = true;
            this.isLocked = true;
            this.appendStringRes = R.string.append_add_vehicle;
            this.errorStringRes = R.string.vehicle_must_be_in_list;
            return;
        }
        boolean z;
        ParsePersistor parsePersistor;
        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
            // Only the exact tag "vehicle" makes a vehicle field; any other tag, or none, makes a
            // trailer field.
            z = "vehicle".equals(getTag());
            this.isVehicle = z;
            parsePersistor = ParsePersistor.INSTANCE;
            LocalCompany company = parsePersistor.getCompany(defaultInstance);
            // Without a stored company the field is unlocked, so any non-empty text is accepted.
            if (company != null) {
                this.isLocked = z ? company.realmGet$vehicleSelectLocked() : company.realmGet$trailerSelectLocked();
            } else {
                this.isLocked = false;
            }
        }
        if (z) {
            this.appendStringRes = R.string.append_add_vehicle;
            this.errorStringRes = R.string.vehicle_must_be_in_list;
            try (Realm defaultInstance2 = RealmUtil.getDefaultInstance()) {
                ArrayList companyVehicles = parsePersistor.getCompanyVehicles(defaultInstance2);
                try {
                    // A failed copy is only logged, so the list may stay empty and offer no
                    // suggestions.
                    this.equipment.clear();
                    this.equipment.addAll(companyVehicles);
                } catch (Exception e) {
                    Timber.Forest.e("Failed to setup vehicle autocomplete: %s", new Object[]{e.getMessage()});
                    e.printStackTrace();
                }
                // Only vehicle fields keep the saved unit id and plate for autoselection.
                this.autoselectUnitId = LocalGeneral.getVehicleUnitId();
                this.autoselectPlate = LocalGeneral.getVehiclePlate();
            }
        } else {
            this.appendStringRes = R.string.append_add_trailer;
            this.errorStringRes = R.string.trailer_must_be_in_list;
            try (Realm defaultInstance3 = RealmUtil.getDefaultInstance()) {
                ArrayList companyTrailers = parsePersistor.getCompanyTrailers(defaultInstance3);
                try {
                    this.equipment.clear();
                    this.equipment.addAll(companyTrailers);
                } catch (Exception e2) {
                    Timber.Forest.e("Failed to setup trailer autocomplete: %s", new Object[]{e2.getMessage()});
                    e2.printStackTrace();
                }
            }
        }
        // Any failure while wiring the adapter and listeners is logged and leaves the remaining
        // setup undone.
        try {
            Context context2 = getContext();
            if (this.isLocked) {
                // Locked fields pass no footer text and set no footer listener on the adapter.
                this.mAdapter = new EquipmentAutocompleteAdapter(context2, this.equipment, null);
                // Typing clears the not-in-list error that leaving the field left on it.
                addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        setError(null);
                    }
                });
            } else {
                // Unlocked fields get the add-equipment text as footer, with footerListener set as
                // the adapter's mListener.
                EquipmentAutocompleteAdapter equipmentAutocompleteAdapter = new EquipmentAutocompleteAdapter(context2, this.equipment, getResources().getString(this.appendStringRes));
                this.mAdapter = equipmentAutocompleteAdapter;
                equipmentAutocompleteAdapter.mListener = this.footerListener;
            }
            setOnFocusChangeListener(new EquipmentTextView$$ExternalSyntheticLambda0(0, this, context2));
            // A tap opens the suggestion list, also when the field already has text.
            setOnClickListener(v -> showDropDown());
            // Threshold 0, together with enoughToFilter returning true, lets the list filter and
            // show with empty text.
            setThreshold(0);
            setAdapter(this.mAdapter);
            setOnItemClickListener(new ChatView$$ExternalSyntheticLambda4(this, 1));
            // Added after the error-clearing watcher. In locked mode an over-long id is therefore
            // cleared first and then flagged, so the error stays.
            addTextChangedListener(new EquipmentTextView$3(0, this, context2));
        } catch (Exception e3) {
            Timber.Forest.e("Failed in initialize: %s", new Object[]{e3.getMessage()});
        }
        if (this.isVehicle && this.autoselectUnitId != null && !this.loggingIn) {
            EquipmentAutocompleteAdapter equipmentAutocompleteAdapter2 = this.mAdapter;
            if (equipmentAutocompleteAdapter2 != null && this.autoselectPlate == null) {
                List list = (List) equipmentAutocompleteAdapter2.unitIdMap.get(this.autoselectUnitId);
                // With no saved plate, a plate is taken only when the unit id maps to exactly one;
                // two plates leave it null.
                this.mSelectedPlate = (list == null || list.size() != 1) ? null : (String) list.get(0);
            } else {
                setPlate(this.autoselectPlate);
            }
            setText(this.autoselectUnitId);
        }
    }

    // Applies the equipment picked from the suggestion list.
    public static void $r8$lambda$ImFi0gjinPFgcVOn9ysA7zCq2vM(EquipmentTextView equipmentTextView, AdapterView adapterView, int i) {
        // The item is read from the adapter at position i, so every adapter item must be a
        // LocalEquipment.
        LocalEquipment localEquipment = (LocalEquipment) adapterView.getAdapter().getItem(i);
        equipmentTextView.setText(localEquipment.getUnitId());
        equipmentTextView.dismissDropDown();
        equipmentTextView.setFocusableInTouchMode(true);
        equipmentTextView.requestFocus();
        // setText runs the text watchers, which may flag a long id, so the error is cleared
        // afterwards.
        equipmentTextView.setError(null);
        equipmentTextView.setPlateText(localEquipment.getPlate());
        // Only vehicles carry a VIN, so picking a trailer leaves the VIN listener alone.
        if (localEquipment instanceof LocalVehicle) {
            equipmentTextView.setVinText(((LocalVehicle) localEquipment).realmGet$vin());
        }
        // Stored last so that later existence checks look up this unit id with its plate.
        equipmentTextView.mSelectedPlate = localEquipment.getPlate();
    }

    private void setPlateText(String str) {
        EquipmentTextView$OnPlateChangedListener onPlateChangedListener = (EquipmentTextView$OnPlateChangedListener) this.plateChangedListenerRef.get();
        // A listener that was never set, or has been collected, means nothing is reported; a null
        // plate is sent as an empty string.
        if (onPlateChangedListener == null) {
            return;
        }
        if (str != null) {
            onPlateChangedListener.onPlateChanged(str);
        } else {
            onPlateChangedListener.onPlateChanged("");
        }
    }

    private void setVinText(String str) {
        EquipmentTextView$OnVinChangedListener onVinChangedListener = (EquipmentTextView$OnVinChangedListener) this.vinChangedListenerRef.get();
        if (onVinChangedListener == null) {
            return;
        }
        // A null or blank VIN falls back to LocalGeneral.getCachedVin. Any registered listener
        // must be an EditVehicleDialogFragmentVinListener, or the cast throws ClassCastException.
        if (str != null) {
            EditVehicleDialogFragmentVinListener vinListener = (EditVehicleDialogFragmentVinListener) onVinChangedListener;
            TextView textView = vinListener.vinView;
            if (str.trim().isEmpty()) {
                str = LocalGeneral.getCachedVin();
            }
            textView.setText(str);
            return;
        }
        EditVehicleDialogFragmentVinListener vinListener2 = (EditVehicleDialogFragmentVinListener) onVinChangedListener;
        TextView textView2 = vinListener2.vinView;
        textView2.setText(LocalGeneral.getCachedVin());
    }

    @Override // android.widget.AutoCompleteTextView
    public final boolean enoughToFilter() {
        return true;
    }

    public final boolean equipmentExists(String str) {
        boolean z;
        // Looks up stored equipment of the field's class by unit id and selected plate. The Realm
        // is closed on success and on failure, and close errors are attached as suppressed.
        Realm defaultInstance = RealmUtil.getDefaultInstance();
        try {
            if (this.isVehicle) {
                z = LocalEquipment.findByUnitId(defaultInstance, str, this.mSelectedPlate, LocalVehicle.class) != null;
            } else {
                z = LocalEquipment.findByUnitId(defaultInstance, str, this.mSelectedPlate, LocalTrailer.class) != null;
            }
            defaultInstance.close();
            return z;
        } catch (Throwable th) {
            try {
                defaultInstance.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    public String getPlate() {
        return this.mSelectedPlate;
    }

    public String getUnitId() {
        // Trimmed, so surrounding spaces never count: "  A12 " yields "A12".
        return getText().toString().trim();
    }

    public final boolean isFilled() {
        // Empty text is never filled. Unlocked fields accept any other text, and locked ones
        // accept only text matching stored equipment.
        String unitId = getUnitId();
        if (!unitId.isEmpty()) {
            return !this.isLocked || equipmentExists(unitId);
        }
        return false;
    }

    @Override // android.widget.AutoCompleteTextView, android.widget.TextView, android.view.View
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        // Passes the hint held by a TextInputLayout parent to the keyboard when the field itself
        // has none, so input methods can still show it.
        if (onCreateInputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = getParent();
            if (parent instanceof TextInputLayout) {
                editorInfo.hintText = ((TextInputLayout) parent).getHint();
            }
        }
        return onCreateInputConnection;
    }

    public void setLoggingIn(boolean z) {
        this.loggingIn = z;
    }

    public void setOnPlateChangedListener(EquipmentTextView$OnPlateChangedListener onPlateChangedListener) {
        // Replaces any earlier listener and at once reports the plate already selected, if any.
        this.plateChangedListenerRef = new WeakReference<>(onPlateChangedListener);
        String str = this.mSelectedPlate;
        if (str != null) {
            onPlateChangedListener.onPlateChanged(str);
        }
    }

    public void setOnVinChangedListener(EquipmentTextView$OnVinChangedListener onVinChangedListener) {
        this.vinChangedListenerRef = new WeakReference<>(onVinChangedListener);
    }

    public void setPlate(String str) {
        // Changes the plate used for existence checks without notifying the plate listener.
        this.mSelectedPlate = str;
    }
}
