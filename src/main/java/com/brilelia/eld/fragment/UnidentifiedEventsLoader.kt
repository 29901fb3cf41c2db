/*
 * Loads, on a background thread, the events the logs screen shows for unidentified driving. For
 * one certification uuid it runs two queries over active unidentified events and copies their
 * results out of Realm. It can add type-51 events from a certificate looked up by number. It then
 * posts the lists to LogsFragment.showUnidentifiedEvents on the UI thread, and each run holds the
 * fragment's monitor for the whole load.
 */
package com.brilelia.eld.fragment

import android.content.ComponentCallbacks
import com.brilelia.eld.model.realm.LocalELDDailyCertification
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.util.DatabaseUtil
import com.brilelia.eld.util.RealmUtil
import io.realm.Case
import io.realm.Sort
import timber.log.Timber
import java.util.ArrayList

/**
 * Runnable that loads a LogsFragment event list (classId 0): the day's unidentified driving events
 * and the driver's login and logout events of that day, handed to the fragment on the UI thread.
 * (R8 had merged two Sentry lambdas into this class, an orientation breadcrumb and a replay buffer
 * rotation; that code is Sentry's own and stays in the Sentry library.)
 */
class UnidentifiedEventsLoader private constructor(
    val classId: Int,
    val target: Any?,
    val number: Long,
    val extra: Any?
) : Runnable {
    /**
     * classId 0: callbacks is the LogsFragment and extra the uuid of the day's certification.
     */
    constructor(callbacks: ComponentCallbacks, number: Long, extra: Comparable<*>?, classId: Int) : this(classId, callbacks, number, extra)

    /**
     * Any classId other than 0 does nothing.
     */
    override fun run() {
        when (classId) {
            0 -> {
                val fragment = target as LogsFragment
                // The lock taken next on the fragment makes loads that start close together run
                // one after another, so their posts reach the UI thread in lock order; any other
                // code synchronized on the same fragment waits until the Realm work ends.
                val certUuid = extra as String?
                synchronized(fragment) {
                    var certList: MutableList<LocalELDEvent> = ArrayList(0)
                    var loginLogoutEvents: List<LocalELDEvent> = ArrayList(0)
                    var otherEvents: MutableList<LocalELDEvent> = ArrayList(0)
                    if (certUuid != null) {
                        // The instance is closed in finally, so every event kept past it is copied
                        // out with copyFromRealm first.
                        val unmanagedRealm = RealmUtil.getDefaultInstance()
                        try {
                            // ELD events
                            val query = unmanagedRealm.where(LocalELDEvent::class.java)
                            query.equalTo("localEldDailyCertification.uuid", certUuid, Case.SENSITIVE)
                            // Both unidentified queries keep only rows with
                            // eldEventRecordStatusInt 1 and unidentifiedDriver set, for the
                            // certification whose uuid matches exactly, case included.
                            query.equalTo("eldEventRecordStatusInt", 1)
                            query.equalTo("unidentifiedDriver", true)

                            // The first query picks event type codes 13, 21, 22 and 14; the second
                            // query appends codes 61 to 73 after them, so the list is two sorted
                            // runs, not one overall sort.
                            query.`in`("eldEventTypeCodeInt", arrayOf<Int>(13, 21, 22, 14))
                            query.sort("eventDateTime", Sort.DESCENDING)
                            // Example of the final order: events of codes 13/21/22/14 at 10:00 and
                            // 08:00 come first, then second-query events at 11:00 and 09:00, so an
                            // 11:00 event follows an 08:00 one.
                            certList = unmanagedRealm.copyFromRealm(query.findAll())

                            val query2 = unmanagedRealm.where(LocalELDEvent::class.java)
                            query2.equalTo("localEldDailyCertification.uuid", certUuid, Case.SENSITIVE)
                            query2.equalTo("eldEventRecordStatusInt", 1)
                            query2.equalTo("unidentifiedDriver", true)

                            query2.`in`(
                                "eldEventTypeCodeInt",
                                arrayOf<Int>(
                                    61,
                                    62,
                                    63,
                                    64,
                                    73,
                                    71,
                                    72
                                )
                            )
                            // Malfunction/diagnostic rows with data code "3" are left out of the
                            // second run.
                            query2.notEqualTo("eldMalfunctionDataCodeCode", "3")

                            query2.sort("eventDateTime", Sort.DESCENDING)
                            val resultList2 = unmanagedRealm.copyFromRealm(query2.findAll())
                            // The size check only skips an empty addAll, which would leave
                            // certList unchanged anyway.
                            if (resultList2.size > 0) certList.addAll(resultList2)

                            var certificate: LocalELDDailyCertification? = null
                            // A number of zero skips the certificate lookup, so loginLogoutEvents
                            // stays empty.
                            if (number != 0L) {
                                // The certificate comes from number and the current driverId,
                                // independent of certUuid; the type-51 query below does not filter
                                // on unidentifiedDriver, so it keeps events whether the flag is
                                // set or not.
                                certificate = DatabaseUtil.getNonDuplicateCert(
                                    unmanagedRealm, ParsePersistor.INSTANCE.driverId, number, false
                                )
                            }

                            certificate?.let {
                                val query3 = unmanagedRealm.where(LocalELDEvent::class.java)
                                query3.equalTo("localEldDailyCertification.uuid", it.`realmGet$uuid`(), Case.SENSITIVE)
                                query3.equalTo("eldEventRecordStatusInt", 1)
                                query3.equalTo("eldEventTypeCodeInt", 51)

                                val resultListDash2 = query3.findAll()
                                // Unlike the queries above, this result is sorted after findAll,
                                // ascending instead of descending.
                                loginLogoutEvents = unmanagedRealm.copyFromRealm(resultListDash2.sort("eventDateTime", Sort.ASCENDING))
                            }
                        } finally {
                            // close runs even when a query throws; the exception then leaves run
                            // and nothing is posted for that load.
                            unmanagedRealm.close()
                        }
                    } else {
                        // With no cert uuid all three lists stay empty, and they are still posted
                        // so the UI gets cleared.
                        Timber.d("No cert")
                        certList = ArrayList(0)
                    }
                    val finalCertList = certList
                    val finalLoginEvents = loginLogoutEvents
                    val finalOtherEvents = otherEvents
                    // When the fragment has no activity, runOnUiThread is never called and the
                    // loaded lists are dropped.
                    fragment.activity?.runOnUiThread {
                        // showUnidentifiedEvents runs later on the UI thread, after the lock has
                        // been released, so it does not run under the fragment's monitor.
                        fragment.showUnidentifiedEvents(
                            finalCertList,
                            finalLoginEvents,
                            finalOtherEvents
                        )
                    }
                }
            }
        }
    }
}
