/*
 * Lists driver documents in a RecyclerView, with one row per document showing its file name,
 * upload date and uploader name, and a marker on the chosen row. onCreateViewHolder inflates a row
 * and DocumentItemsHolder caches its views. onBindViewHolder fills those views and puts the
 * document in the row's tag. The shared click listener reads that tag, remembers the document's
 * uuid in actionUUID and tells the hosting DriverDocumentActivity to open and title that document.
 * Later binds compare rows against actionUUID to place the marker.
 */
package com.brilelia.eld.document;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class DocumentItemsAdapter extends RecyclerView.Adapter {

    /**
     * Backing list that is read by position in getItemCount and onBindViewHolder; the constructor
     * stores the passed list itself rather than a copy.
     */
    public List<LocalDriverDocument> driverDocumentList;
    /**
     * The uuid of the last clicked document; while it is null, onBindViewHolder marks row 0
     * instead.
     */
    public String actionUUID = null;
    public OnDocumentClickListener mClickListener;

    /**
     * One listener is shared by every row; it finds which document was clicked through the tag set
     * in onBindViewHolder, so a row must be bound before it is clicked.
     */
    public final View.OnClickListener onClickListener = new View.OnClickListener() {
        public final void onClick(View view) {
            LocalDriverDocument driverDocument = (LocalDriverDocument) view.getTag();
            DocumentItemsAdapter.this.actionUUID = driverDocument.realmGet$uuid();
            // The click listener passed to the constructor must be a DriverDocumentActivity,
            // because this cast is made on every click.
            DriverDocumentActivity activity = (DriverDocumentActivity) DocumentItemsAdapter.this.mClickListener;
            activity.commitFragment(driverDocument.realmGet$uuid());
            activity.setDocumentTitle(driverDocument.getFileName());
        }
    };

    /**
     * The list is held as given, not copied, so it should only change together with a notify call
     * on this adapter.
     */
    public DocumentItemsAdapter(ArrayList itemList, OnDocumentClickListener clickListener) {
        this.driverDocumentList = itemList;
        this.mClickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return driverDocumentList.size();
    }

    /**
     * Only the default single view type is used, so every row comes from the same layout.
     */
    public final int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        DocumentItemsHolder holder = (DocumentItemsHolder) viewHolder;
        LocalDriverDocument documentItem = driverDocumentList.get(index);
        String driverName = LocalParseUser.getNameForObjectId(documentItem.realmGet$uploadedByObjectId());
        // The timezone id comes from the stored general settings; if Java's TimeZone does not
        // recognise an id it falls back to GMT, so dates then show in UTC.
        String tzId = LocalGeneral.getTimezoneOffsetFromUTC();
        TimeZone timeZone = TimeZone.getTimeZone(tzId);
        String createdAtFormatted = SwitchboardUtilKt.dayStartToLabel(documentItem.realmGet$uploadedAt(), timeZone, null);
        holder.tvDocName.setText(documentItem.getFileName());
        holder.tvDocDate.setText(createdAtFormatted);
        holder.tvDocBy.setText(driverName);
        // The click listener reads the document back from this tag.
        holder.itemView.setTag(documentItem);
        holder.itemView.setOnClickListener(this.onClickListener);
        // Mark the selected document, or the first one while nothing has been selected
        String localUUID = this.actionUUID;
        // Every branch sets the visibility explicitly because holders are recycled, so a reused
        // row would otherwise keep its old marker; for example, with a null actionUUID and three
        // rows, only row 0 shows it.
        if (localUUID != null) {
            if (localUUID.equals(documentItem.realmGet$uuid())) {
                holder.indicator.setVisibility(View.VISIBLE);
            } else {
                holder.indicator.setVisibility(View.INVISIBLE);
            }
        } else if (index == 0) {
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.indicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_driver_document, viewGroup, false);
        return new DocumentItemsHolder(itemView);
    }

    /**
     * Holds the four row views, looked up once per inflated row so binding does not search the
     * layout again.
     */
    public static final class DocumentItemsHolder extends RecyclerView.ViewHolder {

        public TextView tvDocName;
        public TextView tvDocDate;
        public TextView tvDocBy;
        public View indicator;

        public DocumentItemsHolder(View super_view) {
            super(super_view);
            tvDocName = (TextView) super_view.findViewById(R.id.tv_document_name);
            tvDocDate = (TextView) super_view.findViewById(R.id.tv_document_date);
            tvDocBy = (TextView) super_view.findViewById(R.id.tv_document_by);
            indicator = super_view.findViewById(R.id.selected_indicator);
        }
    }

    /**
     * Declares no methods; it only types the constructor argument, which the click handler casts
     * to DriverDocumentActivity.
     */
    public interface OnDocumentClickListener {

    }
}
