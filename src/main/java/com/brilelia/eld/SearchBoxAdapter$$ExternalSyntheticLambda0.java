/*
 * Routes click events for several unrelated screens through one View.OnClickListener. The
 * $r8$classId value, fixed when the listener is built, picks the branch that onClick runs, and
 * f$0, f$1 and f$2 hold the objects that branch casts and uses. Branch 0 toggles an equipment chip
 * in SearchBoxAdapter and reports the change to the adapter's OnItemCheckListener. Branch 2
 * unwinds a SearchBoxDialogFragment selection, partly by replaying clicks that land in branch 0.
 * The other branches open a signature screen, save a plate and jurisdiction, animate the log
 * editor's finish button, validate the DOT number field and confirm a defect fix.
 */
package com.brilelia.eld;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.brilelia.eld.adapter.AlertsAdapter;
import com.brilelia.eld.adapter.DispatchDocumentAdapter.DocumentHolder;
import com.brilelia.eld.dispatch.DispatchDocumentsInfoFragment;
import com.brilelia.eld.fragment.ExportLogsDialogFragment$3;
import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.logeditor.LogEditorFragment;
import com.brilelia.eld.logeditor.LogEditorFinishRunnable;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalTripDefect;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.registration.RegistrationActivity;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.LambdaRunnable14;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import io.realm.Realm;

