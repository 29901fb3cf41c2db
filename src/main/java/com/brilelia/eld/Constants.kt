package com.brilelia.eld

/**
 * Intent extras, broadcast actions and stored-setting keys of the driver view (the file's
 * top-level constants are read from Java as ConstantsKt).
 */

// Key of the stored "exclude special-status driving from HOS" flag, and the extra carrying it.
const val EXCLUDE_SS_DRIVING_STAT = "EXCLUDE_SS_DRIVING_STAT"

// Broadcast sent when that flag changes.
const val EXCLUDE_SS_FOR_HOS = "EXCLUDE_SS_FOR_HOS"

// Extras of the driver view alert broadcast: the alert (a DriverViewActivity.DriverViewAlertEnum),
// its duration in milliseconds and the speed it reports.
const val EXTRA_DRIVER_VIEW_ALERT = "EXTRA_DRIVER_VIEW_ALERT"
/**
 * A duration in milliseconds. Sending seconds instead would make a 5-second alert last 5
 * milliseconds.
 */
const val EXTRA_DURATION_MS = "EXTRA_DURATION_MS"
const val EXTRA_DRIVER_VIEW_SPEED_ALERT = "EXTRA_DRIVER_VIEW_SPEED_ALERT"

// Extra of SHOW_TRIP_INSPECTION_WARNING: the TripInspectionTypeEnum to warn about.
const val INTENT_TRIP_INSPECTION_WARNING_TYPE = "INTENT_TRIP_INSPECTION_WARNING_TYPE"

// Extra of SHOW_DUTY_CHANGE_DIALOG: the duty status value the events call for.
const val DUTY_STATUS_FROM_EVENTS = "DUTY_STATUS_FROM_EVENTS"
