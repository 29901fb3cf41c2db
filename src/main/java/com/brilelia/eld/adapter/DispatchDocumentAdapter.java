/*
 * Shows a list of dispatch documents, tracked by UUID, that a RecyclerView displays as rows.
 * setDocumentList fills the UUID list from a Realm query result, keeping only documents whose
 * local file exists. onBindViewHolder then reads each document again by UUID from a short-lived
 * Realm instance to show its type label and modified time. It hides rows whose document or file
 * has gone. A row click opens SignatureActivity for that UUID, started from the listener, which
 * must be a DispatchDocumentsInfoFragment.
 */
package com.brilelia.eld.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.SignatureActivity;
import com.brilelia.eld.dispatch.DispatchDocumentsInfoFragment;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import timber.log.Timber;

public final class DispatchDocumentAdapter extends RecyclerView.Adapter {

    /**
     * The click handler casts this to DispatchDocumentsInfoFragment, so any other
     * OnDocumentSelectedListener throws ClassCastException on the first row click.
     */
    public OnDocumentSelectedListener mItemClickListener;
    /**
     * Raw list of String UUIDs, filled only by setDocumentList. Rows hold UUIDs rather than Realm
     * objects, so each bind reads the document's current state.
     */
    public ArrayList documentUUIDs;

    /**
     * Has no methods; it serves only as the declared type of the listener.
     */
    public interface OnDocumentSelectedListener {

    }

    public DispatchDocumentAdapter(OnDocumentSelectedListener listener) {
        documentUUIDs = new ArrayList();
        mItemClickListener = listener;
    }

    public static final class DocumentHolder extends RecyclerView.ViewHolder {
        public final TextView tvType;
        public final TextView tvUpdatedAt;
        public DocumentHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvUpdatedAt = itemView.findViewById(R.id.tv_updated_at);
        }
    }

    @Override
    public int getItemCount() {
        return documentUUIDs.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View inflated = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_document, parent, false);
        return new DocumentHolder(inflated);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DocumentHolder documentHolder = (DocumentHolder) holder;
        final String documentUuid = (String) documentUUIDs.get(position);
        // A null entry leaves the holder exactly as its previous binding left it.
        if (documentUuid == null) {
            return;
        }
        // try-with-resources closes the Realm instance when the bind ends. The click listener
        // below therefore captures only the UUID string and never the document object.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            final LocalDispatchDocument document =
                    RealmObjectManager.findByUUID(realm, LocalDispatchDocument.class, documentUuid);
            // A document deleted since setDocumentList ran is hidden and its row made inert.
            if (document == null) {
                documentHolder.itemView.setOnClickListener(null);
                documentHolder.itemView.setVisibility(View.GONE);
                return;
            }
            // Unknown reference values fall back to OTHER
            LocalDispatchDocument.Type documentType = LocalDispatchDocument.Type.OTHER;
            // The first constant whose referenceInt equals the stored int wins.
            for (LocalDispatchDocument.Type candidate : LocalDispatchDocument.Type.values()) {
                if (candidate.referenceInt == document.realmGet$type()) {
                    documentType = candidate;
                    break;
                }
            }
            documentHolder.tvType.setText(documentType.description);
            documentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // getAdapterPosition is -1 (NO_POSITION) while the holder is being removed or
                    // is not yet laid out, and such clicks are ignored.
                    if (documentHolder.getAdapterPosition() >= 0) {
                        DispatchDocumentsInfoFragment mItemClickListener = (DispatchDocumentsInfoFragment)
                                DispatchDocumentAdapter.this.mItemClickListener;
                        DispatchDocumentsInfoFragment dispatchInfoFragment = mItemClickListener;
                        Intent myIntent = new Intent(dispatchInfoFragment.getActivity(),
                                SignatureActivity.class);
                        // Only the UUID string goes to the activity, under this key, and no Realm
                        // object crosses over.
                        myIntent.putExtra("LOCAL_DOCUMENT_UUID", documentUuid);
                        dispatchInfoFragment.startActivity(myIntent);
                    }
                }
            });
            documentHolder.tvUpdatedAt.setText(document.getModifiedAtString());
            // The file is checked again here because it can disappear after setDocumentList ran.
            // On IOException the visibility stays whatever the recycled row last had.
            try {
                if (document.getLocalFile().exists()) {
                    documentHolder.itemView.setVisibility(View.VISIBLE);
                } else {
                    documentHolder.itemView.setVisibility(View.GONE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the whole list and skips null documents, documents without a local file, and
     * documents whose file lookup throws (logged). It does not notify the RecyclerView, so the
     * caller must refresh it afterwards.
     */
    public final void setDocumentList(RealmResults realmResults) {
        documentUUIDs.clear();
        Iterator it = realmResults.iterator();
        while (it.hasNext()) {
            LocalDispatchDocument doc = (LocalDispatchDocument) it.next();
            if (doc != null) {
                try {
                    if (doc.getLocalFile().exists()) {
                        documentUUIDs.add(doc.realmGet$uuid());
                    }
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
    }
}
