/*
 * Runs the ELD's periodic timing, storage and data transfer checks and records malfunction or
 * diagnostic events for them. The three check methods read their last state from SharedPreferences
 * and decide to log (ON), clear (CLEAR) or leave it ("-"). They write the state back with a
 * next-check time and, when asked and an application context exists, send a local broadcast. Each
 * log or clear is a pair of calls: hasNoSameMalfunctionInCurrentDailyCert reserves a key in
 * inFlightMalfunctions and searches Realm for an equal event, then generateComplianceMalfunction
 * queues a LogMalfunctionTransaction and releases the key. runScheduledCheck maps alarm actions to
 * these checks.
 */
package com.brilelia.eld.malfunction;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity$$ExternalSyntheticLambda4;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.events.GeneralELDEvent;
import com.brilelia.eld.model.events.MalfunctionEvent;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.ParseUploadsTracker;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Static helpers that check timing, storage, data transfer and engine conditions, and log or clear
 * the matching malfunction or diagnostic event. Numeric malfunction ids are passed to
 * ComplianceMalfunction for code and description.
 */
public abstract class MalfunctionGenerator
{
	/**
	 * Holds keys from getMalfunctionKey between a true result of
	 * hasNoSameMalfunctionInCurrentDailyCert and the finally block of
	 * generateComplianceMalfunction; add() on the synchronized set is atomic, so of two threads
	 * reserving the same key only one gets true.
	 */
	public static final Set<String> inFlightMalfunctions = Collections.synchronizedSet(new HashSet<>());
	/**
	 * The actions of these intents name the alarms: isScheduledCheck and runScheduledCheck compare
	 * against them, and cancelAlarmIfExist needs an equal intent to find an alarm.
	 */
	public static final Intent dataTransferCheckIntent = new Intent("com.brilelia.eld.malfunction.MalfunctionGenerator.ELDDataTransferCheck");
	public static final Intent dataTransferCheckInternalIntent = new Intent("com.brilelia.eld.malfunction.MalfunctionGenerator.ELDDataTransferInternalCheck");
	public static final Intent timeCheckIntent = new Intent("com.brilelia.eld.malfunction.MalfunctionGenerator.CheckTime");
	public static final Intent timingIssueIntent = new Intent("com.brilelia.eld.malfunction.MalfunctionGenerator.TimeIssue");
	public static final String NOTIFICATION_CHANNEL_ID = "MalfunctionChannel";
	public static final Intent storageCheckIntent = new Intent("com.brilelia.eld.malfunction.MalfunctionGenerator.StorageCheck");
	// key = hardware serial
	public static final HashMap<String, Boolean> engineMalfunctionMap = new HashMap<>();
	
	/**
	 * Selects how checkDataTransfer decides success: 1 always succeeds, 3 succeeds when online and
	 * throws for AOBRD, and any other value fails. It is static and is never reset here, so once
	 * runScheduledCheck sets it to 3 it stays 3 for later calls.
	 */
	public static int mDataTransferCheckEnum = 0;
	/**
	 * Stays -1 until a server time has been fetched, then holds the absolute clock offset in
	 * milliseconds from the last successful comparison.
	 */
	public static long lastTimeDifference = -1;
	public static boolean timingIssueBroadcastReceiver = false;
	/**
	 * When needToSimulate is true, checkDataRecordingCompliance takes simulatedStorage as the free
	 * byte count instead of the measured one.
	 */
	public static long simulatedStorage = 0;
	public static boolean needToSimulate = false;

