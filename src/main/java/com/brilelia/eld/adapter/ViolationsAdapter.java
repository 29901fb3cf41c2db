/*
 * Serves three different lists through one RecyclerView adapter, with the mode fixed by the
 * constructor used: HOS violations, driver documents or trip inspections. getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on that mode, inflating a different row
 * layout and holder type and reading the shared fields as the types that mode stores in them.
 * Violation rows get new ViolationsAdapter$1 listeners on every bind, while document and
 * inspection rows share one listener held by the adapter. The no-argument constructor sets only
 * the mode, leaving the list, time zone and listeners null until they are assigned through the
 * public fields.
 */
package com.brilelia.eld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brilelia.eld.util.Toolbar$4;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.TripInspectionActivity;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.document.DocumentItemsAdapter;
import com.brilelia.eld.document.DriverDocumentActivity;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.tripInspector.TripInspectionAdapter;

import com.brilelia.eld.util.HOSRegulationUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class ViolationsAdapter extends RecyclerView.Adapter {

   // Selects the list shown: 0 violations, 1 driver documents, 2 trip inspections
   public final int $r8$classId;
   // Time zone for violations and inspections; selected document uuid for driver documents
   public Serializable timezone;
   /**
    * Row items in display order: LocalHOSViolation, LocalDriverDocument or LocalTripInspection
    * depending on the mode. Adapter positions index straight into this list.
    */
   public ArrayList violations;
   /**
    * In violation mode, ViolationsAdapter$1 case 1 reads this as the details listener. In document
    * mode it is the Toolbar$4 built in the constructor and set on every row. In inspection mode it
    * is the listener set on each inflated row.
    */
   public Object mViolationDetailClickListener;
   /**
    * In violation mode, ViolationsAdapter$1 case 0 reads this as the chart listener. In inspection
    * mode it is the activity whose strings build each row title.
    */
   public Object mViolationClickListener;

   public ViolationsAdapter() {
      super();
      this.$r8$classId = 0;
   }

   /**
    * Document mode starts with no selected uuid, so binding marks the first row until a uuid is
    * stored in timezone.
    */
   public ViolationsAdapter(ArrayList violations, DriverDocumentActivity mViolationClickListener) {
      super();
      this.$r8$classId = 1;
      this.timezone = null;
      this.mViolationDetailClickListener = new Toolbar$4(this, 18);
      this.violations = violations;
      this.mViolationClickListener = mViolationClickListener;
   }

   /**
    * Inspection times are formatted in UTC.
    */
   public ViolationsAdapter(ArrayList violations, View.OnClickListener mViolationDetailClickListener,
         TripInspectionActivity mViolationClickListener) {
      super();
      this.$r8$classId = 2;
      this.timezone = TimeZone.getTimeZone("UTC");
      this.violations = violations;
      this.mViolationDetailClickListener = mViolationDetailClickListener;
      this.mViolationClickListener = mViolationClickListener;
   }

   /**
    * Removes the first inspection whose uuid equals the given one's, so a different object for the
    * same record still matches. If none matches, the list is unchanged. The list must hold
    * LocalTripInspection items.
    */
   public void deleteInspection(LocalTripInspection inspection) {
      String uuid = inspection.realmGet$uuid();
      List<LocalTripInspection> inspections = this.violations;

      int position = 0;
      for (LocalTripInspection current : inspections) {
         if (current.realmGet$uuid().equals(uuid)) {
            // Returning right after the removal keeps the for-each iterator from advancing over
            // the changed list, which would throw ConcurrentModificationException.
            // notifyItemRemoved drops just that row.
            inspections.remove(position);
            this.notifyItemRemoved(position);
            return;
         }
         ++position;
      }
   }

   @Override
   public final int getItemCount() {
      switch (this.$r8$classId) {
         case 0:
            // Only violation mode tolerates a null list and reports 0 rows; the other modes use
            // the list set by their constructor.
            List list = this.violations;
            int count;
            if (list != null) {
               count = list.size();
            } else {
               count = 0;
            }

            return count;
         case 1:
            return this.violations.size();
         default:
            return this.violations.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      switch (this.$r8$classId) {
         case 0: {
            ViolationsAdapter$ViolationsHolder holder = (ViolationsAdapter$ViolationsHolder) viewHolder;
            LocalHOSViolation violation = (LocalHOSViolation) this.violations.get(position);
            TextView tvDate = holder.tvDate;
            TextView tvViolationDescription = holder.tvViolationDescription;
            Button btnDetails = holder.btnDetails;
            ImageButton btnDisplayViolation = holder.btnDisplayViolation;
            // The regulation code picks the description text; its rule field is shown as the rule
            // name.
            HOSRegulationUtil.HOSRegulationDetails hosRegulation = HOSRegulationUtil.getHOSRegulation(violation.realmGet$regulationCode());
            long triggerTime = violation.realmGet$triggerTime();
            tvDate.setText(DateUtil.getFormattedTime(triggerTime, (TimeZone) this.timezone));
            tvViolationDescription.setText(hosRegulation.rule);
            // Listeners are created on every bind because they capture this violation, and a
            // recycled holder may now show a different one.
            btnDisplayViolation.setOnClickListener(new ViolationsAdapter$1(this, violation, holder, 0));
            btnDetails.setOnClickListener(new ViolationsAdapter$1(this, violation, holder, 1));
            return;
         }
         case 1: {
            DocumentItemsAdapter.DocumentItemsHolder holder = (DocumentItemsAdapter.DocumentItemsHolder) viewHolder;
            LocalDriverDocument document = (LocalDriverDocument) this.violations.get(position);
            // The label is the upload day in the zone named by LocalGeneral's offset string.
            // TimeZone.getTimeZone falls back to GMT for an id it cannot parse.
            String uploaderName = LocalParseUser.getNameForObjectId(document.realmGet$uploadedByObjectId());
            String timezoneOffset = LocalGeneral.getTimezoneOffsetFromUTC();
            String dateLabel = SwitchboardUtilKt.dayStartToLabel(document.realmGet$uploadedAt(),
                  TimeZone.getTimeZone(timezoneOffset), null);
            TextView tvDocName = holder.tvDocName;
            View indicator = holder.indicator;
            tvDocName.setText(document.getFileName());
            holder.tvDocDate.setText(dateLabel);
            holder.tvDocBy.setText(uploaderName);
            // The document is stored as the tag of the same row view that receives the shared
            // click listener.
            holder.itemView.setTag(document);
            holder.itemView.setOnClickListener((Toolbar$4) this.mViolationDetailClickListener);
            // With a selected uuid, only the matching row shows the indicator; with none, only
            // position 0 does. INVISIBLE rather than GONE keeps the indicator's space in every
            // row.
            String selectedUuid = (String) this.timezone;
            if (selectedUuid != null) {
               if (selectedUuid.equals(document.realmGet$uuid())) {
                  indicator.setVisibility(View.VISIBLE);
               } else {
                  indicator.setVisibility(View.INVISIBLE);
               }
            } else if (position == 0) {
               indicator.setVisibility(View.VISIBLE);
            } else {
               indicator.setVisibility(View.INVISIBLE);
            }
            return;
         }
         default: {
            TripInspectionAdapter.MyViewHolder holder = (TripInspectionAdapter.MyViewHolder) viewHolder;
            LocalTripInspection inspection = (LocalTripInspection) this.violations.get(position);
            long dateTime = inspection.realmGet$dateTime();
            String formattedTime = String.valueOf(DateUtil.getFormattedTime(dateTime, (TimeZone) this.timezone));
            TripInspectionActivity activity = (TripInspectionActivity) this.mViolationClickListener;
            // The title is the unit string, the unit id, a space, the "on" string, a space and the
            // time formatted in the adapter's zone.
            String title = activity.getString(R.string.unit) + inspection.realmGet$vehicleUnitId()
                  + " " + activity.getString(R.string.on) + " " + formattedTime;
            holder.inspectionTitle.setText(title);
            // The inspection's uuid is kept in the row's invisibleObjId text view, tying the row
            // to its record.
            holder.invisibleObjId.setText(inspection.realmGet$uuid());
            return;
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.$r8$classId) {
         case 0: {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.layout_violation, parent, false);
            int nightModeSetting = SwitchboardConfig.getNightModeSetting(context);
            ViolationsAdapter$ViolationsHolder holder = new ViolationsAdapter$ViolationsHolder(view);
            holder.btnDetails = (Button) view.findViewById(R.id.btnViolationDetail);
            CardView cardView = (CardView) view.findViewById(R.id.cvViolationItem);
            holder.tvDate = (TextView) view.findViewById(R.id.tvDate);
            holder.tvViolationDescription = (TextView) view.findViewById(R.id.tvViolationDescription);
            holder.btnDisplayViolation = (ImageButton) view.findViewById(R.id.btnDisplayViolation);
            // A night-mode setting of 2 swaps in the white eye icon on the show button.
            if (nightModeSetting == 2) {
               holder.btnDisplayViolation.setImageDrawable(context.getResources().getDrawable(R.drawable.baseline_remove_red_eye_white_18dp));
            }

            return holder;
         }
         case 1: {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_driver_document, parent, false);
            DocumentItemsAdapter.DocumentItemsHolder holder = new DocumentItemsAdapter.DocumentItemsHolder(view);
            holder.tvDocName = (TextView) view.findViewById(R.id.tv_document_name);
            holder.tvDocDate = (TextView) view.findViewById(R.id.tv_document_date);
            holder.tvDocBy = (TextView) view.findViewById(R.id.tv_document_by);
            holder.indicator = view.findViewById(R.id.selected_indicator);
            return holder;
         }
         default: {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_defect, parent, false);
            // The click listener is attached once, at creation, so it serves whichever inspection
            // the holder later shows.
            view.setOnClickListener((View.OnClickListener) this.mViolationDetailClickListener);
            ((Button) view.findViewById(R.id.view_trip_inspection)).setVisibility(View.VISIBLE);
            TripInspectionAdapter.MyViewHolder holder = new TripInspectionAdapter.MyViewHolder(view);
            holder.inspectionTitle = (TextView) view.findViewById(R.id.defect_string);
            holder.invisibleObjId = (TextView) view.findViewById(R.id.invis_local_id);
            ((ImageButton) view.findViewById(R.id.remove_defect)).setVisibility(View.GONE);
            ((ImageButton) view.findViewById(R.id.btn_fix)).setVisibility(View.GONE);
            return holder;
         }
      }
   }
}
