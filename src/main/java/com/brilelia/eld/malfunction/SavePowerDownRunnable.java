package com.brilelia.eld.malfunction;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Stores the last engine hours, odometer and power-down time. The doubles are saved as strings
 * since SharedPreferences has no double type. Each value is applied separately, so a reader may
 * see one updated before the others.
 */
public final class SavePowerDownRunnable
    implements Runnable

{
	private final double engineHours;
	private final double engineOdometer;
	private final Context context;
	
	public SavePowerDownRunnable(Context context, double engineHours, double engineOdometer)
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
