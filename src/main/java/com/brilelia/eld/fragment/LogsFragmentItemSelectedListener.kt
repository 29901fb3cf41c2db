/*
 * Handles item selection for the LogsFragment spinners, with classId choosing the branch: 0 treats
 * the position as an index into the fragment's daily certifications, and any other value treats it
 * as an index into its drivers. The day branch runs only when
 * ParsePersistor.isNotInMotionInCanada() passes, and otherwise shows a dialog. It moves the driver
 * spinner back to the current driver, then either hands the load to
 * fragment.driverSelectedListener or loads that day's logs. The driver branch stores the picked
 * driver on the fragment and shows or hides the edit menu from the driver modules' disabledELDEdit
 * flags. It then picks the certification that belongs to that driver, publishes its id to
 * LogsActivity and loads logs for the day shown in the day spinner.
 */
package com.brilelia.eld.fragment

import android.view.View
import android.widget.AdapterView
import com.brilelia.eld.LogsActivity
import com.brilelia.eld.model.realm.LocalDriverModule
import com.brilelia.eld.model.realm.LocalELDDailyCertification
import com.brilelia.eld.model.realm.LocalGeneral
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.util.DatabaseUtil
import com.brilelia.eld.util.RealmUtil
import timber.log.Timber

/**
 * Keeps no state of its own; it reads and writes LogsFragment fields such as driver, dailyCerts
 * and driverIds.
 */
