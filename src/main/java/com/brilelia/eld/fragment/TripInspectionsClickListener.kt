/*
 * Opens trip inspections from the logs screen. With classId 0 the first inspection in the list is
 * shown at once. Otherwise a dialog lists every inspection as one line of type, time of day,
 * vehicle and trailers, and the chosen index goes to LoginActivity$$ExternalSyntheticLambda4
 * together with the fragment and the same list.
 */
package com.brilelia.eld.fragment

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.brilelia.eld.`LoginActivity$$ExternalSyntheticLambda4`
import com.brilelia.eld.R
import com.brilelia.eld.model.realm.LocalTripInspection
import java.text.DateFormat
import java.text.Format
import java.util.ArrayList

class TripInspectionsClickListener : View.OnClickListener {
    val classId: Int
    val list: ArrayList<LocalTripInspection>
    val target: LogsFragment

    /**
     * The list is cast without checking its elements, so an element of another type fails only
     * later, with ClassCastException when onClick reads it.
     */
    constructor(logsFragment: LogsFragment, arrayList: ArrayList<*>, classId: Int) {
        this.classId = classId
        this.target = logsFragment
        this.list = arrayList as ArrayList<LocalTripInspection>
    }

    override fun onClick(view: View) {
        when (classId) {
            // classId 0 opens the first inspection at once, which assumes the list is not empty.
            0 -> target.displayPreTrip(list.get(0))
            else -> {
                // labels gets one entry per inspection in list order; an empty list gives a dialog
                // with a title and no items.
                val labels = arrayOfNulls<String>(list.size)
                val timeInstance: Format = DateFormat.getTimeInstance()
                for (i in 0 until list.size) {
                    val inspection = list.get(i)
                    val label = StringBuilder()
                    // Types other than 1, 2 and 3 get no prefix, so their label starts with a
                    // space.
                    when (inspection.`realmGet$type`()) {
                        1 -> label.append(target.getString(R.string.pre_trip))
                        2 -> label.append(target.getString(R.string.post_trip))
                        3 -> label.append(target.getString(R.string.ctpat))
                    }
                    label.append(" ")
                    // Only the time of day is shown, not the date.
                    label.append(timeInstance.format(inspection.`realmGet$dateTime`()))
                    // A finished label is the type text, a space, the time, a spaced em dash and
                    // the vehicle text, then a comma and a trailer text for each trailer id that
                    // is not null; an inspection with no trailers ends at the vehicle.
                    label.append(" \u2014 ")
                    label.append(target.getString(R.string.vehicle_x, inspection.`realmGet$vehicleUnitId`()))
                    if (inspection.`realmGet$trailer1UnitId`() != null) {
                        label.append(", ")
                        label.append(target.getString(R.string.trailer_x, inspection.`realmGet$trailer1UnitId`()))
                    }
                    if (inspection.`realmGet$trailer2UnitId`() != null) {
                        label.append(", ")
                        label.append(target.getString(R.string.trailer_x, inspection.`realmGet$trailer2UnitId`()))
                    }
                    labels[i] = label.toString()
                }
                // This throws if the fragment is not attached to an activity.
                val builder = AlertDialog.Builder(target.activity!!)
                builder.setTitle(R.string.select_trip_inspection)
                // The dialog item index maps directly to a position in list, so labels has to stay
                // in the same order as the list.
                val listener = `LoginActivity$$ExternalSyntheticLambda4`(4, target, list)
                builder.setItems(labels, listener)
                builder.show()
            }
        }
    }
}
