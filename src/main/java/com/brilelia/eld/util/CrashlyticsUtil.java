package com.brilelia.eld.util;

import com.google.firebase.FirebaseApp;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.ParseConstants;
import com.brilelia.eld.config.SwitchboardConfig;

public final class CrashlyticsUtil{

	public static boolean isInitialized(){

		ParseConstants parseConstants = SwitchboardConfig.parseConstants;

		// Before the application instance exists nothing can be set up, so report not ready.
		if(SwitchboardApplication.instance == null){

			return false;
		}

		// Set up Firebase on the first call; it only counts as initialized from then on
		if(FirebaseApp.getApps(SwitchboardApplication.instance).isEmpty()){

			FirebaseApp.initializeApp(SwitchboardApplication.instance);
			// Still reports false on the call that performs the initialization.
			return false;
		}

		return true;
	}
}