class LogsFragmentItemSelectedListener(
  private val fragment: LogsFragment,
  private val classId: Int
) : AdapterView.OnItemSelectedListener {
  override fun onItemSelected(
    parent: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long
  ) {
    when (classId) {
      0 -> {
        val helper = ParsePersistor.INSTANCE
        if (ParsePersistor.isNotInMotionInCanada()) {
          // The certification at this position is assumed to be non-null.
          val cert = fragment.dailyCerts[position]!!
          val startDate = cert.`realmGet$startTimeUTC`()
          // curId stays empty and coDriverPos stays -1 unless driverIds has at least two entries,
          // so with one driver the day is always loaded directly.
          var curId = ""
          var coDriverPos = -1
          val driver = helper.getDriver(fragment.realm)
          val coDriver = helper.getCoDriver(fragment.realm)
          if (driver != null) fragment.driver = driver
          if (fragment.driverIds != null && fragment.driverIds!!.size > 1) {
            // Example: if showCoDriverButton is false and a co-driver exists, the co-driver's id
            // is matched; otherwise the current driver's id is matched.
            curId = if (!fragment.showCoDriverButton && helper.hasCoDriver()) {
              if (coDriver != null) {
                coDriver.`realmGet$objectId`()
              } else {
                ""
              }
            } else {
              if (fragment.driver != null) fragment.driver!!.`realmGet$objectId`() else ""
            }
            var selPos = 0
            // The last matching index wins; if no id matches, selPos stays 0.
            for (i in fragment.driverIds!!.indices) {
              val objectId = fragment.driverIds!![i]
              if (objectId != null && objectId == curId) {
                selPos = i
              }
            }
            fragment.spDriver.setSelection(selPos)
            // SpinnerHelper passes no callback for that selection: the picked co-driver's day is
            // loaded as picking him in the driver spinner loads it
            if (fragment.driverIds!![selPos] != fragment.driver?.`realmGet$objectId`()) coDriverPos = selPos
          }
          // Without a chart, nothing is published or loaded.
          if (fragment.chart != null) {
            fragment.dailyCertChangedListener?.let {
              // The listener must be a LogsActivity, or this cast throws.
              val activity = it as LogsActivity
              activity.currentDailyCert = cert.`realmGet$objectId`()
              activity.isPrimaryDriver = fragment.isPrimaryDriver
            }
            // Show the driver spinner only when there is more than one driver
            if (fragment.spDriver != null && fragment.spDriver.spinner.adapter != null) {
              if (fragment.spDriver.spinner.adapter.count > 1) {
                fragment.spDriver.spinner.visibility = View.VISIBLE
                if (fragment.showCoDriverButton) {
                  fragment.btnViewCoDriverLogs!!.visibility = View.VISIBLE
                }
              } else {
                fragment.spDriver.spinner.visibility = View.GONE
                fragment.btnViewCoDriverLogs!!.visibility = View.GONE
                fragment.btnViewUnidentifiedLogs!!.visibility = View.INVISIBLE
              }
            }
            // Example: driverIds [A, B], current driver A, curId B gives selPos 1, so the driver
            // branch loads B's day instead of startLoadingLogs.
            if (coDriverPos >= 0) {
              fragment.driverSelectedListener.onItemSelected(null, null, coDriverPos, 0)
            } else {
              fragment.startLoadingLogs(cert, startDate)
            }
          }
        } else {
          fragment.showNoActionWhenDrivingDialog()
        }
      }
      else -> {
        Timber.v(
            "spSpinner onItemSelected has been selected for: position %s, isDriverNull %s",
            position,
            fragment.drivers[position] == null
        )
        // the selected entry may have no driver
        fragment.driver = fragment.drivers[position]
        val driver = fragment.driver
        // the edit menu is only shown when both drivers are allowed to edit
        if (!fragment.isAuthorityView && fragment.editFam != null) {
          if (driver != null) {
            val helper = ParsePersistor.INSTANCE
            val hasCoDriver = helper.hasCoDriver()
            val driverModule = helper.getDriverModule()
            // With a co-driver, both modules must exist and allow edits; without one, only an
            // explicitly disabled driver module hides the menu.
            if (hasCoDriver) {
              // use closes this Realm instance once the co-driver module has been read.
              RealmUtil.getDefaultInstance().use { realm ->
                if (helper.coDriverId != null) {
                  val coDriverModule = realm
                      .where(LocalDriverModule::class.java)
                      .equalTo("driver", helper.coDriverId)
                      .findFirst()
                  if ((coDriverModule == null || coDriverModule.`realmGet$disabledELDEdit`()) || (driverModule == null || driverModule.`realmGet$disabledELDEdit`())) {
                    fragment.editFam.hideMenu(true)
                  } else {
                    // The show animation runs only when the menu was hidden, so repeated
                    // selections do not replay it.
                    // showMenu(true) runs the menu button's show animation and makes it visible,
                    // only when the menu was hidden
                    if (fragment.editFam!!.visibility == View.INVISIBLE) {
                      fragment.editFam!!.showMenu(true)
                    }
                  }
                }
              }
            } else {
              if (driverModule != null && driverModule.`realmGet$disabledELDEdit`()) {
                fragment.editFam.hideMenu(true)
              } else {
                if (fragment.editFam!!.visibility == View.INVISIBLE) {
                  fragment.editFam!!.showMenu(true)
                }
              }
            }
            // Receives the driver module even when it is null.
            fragment.checkForEditingCapabilities(driverModule)
          } else {
            fragment.editFam.hideMenu(true)
          }
        }
        // The day comes from the day spinner's current position, not from this spinner's position.
        val spinnerPosition = fragment.spinner.selectedItemPosition
        var cert: LocalELDDailyCertification? = fragment.dailyCerts[spinnerPosition]
        // now is taken before cert may be replaced, so logs still load for the chosen day when no
        // matching certification is found.
        val now = cert!!.`realmGet$startTimeUTC`()

        val realm = fragment.realm
        val currentDriver = fragment.driver
        // No driver selected: use the unassigned certification of this day
        if (currentDriver == null) {
          val vin = LocalGeneral.getVehicleUnitId()
          val tailNumber = LocalGeneral.getVehiclePlate()
          val lastWorkShift = cert.`realmGet$startTimeUTC`()
          // Example: a start of 100,000,000 gives a window of 13,600,100 to 100,000,100.
          val dayStart = lastWorkShift - 86399900L
          val dayEnd = lastWorkShift + 100
          // Finds the first certification with a null or empty driver; this may be null.
          cert = realm
              .where(LocalELDDailyCertification::class.java)
              .beginGroup()
              .isNull("driver").or()
              .isEmpty("driver")
              .endGroup()
              .between("startTimeUTC", dayStart, dayEnd)
              .findFirst()
        } else if (fragment.driverIds != null && currentDriver.`realmGet$objectId`() != cert.`realmGet$driver`()) {
          fragment.requireContext()
          // Looks up the certification just past the day's start for the co-driver returned by
          // ParsePersistor, whichever driver was picked.
          val dailyCertification = DatabaseUtil.getDailyCertification(
              realm,
              ParsePersistor.INSTANCE.getCoDriver(fragment.realm),
              cert.`realmGet$startTimeUTC`() + 100,
              false,
              "Logsview",
              true
          )
          if (dailyCertification != null) {
            // If no certification is found, the original cert is kept.
            cert = realm.copyFromRealm(dailyCertification)
          }
        }
        if (fragment.chart != null) {
          val listener = fragment.dailyCertChangedListener
          if (listener != null) {
            if (cert != null) {
              val activity = listener as LogsActivity
              activity.currentDailyCert = cert.`realmGet$objectId`()
              activity.isPrimaryDriver = fragment.isPrimaryDriver
            } else {
              val activity = listener as LogsActivity
              activity.currentDailyCert = ""
              activity.isPrimaryDriver = fragment.isPrimaryDriver
            }
          }
          // cert may be null here.
          fragment.startLoadingLogs(cert, now)
        }
      }
    }
  }

  /**
   * Deliberately does nothing.
   */
  override fun onNothingSelected(adapterView: AdapterView<*>) {
  }
}
