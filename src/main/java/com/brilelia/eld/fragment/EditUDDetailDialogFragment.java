/*
 * Shows the open edits of one daily certification and lets the driver accept one of them as a
 * reversal. onViewCreated reads the certification UUID from the arguments, sets up the adapter and
 * buttons, then starts LoadEditsTask. That task queries matching edits into the adapter's editList
 * on a pool thread and refreshes the list on the main thread. The accept handler copies the
 * selected edit's event lists into the fragment fields, writes and accepts those events in Realm,
 * records the acceptance, and triggers a rule recalculation before dismissing.
 */
package com.brilelia.eld.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.UnidentifiedEditsAdapter;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.pridatra.bypass.BypassBottomSheetDialogFragment$$ExternalSyntheticLambda4;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

public class EditUDDetailDialogFragment extends BaseSwitchboardDialogFragment {
    public String dailyCertUUID;
    /**
     * Only the Back button touches this list, and it removes the first element if there is one.
     */
    public final ArrayList<LocalELDEdit> userEdits = new ArrayList<>();
    public LocalELDDailyCertification driverCert;
    public UnidentifiedEditsAdapter mAdapter;
    /**
     * These three lists start empty. Accept replaces them with the selected edit's lists, and Back
     * resets them to new empty lists.
     */
    public AbstractList oldRequestedEvents = new ArrayList();
    public AbstractList oldInactiveEvents = new ArrayList();
    public AbstractList currentUdELDEventsList = new ArrayList();

    public EditUDDetailDialogFragment() { }

