/*
 * Runs one engine power check for the current ELD hardware serial, either clearing engine records
 * or evaluating whether to log them. It first finds out whether an engine malfunction is active,
 * from the shared MalfunctionGenerator.engineMalfunctionMap cache or, on a cache miss, from the
 * newest 71/72 "E" event in Realm, and caches that answer. A clearing run clears 9 when the
 * diagnostic preference is set and 2 when the malfunction is active. A checking run with
 * ignitionCount of 4 or more logs 9, and logs 2 after more than 30 minutes of diagnostic "2" time.
 * Each log or clear first calls hasNoSameMalfunctionInCurrentDailyCert, then
 * generateComplianceMalfunction.
 */
package com.brilelia.eld.malfunction;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class MalfunctionGenerator$$ExternalSyntheticLambda6
    implements Runnable
{
	/**
	 * When true, run() takes the clearing branch and isChecking is not looked at.
	 */
	private final boolean isClearing;
	private final boolean isChecking;
	/**
	 * A checking run with a count under 4 does nothing after the engine state lookup, though that
	 * lookup may still fill the cache.
	 */
	private final int ignitionCount;
	private final Context context;
	
	public MalfunctionGenerator$$ExternalSyntheticLambda6(Context context, boolean isClearing, boolean isChecking, int ignitionCount)
	{
		super();
		this.context = context;
		this.isClearing = isClearing;
		this.isChecking = isChecking;
		this.ignitionCount = ignitionCount;
	}
	
	@Override
	public final void run()
	{
		HashMap engineMalfunctionMap = MalfunctionGenerator.engineMalfunctionMap;
		SharedPreferences defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		boolean inEngineDiagnostic = PreferenceManager
			.getDefaultSharedPreferences(context).getBoolean("PREF_IN_ENGINE_DIAGNOSTIC", false);
		boolean inEngineMalfunction;
		String eldHardwareSerial = LocalGeneral.getEldHardwareSerial();
		if (eldHardwareSerial == null)
		{
			inEngineMalfunction = false;
		}
		else
		{
			// A cached answer skips the Realm query; both branches below also overwrite this
			// entry.
			Boolean hasEngineMalfunction = (Boolean) engineMalfunctionMap.get(eldHardwareSerial);
			if (hasEngineMalfunction != null)
			{
				inEngineMalfunction = hasEngineMalfunction;
			}
			else
			{
				Realm realm = RealmUtil.getDefaultInstance();
				try
				{
					RealmQuery realmQuery = realm.where(LocalELDEvent.class);
					// 71 and 72 are the codes hasNoSameMalfunctionInCurrentDailyCert looks up for
					// a logged and a cleared malfunction, so sorting newest first lets the latest
					// of them decide the state.
					realmQuery.in("eldEventTypeCodeInt", new Integer[] {71, 72});
					realmQuery.equalTo("eldMalfunctionDataCodeCode", "E");
					realmQuery.equalTo("eldHardwareSerial", eldHardwareSerial);
					realmQuery.sort("eventDateTime", Sort.DESCENDING);
					RealmResults latestEvents = realmQuery.findAll();
					LocalELDEvent latestEvent;
					if (latestEvents.isEmpty())
					{
						latestEvent = null;
					}
					else
					{
						latestEvent = (LocalELDEvent) latestEvents.get(0);
					}
					// Example: if the newest matching event is a 72, the result is false even when
					// an older 71 exists; no matching events also gives false.
					inEngineMalfunction = latestEvent != null ? latestEvent.realmGet$eldEventTypeCodeInt() == 71 : false;
					// Later runs for this serial then skip the query until a branch below writes a
					// new value.
					engineMalfunctionMap.put(eldHardwareSerial, inEngineMalfunction);
				}
				finally
				{
					realm.close();
				}
			}
		}
		
		// Read again so the cache updates below use the serial current at this point; it may be
		// null, which HashMap accepts as a key.
		eldHardwareSerial = LocalGeneral.getEldHardwareSerial();
		if (isClearing)
		{
			LocalGeneral.putBoolean("KEY_BT_DISCONNECT_PROMPT_SHOW", false);
			LocalGeneral.putBoolean("KEY_BT_DISCONNECT_CHANGE_DUTY_PROMPT_SHOW", false);
			// The flag lives in default SharedPreferences and so survives between runs; resetting
			// it means the next qualifying checking run logs diagnostic 9 again.
			if (inEngineDiagnostic)
			{
				defaultSharedPrefs.edit().putBoolean("PREF_IN_ENGINE_DIAGNOSTIC", false).apply();
				if (MalfunctionGenerator.hasNoSameMalfunctionInCurrentDailyCert(
					9, true
				))
				{
					MalfunctionGenerator
						.generateComplianceMalfunction(context, 9, true, 0);
				}
			}
			
			if (inEngineMalfunction)
			{
				// The cache is set to false before the clear is written, so a following run reads
				// no malfunction without querying.
				engineMalfunctionMap.put(eldHardwareSerial, false);
				if (MalfunctionGenerator
					.hasNoSameMalfunctionInCurrentDailyCert(2, true))
				{
					MalfunctionGenerator.generateComplianceMalfunction(context, 2, true, 0);
				}
			}
		}
		else if (this.isChecking && this.ignitionCount >= 4)
		{
			// Logs the diagnostic only when the preference is not yet set; the preference then
			// holds back repeats until a clearing run resets it.
			if (!inEngineDiagnostic)
			{
				if (MalfunctionGenerator
					.hasNoSameMalfunctionInCurrentDailyCert(9, false))
				{
					MalfunctionGenerator
						.generateComplianceMalfunction(context, 9, false, 0);
				}
				defaultSharedPrefs.edit().putBoolean("PREF_IN_ENGINE_DIAGNOSTIC", true).apply();
			}
			
			boolean generatePowerEvent = false;
			Realm realm = RealmUtil.getDefaultInstance();
			try
			{
				String querySerial = LocalGeneral.getEldHardwareSerial();
				RealmQuery realmQueryEngMalfunction = realm.where(LocalELDEvent.class);
				realmQueryEngMalfunction.equalTo("eldEventTypeCodeInt", 71);
				realmQueryEngMalfunction.equalTo("eldMalfunctionDataCodeCode", "E");
				realmQueryEngMalfunction.equalTo("eldHardwareSerial", querySerial);
				// getNextCheckTime gives the lower bound for both queries, so only events in the
				// current period count.
				realmQueryEngMalfunction
					.greaterThanOrEqualTo("eventDateTime", MalfunctionGenerator.getNextCheckTime());
				if (realmQueryEngMalfunction.count() > 0)
				{
					// an engine malfunction was already logged today
				}
				else
				{
					RealmQuery realmQueryLinkMalfunctionStatus = realm.where(LocalELDEvent.class);
					// Only eventType 7 records with code "2" count, sorted oldest first so that
					// each start pairs with the end that follows it.
					realmQueryLinkMalfunctionStatus.equalTo("eventType", 7);
					realmQueryLinkMalfunctionStatus.equalTo("eldMalfunctionDataCodeCode", "2");
					realmQueryLinkMalfunctionStatus.equalTo("eldHardwareSerial", querySerial);
					realmQueryLinkMalfunctionStatus
						.greaterThanOrEqualTo("eventDateTime", MalfunctionGenerator.getNextCheckTime());
					realmQueryLinkMalfunctionStatus.sort("eventDateTime");
					RealmResults resultsLinkMalfunctionStatus = realmQueryLinkMalfunctionStatus.findAll();
					long totalDrivingSinceLastMalfunction = 0;
					long drivingStart = -1;
					// eventCode 3 opens an interval and the next eventCode 4 closes it; a 3 while
					// open or a 4 while closed is ignored. Example: 3 at 08:00, 4 at 08:20, 3 at
					// 09:00 and now 09:15 give 20 + 15 = 35 minutes, which is above the 30-minute
					// limit.
					for (Object rawEvent : resultsLinkMalfunctionStatus) {
						LocalELDEvent relevantEvent = (LocalELDEvent) rawEvent;
						if ((drivingStart < 0)
							&& (relevantEvent.realmGet$eventCode() == 3)
						) {
							drivingStart = relevantEvent.realmGet$eventDateTime();
						} else if ((drivingStart >= 0)
							&& (relevantEvent.realmGet$eventCode() == 4)
						) {
							long tempTotal = relevantEvent.realmGet$eventDateTime() - drivingStart;
							totalDrivingSinceLastMalfunction += tempTotal;
							drivingStart = -1;
						}
					}
					// An interval still open at the end is counted up to the current valid system
					// time.
					if (drivingStart >= 0) {
						totalDrivingSinceLastMalfunction += SwitchboardUtilKt.getValidSystemTime() - drivingStart;
					}
					double totalDrivingMinutes = (double) totalDrivingSinceLastMalfunction / (double) (60 * 1000);
					Timber.d("%f minutes today", totalDrivingMinutes);
					if (totalDrivingSinceLastMalfunction > 1800000L) { // more than 30 min
						generatePowerEvent = true;
					}
				}
			}
			finally
			{
				realm.close();
			}
			
			// The cache is set to true even when the check returns false, since false means an
			// equal event is already in flight or was logged within the last hour.
			if (generatePowerEvent) {
				if (MalfunctionGenerator
					.hasNoSameMalfunctionInCurrentDailyCert(2, false))
				{
					MalfunctionGenerator.generateComplianceMalfunction(context, 2, false, 0);
				}
				
				engineMalfunctionMap.put(eldHardwareSerial, true);
			}
		}
	}
}