import java.util.Iterator;
import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public final /* synthetic */ class SearchBoxAdapter$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Selects which click handler runs
    public final /* synthetic */ int $r8$classId;
    /**
     * First captured object, whose type depends on $r8$classId: for example a SearchBoxAdapter for
     * branches 0 and 2, a LogEditorFragment for branch 4 and a LocalTripDefect for the default
     * branch.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    /**
     * Builds the branch-2 listener. The fragment goes into f$1 and the adapter into f$0, which is
     * the layout that case 2 reads back, so the argument order differs from the field order.
     */
    public SearchBoxAdapter$$ExternalSyntheticLambda0(SearchBoxDialogFragment searchBoxDialogFragment, SearchBoxAdapter searchBoxAdapter, FlowLayoutManager flowLayoutManager) {
        this.$r8$classId = 2;
        this.f$1 = searchBoxDialogFragment;
        this.f$0 = searchBoxAdapter;
        this.f$2 = flowLayoutManager;
    }

    /**
     * The caller supplies the three objects in the order the chosen branch casts them. Any classId
     * other than 0 to 5 falls through to the default defect branch.
     */
    public SearchBoxAdapter$$ExternalSyntheticLambda0(Object obj, Object obj2, Object obj3, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                SearchBoxAdapter searchBoxAdapter = (SearchBoxAdapter) this.f$0;
                SearchBoxAdapter.SearchBoxViewHolder searchBoxViewHolder = (SearchBoxAdapter.SearchBoxViewHolder) this.f$1;
                LocalEquipment localEquipment = (LocalEquipment) this.f$2;
                SearchBoxAdapter.OnItemCheckListener onItemCheckListener = searchBoxAdapter.mListener;
                Chip chip2 = searchBoxViewHolder.cbEquipmentId;
                // The chip is flipped here because the view holder makes the chip itself
                // non-clickable, so the tap arrives on the item view instead.
                chip2.setChecked(true ^ chip2.isChecked());
                Chip chip3 = searchBoxViewHolder.cbEquipmentId;
                if (chip3.isChecked()) {
                    chip3.setChipBackgroundColorResource(R.color.textHighlight);
                    // The listener may refuse the check by returning false. The chip is then
                    // unchecked again and falls through to the transparent background below, so a
                    // refused item looks the same as an unchecked one.
                    if (onItemCheckListener.onItemCheck(localEquipment)) {
                        return;
                    }
                    chip3.setChecked(false);
                } else {
                    onItemCheckListener.onItemUncheck(localEquipment);
                }
                // This line is reached both after an uncheck and after a refused check.
                chip3.setChipBackgroundColorResource(android.R.color.transparent);
                return;
            case 1:
                AlertsAdapter alertsAdapter = (AlertsAdapter) this.f$0;
                String documentUuid = (String) this.f$2;
                // A negative adapter position means the holder no longer maps to an item
                // (RecyclerView reports NO_POSITION as -1), so the click is ignored.
                if (((DocumentHolder) this.f$1).getAdapterPosition() >= 0) {
                    // The adapter's listener field is cast to the documents fragment, and the
                    // signature screen receives the document uuid under LOCAL_DOCUMENT_UUID.
                    DispatchDocumentsInfoFragment dispatchDocumentsInfoFragment = (DispatchDocumentsInfoFragment) alertsAdapter.listener;
                    Intent intent = new Intent(dispatchDocumentsInfoFragment.getActivity(), SignatureActivity.class);
                    intent.putExtra("LOCAL_DOCUMENT_UUID", documentUuid);
                    dispatchDocumentsInfoFragment.startActivity(intent);
                    return;
                }
                return;
            case 2:
                SearchBoxDialogFragment searchBoxDialogFragment = (SearchBoxDialogFragment) this.f$1;
                SearchBoxAdapter searchBoxAdapter2 = (SearchBoxAdapter) this.f$0;
                FlowLayoutManager flowLayoutManager = (FlowLayoutManager) this.f$2;
                // Once selectedItemsUpdated is set, each press drains currentSelectedItems from
                // the front. The loop exits only when that list is null or empty, so every pass
                // has to take the head item out of the list.
                if (searchBoxDialogFragment.selectedItemsUpdated) {
                    while (true) {
                        List selectedItems = searchBoxDialogFragment.currentSelectedItems;
                        if (selectedItems != null && selectedItems.size() > 0) {
                            LocalEquipment selectedEquipment = (LocalEquipment) searchBoxDialogFragment.currentSelectedItems.get(0);
                            if (selectedEquipment != null) {
                                int position = searchBoxAdapter2.mObjects.indexOf(selectedEquipment);
                                if (position >= 0) {
                                    // A click on the visible item is preferred so that branch 0
                                    // updates the chip and the listener together;
                                    // findViewByPosition is a second way to reach that view.
                                    RecyclerView.ViewHolder viewHolder = searchBoxDialogFragment.rvEquipmentIds.findViewHolderForAdapterPosition(position);
                                    View itemView = flowLayoutManager.findViewByPosition(position);
                                    if (viewHolder != null) {
                                        viewHolder.itemView.performClick();
                                    } else if (itemView != null) {
                                        itemView.performClick();
                                    } else {
                                        // With no view on screen, the item is removed directly:
                                        // the fragment is told, the list shrinks, the chosen-id
                                        // label is redrawn and the row is marked for rebinding.
                                        searchBoxDialogFragment.selectedItemRemoved(selectedEquipment);
                                        searchBoxDialogFragment.currentSelectedItems.remove(selectedEquipment);
                                        SearchBoxDialogFragment.updateIdChosen(searchBoxDialogFragment.tvIdChosen, searchBoxDialogFragment.currentSelectedItems);
                                        searchBoxAdapter2.notifyItemChanged(position);
                                    }
                                } else {
                                    searchBoxDialogFragment.selectedItemRemoved(selectedEquipment);
                                    searchBoxDialogFragment.currentSelectedItems.remove(selectedEquipment);
                                    SearchBoxDialogFragment.updateIdChosen(searchBoxDialogFragment.tvIdChosen, searchBoxDialogFragment.currentSelectedItems);
                                    // position is -1 on this path, outside the adapter's valid
                                    // range.
                                    searchBoxAdapter2.notifyItemChanged(position);
                                }
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    // On the first press, every item in previousSelectedItems is reported as
                    // removed. The flag is then set so the next press takes the draining path, and
                    // the current list is emptied before the label is refreshed.
                    Iterator it = searchBoxDialogFragment.previousSelectedItems.iterator();
                    while (it.hasNext()) {
                        searchBoxDialogFragment.selectedItemRemoved((LocalEquipment) it.next());
                    }
                    searchBoxDialogFragment.selectedItemsUpdated = true;
                    List selectedItems = searchBoxDialogFragment.currentSelectedItems;
                    if (selectedItems != null && selectedItems.size() > 0) {
                        searchBoxDialogFragment.currentSelectedItems.clear();
                    }
                    SearchBoxDialogFragment.updateIdChosen(searchBoxDialogFragment.tvIdChosen, searchBoxDialogFragment.currentSelectedItems);
                    return;
                }
            case 3:
                SearchBoxDialogFragment searchBoxDialogFragment2 = (SearchBoxDialogFragment) this.f$0;
                AlertDialog alertDialog = (AlertDialog) this.f$1;
                LocalEquipment equipment = (LocalEquipment) this.f$2;
                // The plate is trimmed, so a plate made only of spaces is rejected the same way as
                // an empty one.
                String plate = ((EditText) alertDialog.findViewById(R.id.etPlate)).getText().toString().trim();
                if (plate.isEmpty()) {
                    ToastUtil.makeToast(view.getContext(), R.string.please_enter_plate, true);
                    return;
                }
                int selectedItemPosition = searchBoxDialogFragment2.spinnerJurisdiction.getSelectedItemPosition();
                // Index 0 of the jurisdiction spinner counts as no choice.
                if (selectedItemPosition == 0) {
                    ToastUtil.makeToast(view.getContext(), R.string.please_enter_jurisdiction, true);
                    return;
                }
                // The dropdown array is rebuilt and indexed with the spinner position, so its
                // entries must be in the same order as the spinner's. For example, position 3
                // takes the fourth entry.
                String jurisdiction = searchBoxDialogFragment2.buildStateProvinceDropDown(view, true)[selectedItemPosition];
                // Any equipment that is not a LocalTrailer is cast to LocalVehicle.
                String equipmentUuid = equipment instanceof LocalTrailer ? ((LocalTrailer) equipment).realmGet$uuid() : ((LocalVehicle) equipment).realmGet$uuid();
                Realm realm = RealmUtil.getDefaultInstance();
                // The write runs asynchronously with no success or error callbacks, and this Realm
                // instance is closed right after the write is scheduled. If scheduling throws, the
                // catch below closes the instance and keeps any close failure as a suppressed
                // exception.
                try {
                    realm.executeTransactionAsync(new LoginActivityAction(equipment, equipmentUuid, plate, jurisdiction, 2), null, null);
                } catch (Throwable th) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                realm.close();
                // The dialog closes only after the save has been scheduled; the validation
                // failures above leave it open.
                alertDialog.dismiss();
                return;
            case 4:
                LogEditorFragment logEditorFragment = (LogEditorFragment) this.f$0;
                Button button = (Button) this.f$1;
                View view2 = (View) this.f$2;
                Timber.Forest.d("[LogEditorFragment] btn_finish clicked", new Object[0]);
                // The button is disabled before the 80 ms shrink to 92% scale, so a second tap
                // cannot start the finish again. LogEditorFinishRunnable runs when the animation
                // ends.
                button.setEnabled(false);
                button.animate().scaleX(0.92f).scaleY(0.92f).setDuration(80L).withEndAction(new LogEditorFinishRunnable(logEditorFragment, button, view2)).start();
                return;
            case 5:
                RegistrationActivity.DotFragment dotFragment = (RegistrationActivity.DotFragment) this.f$0;
                Button button2 = (Button) this.f$1;
                EditText editText = (EditText) this.f$2;
                // Locking on the button while checking view.isEnabled() keeps two clicks from both
                // getting through validation.
                synchronized (button2) {
                    // Disabling the view makes repeat clicks no-ops; it is re-enabled here only
                    // after a validation error.
                    if (view.isEnabled()) {
                        view.setEnabled(false);
                        String dotNumber = editText.getText().toString();
                        // The first pattern rejects any character other than a digit or
                        // underscore. Because String.matches needs the whole string to match, the
                        // second pattern then requires 1 to 9 word characters: 123456789 passes,
                        // while 1234567890 and an empty field both fail with the length error.
                        if (dotNumber.matches(".*[^0-9_]+.*")) {
                            editText.setError(dotFragment.getString(R.string.dot_number_only));
                            view.setEnabled(true);
                        } else if (!dotNumber.matches("\\w{1,9}\\b")) {
                            editText.setError(dotFragment.getString(R.string.dot_wrong_length));
                            view.setEnabled(true);
                        } else {
                            // On success the button stays disabled. The next step is posted to the
                            // UI thread through LambdaRunnable14 with id 10, and it is skipped if
                            // the activity is finishing.
                            RegistrationActivity registrationActivity = dotFragment.parent;
                            ExportLogsDialogFragment$3 callback = new ExportLogsDialogFragment$3(registrationActivity, 1);
                            if (!registrationActivity.isFinishing()) {
                                registrationActivity.runOnUiThread(new LambdaRunnable14(callback, 10));
                            }
                        }
                    }
                }
                return;
            default:
                // For every other classId, the user is asked to confirm before the defect is
                // marked fixed. The yes handler receives the text view, the defect and the image
                // button, while no only closes the dialog.
                LocalTripDefect localTripDefect = (LocalTripDefect) this.f$0;
                TextView textView = (TextView) this.f$1;
                ImageButton imageButton = (ImageButton) this.f$2;
                Context context = view.getContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getString(R.string.prompt_defect_fix, localTripDefect.getTypeDescription()));
                builder.setPositiveButton(R.string.yes, new LogsActivity$$ExternalSyntheticLambda2(textView, localTripDefect, imageButton, 5));
                builder.setNegativeButton(R.string.no, null);
                builder.show();
                return;
        }
    }
}
