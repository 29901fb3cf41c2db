/*
 * Returns the system-assigned uid of the com.brilelia.eld package, looked up through
 * PackageManager; if the package isn't found, it prints the stack trace and returns 0.
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCostsUtil{

	public static int getUid(Context context){
		int uid = 0;
		try{
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.brilelia.eld", PackageManager.GET_META_DATA);
			uid = applicationInfo.uid;
		} catch(PackageManager.NameNotFoundException e){
			e.printStackTrace();
		}

		return uid;
	}
}