    @Override
    public
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ud_edit_detail, container);
    }

    @Override
    public
    void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle data = getArguments();
        Objects.requireNonNull(data);
        // The key matches the one EditUDEventDialogFragment puts in the bundle.
        // updateUnidentifiedEditsData uses this UUID to filter both of its queries.
        dailyCertUUID = data.getString("dailyCertification");

        int backgroundDefault = getResources().getColor(R.color.backgroundCompliment);
        int backgroundSelected = getResources().getColor(R.color.textHighlight);

        mAdapter = new UnidentifiedEditsAdapter();
        mAdapter.editList = new ArrayList<>();
        // -1 is the "nothing selected" sentinel that the accept handler checks before doing any
        // work.
        mAdapter.selectedDurationIndex = -1;
        mAdapter.backgroundDefault = backgroundDefault;
        mAdapter.backgroundSelected = backgroundSelected;

        Button btnAccept = (Button) view.findViewById(R.id.btnAccept);
        btnAccept.setOnClickListener(v -> {
            // Rejects both no selection and a stale index. For example, index 2 with a two-item
            // editList falls through to the toast.
            if (mAdapter.selectedDurationIndex != -1 && mAdapter.selectedDurationIndex < mAdapter.editList.size()) {
                Realm realm = RealmUtil.getDefaultInstance();
                try {
                    LocalCompany realmCompany = ParsePersistor.INSTANCE.getCompany(realm);
                    LocalDriver realmDriver = ParsePersistor.INSTANCE.getDriver(realm);

                    LocalELDEdit modelEdit = new LocalELDEdit();

                    // The new edit gets its own UUID before it is handed to the transaction below.
                    RealmObjectManager.generateUUID(modelEdit);
                    LocalELDEdit reverseEdit = (LocalELDEdit) mAdapter.editList.get(mAdapter.selectedDurationIndex);

                    // If the stored element is null, the three lists keep whatever they already
                    // held, which is empty on first use.
                    if (reverseEdit != null) {
                        driverCert = reverseEdit.localDailyCertification;
                        oldRequestedEvents = reverseEdit.requestedEvents;
                        oldInactiveEvents = reverseEdit.inactiveEvents;
                        currentUdELDEventsList = reverseEdit.udELDEvents;
                    }

                    // Requested and inactive events are merged and sorted by date so they are all
                    // written in one transaction.
                    AbstractList allEvents = new ArrayList();
                    allEvents.addAll(oldRequestedEvents);
                    allEvents.addAll(oldInactiveEvents);
                    Collections.sort(allEvents, LocalELDEvent.COMPARE_BY_DATE);

                    // copyToRealmOrUpdate inserts new objects and overwrites existing ones that
                    // share a primary key.
                    realm.executeTransaction(r -> {
                        r.copyToRealmOrUpdate(allEvents);
                    });

                    // The unidentified events and the old inactive events are accepted as
                    // requested, while the old requested events are accepted as inactive. This
                    // swaps the roles the selected edit had given them.
                    LocalELDEvent.acceptRequestedEdits(realm, currentUdELDEventsList);

                    LocalELDEvent.acceptRequestedEdits(realm, oldInactiveEvents);

                    LocalELDEvent.acceptInactiveEdits(realm, oldRequestedEvents);

                        // The record of this acceptance (editType 6, the selected edit's event lists
                        // swapped back, marked RUD) is written by the app's compiled transaction for it.
                        realm.executeTransaction(new BypassBottomSheetDialogFragment$$ExternalSyntheticLambda4(this, reverseEdit, modelEdit, realmDriver, realmCompany, 3));

                        // The transaction marks the new edit RUD only when an edit was selected; the
                        // selected edit is then marked RUD too, so it drops out of the list.
                        if (modelEdit.isRUDEdit) {
                            realm.beginTransaction();
                            reverseEdit.isRUDEdit = true;
                            realm.copyToRealmOrUpdate(reverseEdit);
                            realm.commitTransaction();
                        }

                    // Recalculation runs after every transaction has committed, so it sees the
                    // accepted state.
                    RTLRuleService.INSTANCE.recalculateAfterEdit(reverseEdit);

                    mAdapter.selectedDurationIndex = -1;

                } finally {
                    // The finally block closes the Realm even if a step throws. In that case the
                    // success toast and dismiss below are not reached.
                    realm.close();
                }
            } else {
                ToastUtil.makeToast(getContext(), "Please select an edit from the list.", false);
                return;
            }

            // This point is reached only after the accept branch completes, because the else
            // branch returns early.
            ToastUtil.makeToast(getContext(), "Reverse UD Edit Accepted", false);
            dismiss();

        });

        Button btnBack = (Button) view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            // The size check keeps remove(0) from throwing on an empty list.
            if (userEdits.size() > 0) {
                userEdits.remove(0);
            }
            oldRequestedEvents = new ArrayList();
            oldInactiveEvents = new ArrayList();
            currentUdELDEventsList = new ArrayList();

            dismiss();
        });

        RecyclerView rvEdits = view.findViewById(R.id.rvUDEvent);
        rvEdits.setAdapter(mAdapter);
        rvEdits.setLayoutManager(new LinearLayoutManager(getContext()));

        // THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks instead of queuing
        // behind them on the serial default executor.
        new LoadEditsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * The method is synchronized on the fragment so two loads cannot interleave their writes to
     * editList. If no certification matches the UUID, editList is left as it was, which is the
     * empty list from onViewCreated.
     */
    public synchronized void updateUnidentifiedEditsData(Realm realm) {
        LocalELDDailyCertification realmResult = realm.where(LocalELDDailyCertification.class).equalTo("uuid", dailyCertUUID).findFirst();
        if (realmResult != null) {
            String driverId = ParsePersistor.INSTANCE.driverId;
            RealmResults<LocalELDEdit> edits = realm.where(LocalELDEdit.class)
                    .equalTo("driver", driverId)
                    .equalTo("editType", 3)
                    .equalTo("completed", 2)
                    .equalTo("isRUDEdit", false)
                    .equalTo("localDailyCertification.uuid", dailyCertUUID)
                    .findAll();
            // copyFromRealm detaches the results, so the list stays readable after doInBackground
            // closes its Realm.
            mAdapter.editList = new ArrayList<>(realm.copyFromRealm(edits));
        }

    }

    private
    class LoadEditsTask extends AsyncTask<Void, Void, Void> {
        /**
         * A weak reference keeps the task from holding a dismissed fragment in memory. Both
         * callbacks stop early once it has been collected.
         */
        private WeakReference<EditUDDetailDialogFragment> fragReference;
        private final WeakReference<ProgressDialog> weakDialog = new WeakReference<ProgressDialog>(null);

        LoadEditsTask(EditUDDetailDialogFragment bottomSheetDialog) {
            fragReference = new WeakReference<EditUDDetailDialogFragment>(bottomSheetDialog);
        }

        @Override
        protected
        Void doInBackground(Void... voids) {
            EditUDDetailDialogFragment dialog = fragReference.get();
            if (dialog == null) return null;

            // Realm instances are bound to the thread that opened them, so the worker thread opens
            // its own and closes it in finally.
            Realm realm = RealmUtil.getDefaultInstance(true);
            try {
                updateUnidentifiedEditsData(realm);
            } finally {
                realm.close();

            }
            return null;
        }

        @Override
        protected
        void onPostExecute(Void unused) {

            EditUDDetailDialogFragment dialog = fragReference.get();
            if (dialog == null) return;
            // onPostExecute runs on the main thread, which is where the adapter must be notified.
            mAdapter.notifyDataSetChanged();
            ProgressDialog loader = weakDialog.get();
            if (loader != null) loader.dismiss();
        }
    }
}
