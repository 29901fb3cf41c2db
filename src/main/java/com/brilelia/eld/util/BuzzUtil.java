package com.brilelia.eld.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;

/**
 * Process-wide holder for the vibrator service and default preferences.
 */
public final class BuzzUtil{

	// Used to make singleton thread safe and reduce synchronization lock times
	public static volatile BuzzUtil _instance;
	
	/**
	 * 
	 * @param context any context, used to get the vibrator service and default preferences
	 */
	public static BuzzUtil getInstance(Context context){
		
		// Double-checked locking: the volatile field keeps other threads from seeing a half-built
		// instance.
		if(_instance == null){
			
			synchronized(BuzzUtil.class){
				
				if(_instance == null){
					
					_instance = new BuzzUtil();
					
					// Only the first caller's context is used; later contexts are ignored.
					_instance.vibrator = (Vibrator) context
							.getSystemService(Context.VIBRATOR_SERVICE);
					
					_instance.prefs = PreferenceManager.getDefaultSharedPreferences(context);
				}
			}
		}
		
		return _instance;
	}
	
	/**
	 * Thread safety against reflection
	 */
	public BuzzUtil(){
		
		// Rejects a second construction once the instance exists.
		if(_instance != null){
			
			throw new RuntimeException("Use getInstance() method to get the single instance "
					+ "of this class.");
		}
	}

	public Vibrator vibrator = null;
	public SharedPreferences prefs;
	
}
