/*
 * Shows trip inspections in a RecyclerView using the defect row layout. onCreateViewHolder
 * inflates each row, attaches the one shared click listener to it and shows the view-inspection
 * button, while MyViewHolder hides the remove and fix buttons. onBindViewHolder fills the title
 * from the unit id and creation time, and writes the inspection uuid into a second text view.
 * deleteInspection removes an entry by uuid and tells the RecyclerView which position went away.
 */
package com.brilelia.eld.tripInspector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalTripInspection;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import com.brilelia.eld.util.DateUtil;

public final class TripInspectionAdapter extends RecyclerView.Adapter{
	public List<LocalTripInspection> inspectionList;
	public View.OnClickListener listener;
	/**
	 * Zone used to format creation times; it defaults to UTC, and a change applies only to rows
	 * bound after it.
	 */
	public TimeZone timezone = TimeZone.getTimeZone("UTC");

	public Context context;


	public TripInspectionAdapter(ArrayList<LocalTripInspection> inspectionList,
			View.OnClickListener listener, Context context){
		this.inspectionList = inspectionList;
		this.listener = listener;
		this.context = context;
	}

	/**
	 * Removes only the first entry whose uuid matches. Returning right after the removal keeps the
	 * for-each loop from advancing over the modified list. With no match the list and view stay
	 * unchanged.
	 */
	public void deleteInspection(LocalTripInspection defect) {
		String id = defect.realmGet$uuid();
		int counter = 0;
		for (LocalTripInspection inspection: inspectionList) {
			if (inspection.realmGet$uuid().equals(id)) {
				inspectionList.remove(counter);
				notifyItemRemoved(counter);
				return;
			}
			counter++;
		}
	}

	@Override
	public int getItemCount(){
		return inspectionList.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		MyViewHolder holder1 = (MyViewHolder) holder;
		LocalTripInspection inspection = inspectionList.get(i);

		long dateCreated = inspection.realmGet$dateTime();
		Object timeString = DateUtil.getFormattedTime(dateCreated, timezone);
		// The title is the unit string resource and the vehicle unit id, then the "on" resource
		// and the formatted time.
		String s = context.getString(R.string.unit)+ inspection.realmGet$vehicleUnitId() + " " + context.getString(R.string.on) + " " + String.valueOf(timeString);

		holder1.inspectionTitle.setText(s);
		holder1.invisibleObjId.setText(inspection.realmGet$uuid());
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
		View itemView = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.layout_defect, viewGroup, false);
		itemView.setOnClickListener(listener);
		((Button) itemView.findViewById(R.id.view_trip_inspection)).setVisibility(View.VISIBLE);
		return new MyViewHolder(itemView);
	}

	public static final class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public TextView inspectionTitle;
		public TextView invisibleObjId;

		public MyViewHolder(View view){
			super(view);

			inspectionTitle = view.findViewById(R.id.defect_string);
			invisibleObjId = view.findViewById(R.id.invis_local_id);

			((ImageButton) view.findViewById(R.id.remove_defect)).setVisibility(View.GONE);
			((ImageButton) view.findViewById(R.id.btn_fix)).setVisibility(View.GONE);
		}


		@Override
		public void onClick(View view){

		}
	}
}
