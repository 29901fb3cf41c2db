/*
 * Fills the hours recap table of the LogsActivity attached to a LogsFragment, using a ruleset
 * verifier to set the cycle length, the on-duty limit and the reset code. When no verifier is
 * given, one is looked up through RulesetManager for the country picked by the boolean. The cycle
 * fields are written first, then the titles are refreshed, and then the timezone and certification
 * list are set before a single data-change notify. The run ends silently if no listener is
 * attached, if no verifier can be found, or if no second-country verifier exists.
 */
package com.brilelia.eld.fragment

import com.brilelia.eld.LogsActivity
import com.brilelia.eld.model.realm.LocalELDDailyCertification
import com.brilelia.eld.model.realm.LocalGeneral
import com.brilelia.eld.rtl.CountryCodeEnum
import com.brilelia.eld.rtl.RulesetManager
import com.brilelia.eld.rtl.ruleset.CAOilWell
import com.brilelia.eld.rtl.ruleset.RulesetVerifier
import java.util.ArrayList
import java.util.TimeZone

class RecapTableUpdater : Runnable {
    val target: LogsFragment
    val canada: Boolean
    val certList: ArrayList<LocalELDDailyCertification?>
    val verifier: RulesetVerifier?
    val secondVerifier: RulesetVerifier?

    constructor(
        logsFragment: LogsFragment,
        z: Boolean,
        rulesetVerifier: RulesetVerifier?,
        rulesetVerifier2: RulesetVerifier?,
        arrayList: ArrayList<*>
    ) {
        this.target = logsFragment
        this.canada = z
        this.verifier = rulesetVerifier
        this.secondVerifier = rulesetVerifier2
        // The cast neither checks nor copies the list, so the adapter later holds the very list
        // the caller passed in.
        this.certList = arrayList as ArrayList<LocalELDDailyCertification?>
    }

    override fun run() {
        // Nothing happens when no recap listener is attached; a listener that is not a
        // LogsActivity fails the cast.
        if (target.hoursRecapListener != null) {
            val activity: LogsActivity = target.hoursRecapListener as LogsActivity
            val findCountry = CountryCodeEnum.USA
            val findCountry2 = CountryCodeEnum.CANADA
            var access = verifier
            // Without a verifier, the one for the current country (Canada when canada is true) is
            // looked up, and the method returns if none exists.
            if (access == null) {
                // The lookup uses the same second argument as the check further down, so both
                // country lookups are made the same way.
                access = (if (canada) RulesetManager.getVerifier(
                    findCountry2,
                    1
                ) else RulesetManager.getVerifier(findCountry, 1))
                if (access == null) {
                    return
                }
            }
            // The recap is filled only if a second verifier was given or the other country has one
            // as well.
            if (secondVerifier != null || (if (!canada) RulesetManager.getVerifier(
                    findCountry2,
                    1
                ) else RulesetManager.getVerifier(findCountry, 1)) != null
            ) {
                // access cannot be null here, because it is either the given verifier or a
                // looked-up one that passed the null check above.
                activity.recapAdapter.cycleDays = access!!.cycleLengthDays
                activity.recapAdapter.cycleOnDutyLimitMillis = access.cycleOnDutyMaxMillis
                activity.recapAdapter.longDaysCount = activity.recapAdapter.cycleDays
                // The short-day count is always one less than the cycle length, e.g. a 7-day cycle
                // gives 7 long days and 6 short days.
                activity.recapAdapter.shortDaysCount = activity.recapAdapter.longDaysCount - 1
                var z = true
                // Only a CAOilWell ruleset counts its cycle in days.
                if (access is CAOilWell) {
                    z = true
                } else {
                    z = false
                }
                activity.recapAdapter.cycleUsesDays = z
                activity.recapAdapter.currentCycleResetCode = LocalELDDailyCertification.getCycleCountryResetCode(
                    access.rulesetCountryCode
                )
                // Titles are refreshed after the cycle fields change and before the data notify,
                // so the headers show the new values.
                activity.recapAdapter.updateTitles()
                // TimeZone.getTimeZone gives GMT when the returned ID is not recognised, so tz is
                // never null.
                activity.recapAdapter.tz =
                    TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC())
                activity.recapAdapter.certList = certList
                // The notify comes last, so the adapter redraws only once every field above is
                // set.
                activity.recapAdapter.notifyDataSetChanged()
            }
        }
    }
}
