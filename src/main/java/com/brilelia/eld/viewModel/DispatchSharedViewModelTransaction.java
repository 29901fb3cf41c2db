/*
 * Runs one of two steps of document scanning inside a Realm transaction, chosen by type: 0 links
 * the scanned document to the current job and transfer, and any other value creates a new empty
 * document. The create step writes the document's UUID and file name to both the view model and
 * the ParsePersistor singleton, and the link step reads them back from the singleton.
 * DispatchSharedViewModel calls execute directly inside the caller's transaction, so this code
 * writes without opening one itself.
 */
package com.brilelia.eld.viewModel;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.UUID;

import timber.log.Timber;

public final class DispatchSharedViewModelTransaction implements Realm.Transaction {

    public final int type;
    public final DispatchSharedViewModel model;

    public DispatchSharedViewModelTransaction(DispatchSharedViewModel dispatchViewModel, int type) {
        this.type = type;
        this.model = dispatchViewModel;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.type;
        DispatchSharedViewModel dispatchViewModel = this.model;
        switch (i) {
            case 0:
                RealmUtil.setCurrentRealmTransaction();
                // The UUID and file name are read from ParsePersistor, overwriting the view
                // model's copies, so the link step finds whichever document the last create step
                // stored there.
                dispatchViewModel.mDocumentUUID = ParsePersistor.INSTANCE.mDocumentUUID;
                dispatchViewModel.mDocumentFILENAME = ParsePersistor.INSTANCE.mDocumentFILENAME;
                Object[] logs0 = new Object[1];
                logs0[0] = dispatchViewModel.mDocumentUUID;
                Timber.d("PARSE PERSISTOR Post execute UUID: %s", logs0);
                Timber.d("PARSE PERSISTOR Post execute FILENAME: %s", ParsePersistor.INSTANCE.mDocumentFILENAME);

                RealmQuery query = realm.where(LocalDispatchDocument.class);
                query.equalTo("uuid", dispatchViewModel.mDocumentUUID);
                LocalDispatchDocument localDispatchDocument = (LocalDispatchDocument) query.findFirst();

                // The transfer and job are fetched again by UUID in this Realm, so the links set
                // below point to objects of the Realm being written.
                query = realm.where(LocalDispatchTransfer.class);
                query.equalTo("uuid", dispatchViewModel.currentTransfer.realmGet$uuid());
                LocalDispatchTransfer localDispatchTransfer = (LocalDispatchTransfer) query.findFirst();

                query = realm.where(LocalDispatchJob.class);
                query.equalTo("uuid", dispatchViewModel.currentJob.realmGet$uuid());
                LocalDispatchJob localDispatchJob = (LocalDispatchJob) query.findFirst();

                Timber.d("THE UUID OF THIS OBJECT IS THE FOLLOWING: %s", localDispatchDocument.realmGet$uuid());

                localDispatchDocument.realmSet$parseSaved(0);
                localDispatchDocument.realmSet$localDispatchTransfer(localDispatchTransfer);
                localDispatchDocument.realmSet$localDispatchJob(localDispatchJob);

                if (ParsePersistor.INSTANCE.getCurrentUserId() != null) {
                    localDispatchDocument.realmSet$uploadedByObjectId(ParsePersistor.INSTANCE.getCurrentUserId());
                }
                localDispatchDocument.realmSet$visibleToDriver(true);

                realm.copyToRealmOrUpdate(localDispatchDocument);
                return;
            default:
                // Each create gets a new random UUID, which serves as the primary key passed to
                // createObject and as the base of the file name.
                dispatchViewModel.mDocumentUUID = UUID.randomUUID().toString();
                dispatchViewModel.mDocumentFILENAME = dispatchViewModel.mDocumentUUID + ".pdf";
                LocalDispatchDocument localDispatchDocument2 = realm.createObject(LocalDispatchDocument.class, dispatchViewModel.mDocumentUUID);

                // The stored path ends in the same "<uuid>.pdf" name as mDocumentFILENAME.
                localDispatchDocument2.realmSet$filePath("/data/data/com.brilelia.eld/files/dispatch/" + localDispatchDocument2.realmGet$uuid() + ".pdf");
                Timber.d("%s", localDispatchDocument2.realmGet$filePath());
                // The values are kept in the singleton so that the later link step (case 0) can
                // read them back.
                ParsePersistor.INSTANCE.mDocumentUUID = dispatchViewModel.mDocumentUUID;
                ParsePersistor.INSTANCE.mDocumentFILENAME = dispatchViewModel.mDocumentFILENAME;
                Timber.d("PARSE PERSISTOR UUID: %s", ParsePersistor.INSTANCE.mDocumentUUID);
                Timber.d("PARSE PERSISTOR FILENAME: %s", ParsePersistor.INSTANCE.mDocumentFILENAME);

                realm.copyToRealmOrUpdate(localDispatchDocument2);
                return;
        }
    }
}