	/**
	 * Compares the device clock with the server clock and keeps PREF_IN_TIMING_MALFUNCTION in
	 * step: over 10 minutes apart logs malfunction 3, and back within 10 minutes clears it. When
	 * offline, the stored state is written back unchanged with a new next-check time; when the
	 * request fails, nothing is saved or broadcast.
	 */
	public static void checkTime(Context context, SharedPreferences preferences, boolean sendBroadcast)
	{
		boolean inTimingMalfunction = preferences.getBoolean("PREF_IN_TIMING_MALFUNCTION", false);
		String timingMalfunctionState = preferences.getString("PREF_IN_TIMING_MALFUNCTION_STATUS", "-");
		long currentServerTime = 0;
		
		SwitchboardApplication app = SwitchboardApplication.instance;
		// A null application instance skips the server request, just as being offline does.
		if (app != null && app.isOnline())
		{
			// get time from server
			ServerTimeRequest timeRequest = new ServerTimeRequest();
			if (timeRequest.requestTime())
			{
				long theirTime = timeRequest.serverTime;
				Timber.i("checkTime theirTime: " + theirTime);
				long ourTime = SwitchboardUtilKt.getValidSystemTime();
				Timber.i("checkTime ourTime: " + ourTime);
				long difference = theirTime - ourTime;
				lastTimeDifference = Math.abs(difference);
				Timber.i("checkTime lastTimeDifference: " + lastTimeDifference);
				
				Timber.i("checkTime isInTimingMalfunction: " + inTimingMalfunction);
				// Example: server 12:00:00 and device 11:48:00 differ by 720000 ms, above 600000,
				// so a device not yet in malfunction switches to ON.
				if (!inTimingMalfunction && lastTimeDifference > 600000)
				{
					// If time difference is greater than 10 min, generate malfunction
					Timber.i("Timing compliance malfunction! (%dms)", difference);
					inTimingMalfunction = true;
					timingMalfunctionState = "ON";
					if (hasNoSameMalfunctionInCurrentDailyCert(3, false))
					{
						generateComplianceMalfunction(context, 3, false, 0);
					}
				} else if (inTimingMalfunction && lastTimeDifference <= 600000) {
					// If time has corrected, clear malfunction
					Timber.i("Time is OK! (%dms)", difference);
					inTimingMalfunction = false;
					timingMalfunctionState = "CLEAR";
					if (hasNoSameMalfunctionInCurrentDailyCert(3, true))
					{
						generateComplianceMalfunction(context, 3, true, 0);
					}
				} else {
					// "-" means nothing changed on this run, even while a malfunction stays
					// active; the boolean keeps the real state.
					timingMalfunctionState = "-";
				}
				// Only a successful request sets this; otherwise the broadcast carries 0.
				currentServerTime = theirTime;
			} else {
				Timber.i("checkTime Failed to get time");
				return;
			}
		}
		// The next check is two hours (7200000 ms) from now, whichever branch ran.
		preferences
			.edit()
			.putString("PREF_IN_TIMING_MALFUNCTION_STATUS", timingMalfunctionState)
			.putBoolean("PREF_IN_TIMING_MALFUNCTION", inTimingMalfunction)
			.putLong("PREF_NEXT_TIMING_CHECK", SwitchboardUtilKt.getValidSystemTime() + 7200000)
			.apply();
		
		// Notify local listeners of the new status
		if (SwitchboardApplication.getContext() != null && sendBroadcast)
		{
			Intent timingDiagMalBroadcastIntent = new Intent();
			timingDiagMalBroadcastIntent.setAction("ACTION_TIMING_DIAG_MAL");
			timingDiagMalBroadcastIntent.putExtra("EXTRA_CURRENT_SERVER_TIME", currentServerTime);
			LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).sendBroadcast(timingDiagMalBroadcastIntent);
		}
	}
	
	/**
	 * Logs data recording malfunction 5 while free external storage is below the required share,
	 * and clears it once free space is back at or above that share. When storage is not mounted,
	 * the stored state is written back unchanged. Either way, the next check is set 10 minutes
	 * (600000 ms) ahead.
	 */
	public static void checkDataRecordingCompliance(Context context, SharedPreferences preferences, boolean sendBroadcast)
	{
		boolean isInDataMalfunction = preferences.getBoolean("PREF_IN_DATA_RECORDING_COMPLIANCE_MALFUNCTION", false);
		String dataRecordingMalfunctionState = preferences.getString("PREF_IN_DATA_RECORDING_COMPLIANCE_MALFUNCTION_STATUS", "-");

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			// Malfunction when less than 20% of the storage is free
			long totalStorage = getTotalExternalMemorySize();
			// Example: 64000000000 bytes total need 12800000000 free; 10000000000 free bytes is
			// below that and switches the state to ON.
			long freeSpaceRequired = (totalStorage * 20L) / 100;

			Log.d("-->", "freeSpaceRequire: " + freeSpaceRequired);

			long externalStorageSize;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			{
				File path = Environment.getExternalStorageDirectory();
				StatFs stats = new StatFs(path.getPath());
				long blockSize = stats.getBlockSizeLong();
				long availableBlocks = stats.getAvailableBlocksLong();
				externalStorageSize = availableBlocks * blockSize;
			} else {
				externalStorageSize = -1;
			}

			if (needToSimulate)
			{
				externalStorageSize = simulatedStorage;
			}

			// While space stays low, every run takes this path again; because 5 is looked up over
			// the whole daily certification, no second logged event is written while one already
			// exists in it.
			if (externalStorageSize < freeSpaceRequired)
			{
				Log.e("-->", "Generate a Data Recording Compliance Malfunction");

				dataRecordingMalfunctionState = "ON";
				isInDataMalfunction = true;
				if (hasNoSameMalfunctionInCurrentDailyCert(5, false))
				{
					generateComplianceMalfunction(context, 5, false, 0);
				}
			} else {

				Log.e("-->", "Do not generate a Data Recording Compliance Malfunction");

				if (isInDataMalfunction)
				{
					dataRecordingMalfunctionState = "CLEAR";
					isInDataMalfunction = false;
					if (hasNoSameMalfunctionInCurrentDailyCert(5, true))
					{
						generateComplianceMalfunction(context, 5, true, 0);
					}
				} else {
					dataRecordingMalfunctionState = "-";
				}
			}
		}

		preferences
			.edit()
			.putString("PREF_IN_DATA_RECORDING_COMPLIANCE_MALFUNCTION_STATUS", dataRecordingMalfunctionState)
			.putBoolean("PREF_IN_DATA_RECORDING_COMPLIANCE_MALFUNCTION", isInDataMalfunction)
			.putLong("PREF_NEXT_DATA_RECORDING_CHECK", SwitchboardUtilKt.getValidSystemTime() + 600000).apply();

		// Notify local listeners of the new status
		if (SwitchboardApplication.getContext() != null && sendBroadcast)
		{
			Intent dataRecordingDiagMalBroadcastIntent = new Intent();
			dataRecordingDiagMalBroadcastIntent.setAction("ACTION_DATA_RECORDING_DIAG_MAL");
			LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).sendBroadcast(dataRecordingDiagMalBroadcastIntent);
		}
	}

	/**
	 * Counts consecutive failed transfer checks and steps through diagnostic 11 and malfunction 6.
	 * The first failure logs 11, the fourth in a row logs 6 if the mode is still Unconfirmed, and
	 * a success clears whichever of them was reached and resets the count.
	 */
	public static void checkDataTransfer(Context context, SharedPreferences preferences, boolean sendBroadcast)
	{
		int failedTransferCount = preferences.getInt("PREF_FAILED_TRANSFER_COUNT", 0);
		long lastDataTransferCheck = preferences.getLong("PREF_LAST_DATA_TRANSFER_CHECK", 0);
		String dataTransferDiagStatus = preferences.getString("PREF_DATA_TRANSFER_DIAGNOSTIC_STATUS", "-");
		String dataTransferMalStatus = preferences.getString("PREF_DATA_TRANSFER_MALFUNCTION_STATUS", "-");
		String dataTransferMode = preferences.getString("PREF_DATA_TRANSFER_MODE", "NONE");
		
		long nextCheck;
		try
		{
			boolean transferSucceeded;
			
			switch (mDataTransferCheckEnum)
			{
				case 1:
					transferSucceeded = true;
					break;
				case 3:
					// Throwing skips every preference update and broadcast below; the catch only
					// logs the message.
					if (ParsePersistor.INSTANCE.isAobrd)
					{
						throw new CouldNotTestTransferException("isAOBRD == true");
					}
					SwitchboardApplication app = SwitchboardApplication.instance;
					// A null application instance counts as a success.
					transferSucceeded = app == null || app.isOnline();
					break;
				default:
					transferSucceeded = false;
					break;
			}
			
			if (transferSucceeded)
			{
				// A count above 3 means the malfunction stage was reached, so malfunction 6
				// is cleared as well.
				if (failedTransferCount > 3)
				{
					if (hasNoSameMalfunctionInCurrentDailyCert(6, true))
					{
						generateComplianceMalfunction(context, 6, true, 0);
					}
					dataTransferMalStatus = "CLEAR";
				} else {
					dataTransferMalStatus = "-";
				}
				
				if (failedTransferCount > 0)
				{
					if (hasNoSameMalfunctionInCurrentDailyCert(11, true))
					{
						generateComplianceMalfunction(context, 11, true, 0);
					}
					dataTransferDiagStatus = "CLEAR";
				} else {
					dataTransferDiagStatus = "-";
				}
				dataTransferMode = "NONE";
				failedTransferCount = 0;
				// A success schedules the next check a week (604800000 ms) after the previous
				// check time, or a week from now on the first run.
				if (lastDataTransferCheck == 0)
				{
					nextCheck = SwitchboardUtilKt.getValidSystemTime() + 604800000L;
				} else {
					nextCheck = lastDataTransferCheck + 604800000L;
				}
			} else {
				// Example: four failures entering with counts 0, 1, 2 and 3 log 11 on the first,
				// nothing on the second and third, and 6 on the fourth, which leaves the count at
				// 4; a success after that clears both 6 and 11.
				if (failedTransferCount == 0)
				{
					dataTransferDiagStatus = "ON";
					dataTransferMode = "Unconfirmed";
					if (hasNoSameMalfunctionInCurrentDailyCert(11, false))
					{
						generateComplianceMalfunction(context, 11, false, 0);
					}
				} else if (failedTransferCount == 3) {
					if (dataTransferMode.equals("Unconfirmed"))
					{
						if (hasNoSameMalfunctionInCurrentDailyCert(6, false))
						{
							generateComplianceMalfunction(context, 6, false, 0);
						}
						dataTransferMalStatus = "ON";
					}
				}
				
				failedTransferCount++;
				// A failure retries a day (86400000 ms) after the previous check time, or a day
				// from now on the first run.
				if (lastDataTransferCheck == 0)
				{
					nextCheck = SwitchboardUtilKt.getValidSystemTime() + 86400000L;
				} else {
					nextCheck = lastDataTransferCheck + 86400000L;
				}
			}
				
			// The internal check is always six hours (21600000 ms) from now, whatever the result.
			long nextInternalCheck = SwitchboardUtilKt.getValidSystemTime() + 21600000L;
			preferences
				.edit()
					.putInt("PREF_FAILED_TRANSFER_COUNT", failedTransferCount)
					.putLong("PREF_NEXT_DATA_TRANSFER_CHECK", nextCheck)
					.putLong("PREF_NEXT_DATA_TRANSFER_INTERNAL_CHECK", nextInternalCheck)
					.putLong("PREF_LAST_DATA_TRANSFER_CHECK", SwitchboardUtilKt.getValidSystemTime())
					.putString("PREF_DATA_TRANSFER_DIAGNOSTIC_STATUS", dataTransferDiagStatus)
					.putString("PREF_DATA_TRANSFER_MALFUNCTION_STATUS", dataTransferMalStatus)
					.putString("PREF_DATA_TRANSFER_MODE", dataTransferMode).apply();
					
			if (SwitchboardApplication.getContext() != null && sendBroadcast)
			{
				Intent dataTransferDiagMalBroadcast = new Intent();
				dataTransferDiagMalBroadcast.setAction("ACTION_DATA_TRANSFER_DIAG_MAL");
				LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).sendBroadcast(dataTransferDiagMalBroadcast);
			}
		}
		catch (CouldNotTestTransferException e)
		{
			Timber.Forest.e("Failed to check data transfer: %s", new Object[] { e.getMessage() });
		}
	}
	
	/**
	 * Zeroes the HOUR, MINUTE, SECOND and MILLISECOND fields of the current time in the default
	 * time zone and returns the result in epoch milliseconds; the engine power check uses it as
	 * the lower bound of its queries.
	 */
	public static long getNextCheckTime()
	{
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, 0);
		c.set(Calendar.HOUR, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	/**
	 * Joins the malfunction's code with _LOG or _CLEAR, so logging and clearing the same
	 * malfunction never block each other.
	 */
	public static String getMalfunctionKey(int malfunction, boolean cleared) {
		return ComplianceMalfunction.getCode(malfunction) + "_" + (cleared ? "CLEAR" : "LOG");
	}

	/**
	 * Returns true only when this caller now holds the in-flight key and no equal event is found.
	 * On true the key stays held until generateComplianceMalfunction releases it, and every caller
	 * in this code calls that method right after a true result.
	 */
	public static boolean hasNoSameMalfunctionInCurrentDailyCert(int malfunction, boolean cleared) {
		String malfunctionKey = getMalfunctionKey(malfunction, cleared);
		if (!inFlightMalfunctions.add(malfunctionKey)) {
			Timber.i("Malfunction %s is already being generated by another thread, skipping", ComplianceMalfunction.getDescription(malfunction));
			return false;
		}
		
		Realm defaultInstance = RealmUtil.getDefaultInstance(true);
		try {
			LocalELDDailyCertification currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(defaultInstance, "hasMalfunctionInCurrentDailyCert");
			// With no current daily certification there is nothing to compare against, so the
			// answer is true and the key stays held for the generate call.
			if (currentDailyCertification == null) {
				defaultInstance.close();
				return true;
			}
			boolean noSameMalfunction = false;
			// Malfunctions are searched as 71 (logged) or 72 (cleared) and diagnostics as 73 or
			// 74, mirroring the eventCode pairs 1/2 and 3/4 that LogMalfunctionTransaction
			// assigns.
			int eventTypeCode = ComplianceMalfunction.getIsMalfunction(malfunction) ? (cleared ? 2 : 1) + 70 : (cleared ? 4 : 3) + 70;
			String code = ComplianceMalfunction.getCode(malfunction);
			// these are looked up over the whole daily certification, the others only over the last hour
			boolean wholeDay = malfunction == 3
						|| malfunction == 5
						|| malfunction == 6
						|| malfunction == 11;

			RealmQuery<LocalELDEvent> query = defaultInstance.where(LocalELDEvent.class).equalTo("localEldDailyCertification.uuid", currentDailyCertification.realmGet$uuid());
			query.equalTo("eldEventTypeCodeInt", Integer.valueOf(eventTypeCode));
			query.equalTo("eldMalfunctionDataCodeCode", code);
			// Example: logging malfunction 2 at 14:30 only finds an equal event from 13:30 onward,
			// so the same event can be logged again an hour later within one certification.
			if (!wholeDay) {
				query.greaterThanOrEqualTo("eventDateTime", SwitchboardUtilKt.getValidSystemTime() - 3600000);
			}
			if (query.findFirst() == null) {
				noSameMalfunction = true;
			}

			// A duplicate releases the key at once, because no generate call follows a false
			// result.
			if (!noSameMalfunction) {
				inFlightMalfunctions.remove(malfunctionKey);
			}
			defaultInstance.close();
			return noSameMalfunction;
		} catch (Throwable th) {
			if (defaultInstance != null) {
				try {
					defaultInstance.close();
				} catch (Throwable closeError) {
					th.addSuppressed(closeError);
				}
			}
			throw th;
		}
	}
	
	/**
	 * Writes one logged or cleared malfunction or diagnostic event for the current driver. Nothing
	 * is written without a driver id or a current daily certification. Nothing is written once the
	 * certification holds 50 malfunctions either, unless the company module's enableCompleteCADMAN
	 * flag is set.
	 */
	public static void generateComplianceMalfunction(Context context, int complianceMalfunction, boolean isClearMalfunction, long diagnosticDuration)
    {
        String malfunctionKey = MalfunctionGenerator.getMalfunctionKey(complianceMalfunction, isClearMalfunction);
        String malDescription = ComplianceMalfunction.getDescription(complianceMalfunction);
		
		try {
			ParsePersistor persistor = ParsePersistor.INSTANCE;
			if (persistor.driverId != null) {
				Realm realmInstance = RealmUtil.getDefaultInstance(true);

				try {
					if (isClearMalfunction) {
						Timber.i("Clearing malfunction \"%s\"", malDescription);
					} else {
						Timber.i("Logging malfunction \"%s\"", malDescription);
					}

					LocalELDDailyCertification currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(realmInstance, "countMalfunction");
					if (currentDailyCertification != null) {
						LocalCompanyModule companyModule = persistor.getCompanyModule();
						int countMalfunction = currentDailyCertification.realmGet$countMalfunction();
						// Example: countMalfunction 50 with the flag off writes nothing, but the
						// key is still released in finally.
						if (countMalfunction < 50 || companyModule != null && companyModule.realmGet$enableCompleteCADMAN()) {
							// The event is built and stored in a background Realm transaction, so
							// it may be written after this method returns; with null callbacks,
							// its success or failure is not reported here.
							realmInstance.executeTransactionAsync(new LogMalfunctionTransaction(context, complianceMalfunction, isClearMalfunction, diagnosticDuration), null, null);

							ParsePersistor.newReasonForUpload("MalfunctionGenerator -> generateComplianceMalfunction() -> isForceUpdate FALSE");
							ParseUploadsTracker.INSTANCE.nonUserInitiatedCountUpload(null, false);
							realmInstance.executeTransaction(new SettingsActivity$$ExternalSyntheticLambda4(countMalfunction, 4, currentDailyCertification));
						}
					}

					realmInstance.close();
				} catch (Throwable th2) {
					if (realmInstance != null) {
						try {
							realmInstance.close();
						} catch (Throwable closeError) {
							th2.addSuppressed(closeError);
						}
					}
					throw th2;
				}
			}
		} finally {
			// Runs on every path, including an exception or a skipped write, so the key never
			// stays held after this call.
			inFlightMalfunctions.remove(malfunctionKey);
			Timber.i("Cleared in-flight flag for malfunction %s", malDescription);
		}
	}

	/**
	 * Cancels the alarm whose broadcast PendingIntent has request code 0 and an intent equal to
	 * this one; equality compares action, data, type, class and categories, not extras. Any
	 * exception is printed and swallowed.
	 */
	public static void cancelAlarmIfExist(Context context, Intent intent)
	{
		try {
			((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
				.cancel(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the total size of external storage in bytes as block size times block count, or -1
	 * when storage is not mounted; the long getters keep large volumes from overflowing an int.
	 */
	public static long getTotalExternalMemorySize() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			return stat.getBlockSizeLong() * stat.getBlockCountLong();
		} else {
			return -1;
		}
	}

	/**
	 * Picks the largest binary unit not above the value. Example: 1536 gives 1536 / 1024 = 1.5,
	 * shown as "1.5 KB", and 5 gives "5 B". Every value of 1 or more matches the last divider, so
	 * the result is never null, and values below 1 throw.
	 */
	public static String convertToStringRepresentation(long value) {
		final long[] dividers = new long[] { 1099511627776L, 1073741824L, 1048576L, 1024L, 1L };
		final String[] units = new String[] { "TB", "GB", "MB", "KB", "B" };
		if(value < 1)
			throw new IllegalArgumentException("Invalid file size: " + value);
		String result = null;
		for(int i = 0; i < dividers.length; i++){
			final long divider = dividers[i];
			if(value >= divider){
				result = format(value, divider, units[i]);
				break;
			}
		}
		return result;
	}

	private static String format(long value, long divider, String unit) {
		double result =
			divider > 1 ? (double) value / (double) divider : (double) value;
		// The pattern keeps at most one decimal, rounding half-even, with the default locale's
		// separators; for example 1600 bytes is 1.5625 KB and shows as "1.6 KB".
		return new DecimalFormat("#,##0.#").format(result) + " " + unit;
	}

	/**
	 * "-" is the same default the check methods use for a status that has never been written.
	 */
	public static String getStringPreferenceValue(FragmentActivity activity, String preference) {
		return PreferenceManager.getDefaultSharedPreferences(activity)
			.getString(preference, "-");
	}

	/**
	 * 0 is returned for a time that has never been stored.
	 */
	public static long getLongPreferenceValue(Context activity, String preference) {
		return PreferenceManager.getDefaultSharedPreferences(activity).getLong(preference, 0);
	}

	/**
	 * Whether the action is one of the check alarms the main menu arms.
	 */
	public static boolean isScheduledCheck(String action) {
		return dataTransferCheckIntent.getAction().equals(action)
			|| dataTransferCheckInternalIntent.getAction().equals(action)
			|| timeCheckIntent.getAction().equals(action)
			|| storageCheckIntent.getAction().equals(action);
	}

	/**
	 * Runs the check an alarm asks for and returns whether the driver should be told: a timing,
	 * storage or data transfer problem found, or the weekly data transfer check being due.
	 */
	public static boolean runScheduledCheck(Context context, String action)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		if (timeCheckIntent.getAction().equals(action))
		{
			// checkTime returns early when the server request fails, so the flag read back is then
			// the one stored before this run.
			checkTime(context, preferences, true);
			return preferences.getBoolean("PREF_IN_TIMING_MALFUNCTION", false);
		}
		if (storageCheckIntent.getAction().equals(action))
		{
			checkDataRecordingCompliance(context, preferences, true);
			return preferences.getBoolean("PREF_IN_DATA_RECORDING_COMPLIANCE_MALFUNCTION", false);
		}
		if (dataTransferCheckInternalIntent.getAction().equals(action))
		{
			// The internal check counts the server being reachable as a working transfer.
			mDataTransferCheckEnum = 3;
			checkDataTransfer(context, preferences, true);
			// Both statuses are read back from preferences, so if the exception path skipped
			// saving, the statuses stored earlier are reported.
			return "ON".equals(preferences.getString("PREF_DATA_TRANSFER_DIAGNOSTIC_STATUS", "-"))
				|| "ON".equals(preferences.getString("PREF_DATA_TRANSFER_MALFUNCTION_STATUS", "-"));
		}
		// No check runs for the weekly transfer action; of the remaining actions, only that one
		// returns true.
		return dataTransferCheckIntent.getAction().equals(action);
	}

	/**
	 * Shows a malfunction notification that opens the given intent's screen.
	 */
	public static void showNotification(Context context, String message, String title, Intent intent)
	{
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (manager == null)
		{
			return;
		}
		// Creating a channel that already exists keeps its first importance but takes this title
		// as its name.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH));
		}
		// Apps targeting Android 12 (S) and later must state mutability, which is why
		// FLAG_IMMUTABLE is chosen there.
		int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, flags);
		Notification notification = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
			.setSmallIcon(R.mipmap.ic_launcher)
			.setContentTitle(title)
			.setContentText(message)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setContentIntent(contentIntent)
			.setAutoCancel(true)
			.build();
		// One id per message, so a new alert of the same kind replaces the old one.
		manager.notify(message.hashCode(), notification);
	}

	/**
	 * Sums unidentified-driver driving for one day. daysAgo 0 covers from the zeroed start of
	 * today up to now, and daysAgo n covers from the zeroed start n days back to one day later.
	 * Returns 0 when no vehicle unit id is set.
	 */
	public static long getUnidentifiedForDay(int daysAgo) {
		long validSystemTime;
		Calendar instance = Calendar.getInstance();
		instance.set(Calendar.HOUR, 0);
		instance.set(Calendar.MINUTE, 0);
		instance.set(Calendar.SECOND, 0);
		instance.set(Calendar.MILLISECOND, 0);
		instance.add(Calendar.DAY_OF_MONTH, -daysAgo);
		long timeInMillis = instance.getTimeInMillis();
		instance.add(Calendar.DAY_OF_MONTH, 1);
		if (daysAgo == 0) {
			validSystemTime = SwitchboardUtilKt.getValidSystemTime();
		} else {
			validSystemTime = instance.getTimeInMillis();
		}

		String vehicleUnitId = LocalGeneral.getVehicleUnitId();
		LocalGeneral.getVehiclePlate();
		if (vehicleUnitId == null)
		{
			return 0;
		}

		long totalDriving;
		Realm defaultInstance = RealmUtil.getDefaultInstance();
		try
		{
			// Only events with record status 1 count, sorted oldest first because
			// getTotalDrivingForEvents pairs each start with the events after it.
			RealmQuery<LocalELDEvent> where = defaultInstance.where(LocalELDEvent.class);
			where.equalTo("unidentifiedDriver", Boolean.TRUE);
			where.equalTo("eldEventRecordStatusInt", Integer.valueOf(1));
			where.between("eventDateTime", timeInMillis, validSystemTime);
			where.sort("eventDateTime");
			totalDriving = getTotalDrivingForEvents(where.findAll());
		}
		finally
		{
			defaultInstance.close();
		}
		return totalDriving;
	}

	/**
	 * Walks the events in their given order to measure driving periods. A 13, 21 or 22 event opens
	 * a period when none is open, and 63 or 64 closes it and records its length. 71 to 74 leave it
	 * open, and any other code closes it without recording.
	 */
	public static long getTotalDrivingForEvents(RealmResults<LocalELDEvent> events) {
		HashMap<Long, Long> drivingPeriods = new HashMap<>();
		Iterator<LocalELDEvent> iterator = events.iterator();
		int drivingCount = 0;
		long drivingStart = -1;
		while (iterator.hasNext()) {
			LocalELDEvent event = iterator.next();
			long eventDateTime = event.realmGet$eventDateTime();
			if (drivingStart == -1 && (
				event.realmGet$eldEventTypeCodeInt() == 13
				|| event.realmGet$eldEventTypeCodeInt() == 21
				|| event.realmGet$eldEventTypeCodeInt() == 22
			)) {
				Timber.i("UD Driving Started: %s", Long.valueOf(eventDateTime));
				drivingStart = eventDateTime;
			}
			int eventTypeCode = event.realmGet$eldEventTypeCodeInt();
			if (eventTypeCode != 13 && eventTypeCode != 21 && eventTypeCode != 22) {
				if (eventTypeCode != 63 && eventTypeCode != 64) {
					switch (eventTypeCode) {
						case 71:
						case 72:
						case 73:
						case 74:
							// these keep the current driving period open
							continue;
						default:
							break;
					}
				} else if (drivingStart >= 0) {
					// drivingPeriods is keyed by start time, so each later event of the same
					// period overwrites its length instead of adding to it.
					long drivingTotal = eventDateTime - drivingStart;
					drivingPeriods.put(Long.valueOf(drivingStart), Long.valueOf(drivingTotal));
					Timber.i("drivingStarted: %s, tempDrivingTotal: %s", Long.valueOf(drivingStart), Long.valueOf(drivingTotal));
				}
				drivingStart = -1;
			} else if (drivingStart >= 0) {
				// Every 13, 21 or 22 seen while a period is open stores the length so far and
				// increments drivingCount, including the event that just opened the period (length
				// 0).
				long drivingTotal = eventDateTime - drivingStart;
				drivingPeriods.put(Long.valueOf(drivingStart), Long.valueOf(drivingTotal));
				Timber.i("drivingStarted: %s, tempDrivingTotal: %s", Long.valueOf(drivingStart), Long.valueOf(drivingTotal));
				drivingCount++;
			}
		}
		long totalDriving = 0;
		// When drivingCount is exactly 1, the period is measured from its start to now instead of
		// by its stored length. Example: 13 at 10:00, 13 at 10:30, 63 at 11:00, 21 at 12:00 and 64
		// at 12:15 store 60 and 15 minutes with drivingCount 3, for a total of 75 minutes.
		for (Long startTime : drivingPeriods.keySet()) {
			Long drivingTime = drivingPeriods.get(startTime);
			if (drivingCount == 1) {
				totalDriving = SwitchboardUtilKt.getValidSystemTime() - startTime.longValue();
			} else {
				totalDriving += drivingTime.longValue();
			}
		}
		Timber.i("Total UD Driving: %s", Long.valueOf(totalDriving));
		return totalDriving;
	}

	/**
	 * Extends Throwable directly, so it is a checked exception; checkDataTransfer throws and
	 * catches it to skip a check whose result cannot be known.
	 */
	public static final class CouldNotTestTransferException
		extends Throwable
	{
		public CouldNotTestTransferException(String str)
		{
			super(str);
		}
	}
	
	/**
	 * Transaction body queued by generateComplianceMalfunction; it builds the event from the
	 * current driver, vehicle, company, engine and location data, and its Realm-backed lookups use
	 * the realm argument rather than the caller's instance.
	 */
	public static final class LogMalfunctionTransaction
		implements Realm.Transaction
	{
		
		public final Context context;
		public final int malfunction;
		public final boolean malfunctionCleared;
		public final long diagnosticDuration;
		
		
		public LogMalfunctionTransaction(Context context, int malfunction, boolean malfunctionCleared, long diagnosticDuration) {
			this.context = context;
			this.malfunction = malfunction;
			this.malfunctionCleared = malfunctionCleared;
			this.diagnosticDuration = diagnosticDuration;
		}
		
		@Override
		public final void execute(Realm realm)
		{
			ParsePersistor persistor = ParsePersistor.INSTANCE;
			// Checked again at run time, since the transaction runs after
			// generateComplianceMalfunction's own check.
			if (persistor.driverId != null)
			{
				RealmUtil.setCurrentRealmTransaction();
				
				final GeneralELDEvent malfunctionEvent = new MalfunctionEvent();
				HTLService htlService = HTLService.getAccess(SwitchboardApplication.instance);
				final HalEcm htlECM = htlService.htlECM;
				
				final LocalDriver currentDriver = persistor.getDriver(realm);
				// With no driver, the event is marked anonymous and no user name is set.
				final boolean isAnonymous = currentDriver == null;
				malfunctionEvent.driver = currentDriver;
				malfunctionEvent.anonymous = isAnonymous;
				malfunctionEvent.coDriver = persistor.getCoDriver(realm);
				malfunctionEvent.localRecordOriginator = null;
				malfunctionEvent.recordOriginator = 1;
				final LocalVehicle currentVehicle = persistor.getVehicle(realm);
				if (currentVehicle != null)
				{
					malfunctionEvent.vehicleUnitId = currentVehicle.realmGet$unitId();
					malfunctionEvent.vehicleVIN = currentVehicle.realmGet$vin();
				}
				malfunctionEvent.eldHardwareSerial = LocalGeneral.getEldHardwareSerial();
				final LocalCompany currentCompany = persistor.getCompany(realm);
				if (currentCompany != null)
				{
					malfunctionEvent.companyObjId = currentCompany.realmGet$objectId();
					malfunctionEvent.companyDOTNum = currentCompany.getDotNumber();
					malfunctionEvent.companyName = currentCompany.realmGet$name();
				}
				malfunctionEvent.jobActions = persistor.getActiveJobActions(realm);
				malfunctionEvent.trailer1UnitId = LocalGeneral.getTrailer1UnitId();
				malfunctionEvent.trailer2UnitId = LocalGeneral.getTrailer2UnitId();
				malfunctionEvent.shippingId = LocalGeneral.getShippingId();
				if (currentDriver != null)
				{
					malfunctionEvent.userName = currentDriver.realmGet$username();
				}
				malfunctionEvent.eventSequenceId = SwitchboardUtilKt.nextSequenceId();
				malfunctionEvent.eventRecordStatus = 1;
				malfunctionEvent.eventRecordOrigin = 1;
				malfunctionEvent.eventType = 7;
				boolean isMalfunction = ComplianceMalfunction.getIsMalfunction(malfunction);
				// ComplianceMalfunction decides whether this id counts as a malfunction (1/2) or a
				// diagnostic (3/4); a clear takes the second code of the pair.
				if (isMalfunction)
				{
					malfunctionEvent.eventCode = malfunctionCleared ? 2 : 1;
					
				} else {
					malfunctionEvent.eventCode = malfunctionCleared ? 4 : 3;
				}
				
				malfunctionEvent.eventDateTime = SwitchboardUtilKt.getValidSystemTime();
				malfunctionEvent.diagnosticDuration = diagnosticDuration;
				// Without engine data, the speed, odometer and hours fields keep their defaults;
				// with it, the distance since the last valid coordinate is the current odometer
				// minus the service's last valid odometer.
				if (htlECM != null)
				{
					malfunctionEvent.speedKm = htlECM.speed;
					malfunctionEvent.totalVehicleKm = htlECM.getOdometer(false);
					malfunctionEvent.rawTotalVehicleKm = htlECM.getOdometer(true);
					malfunctionEvent.validatedOdometer = htlECM.validatedOdometer;
					malfunctionEvent.totalEngineHours = htlECM.totalHours;
					malfunctionEvent.accumulatedKm = 0.0;
					malfunctionEvent.elapsedEngineHours = 0.0;
					malfunctionEvent.distanceSinceLastValidCoordKm = htlECM.getOdometer(false) - htlService.odometerLastValidKm;
				}
				malfunctionEvent.decideGPS(context);
				Map latestLocationDescription = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null);
				// Empty strings rather than nulls are stored when no location description is
				// available.
				if (!latestLocationDescription.isEmpty())
				{
					malfunctionEvent.driversLocationDescriptionUSA = (String) latestLocationDescription.get(CountryCodeEnum.USA);
					malfunctionEvent.driversLocationDescriptionCAN = (String) latestLocationDescription.get(CountryCodeEnum.CANADA);
				} else {
					malfunctionEvent.driversLocationDescriptionUSA = "";
					malfunctionEvent.driversLocationDescriptionCAN = "";
				}
				malfunctionEvent.malfunction = true;
				malfunctionEvent.malfunctionDiagnosticCode = ComplianceMalfunction.getCode(malfunction);
				DatabaseUtil.addGeneralEvent(malfunctionEvent, "Malfunction", null, context, false);
			}
		}
	}

	/**
	 * At a power-down: stores the last engine hours, odometer and power-down time, which the next
	 * power-up compares with the engine's, to flag driving the ELD did not record. The doubles are saved as strings
	 * since SharedPreferences has no double type. Each value is applied separately, so a reader may
	 * see one updated before the others.
	 */
	public static final class FlagRogueEventRunnable
	    implements Runnable

	{
		private final double engineHours;
		private final double engineOdometer;
		private final Context context;
	
		public FlagRogueEventRunnable(Context context, double engineHours, double engineOdometer)
		{
			super();
			this.context = context;
			this.engineHours = engineHours;
			this.engineOdometer = engineOdometer;
		}
	
		@Override
		public final void run()
		{
			SharedPreferences defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
			defaultSharedPrefs.edit().putString("PREF_LAST_ENGINE_HOUR", String.valueOf(this.engineHours)).apply();
			defaultSharedPrefs.edit().putString("PREF_LAST_ENGINE_ODO", String.valueOf(this.engineOdometer)).apply();
			defaultSharedPrefs.edit().putLong("PREF_POWER_DOWN_TIME", SwitchboardUtilKt.getValidSystemTime()).apply();
		}
	}
}
