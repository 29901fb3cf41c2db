/*
 * Runs one of four jobs, picked by taskId, on an untyped target that each case casts to the type
 * it needs. Job 0 sends the driver's details to Freshchat using a Context, 1 makes a Button
 * visible, 2 hides a ProgressBar, and any other id checks the age of the last GNX sync through an
 * HTLServiceAlarmReceiver. The target must match the id, or the cast throws ClassCastException.
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.brilelia.eld.htl.HTLServiceAlarmReceiver;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;

import java.util.HashMap;

import timber.log.Timber;

public final class TaskRunnable1 implements Runnable{

	public TaskRunnable1(Object target, final int taskId){
		this.taskId = taskId;
		this.target = target;
	}

	@Override
	public void run(){

		switch ( this.taskId ) {
			// Set the driver's details on Freshchat
			case 0:
				final Context applicationContext = (Context) target;
				FreshchatUser freshchatUser = Freshchat.getInstance(applicationContext).getUser();
				HashMap<String, String> customProperties = new HashMap<>();

				try(Realm realm = RealmUtil.getDefaultInstance()){

					LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);

					// Without a stored driver, the user and an empty property map are still sent
					// to Freshchat.
					if(driver != null){

						freshchatUser.setFirstName(driver.realmGet$firstName());
						freshchatUser.setLastName(driver.realmGet$lastName());
						freshchatUser.setPhone("", driver.realmGet$phoneNumber());
						customProperties.put("eldVersion", driver.realmGet$currentELDVersion());

						if(driver.realmGet$localBelongsToCompany() != null){

							customProperties.put("companyName", driver.realmGet$localBelongsToCompany().realmGet$name());
						}

						customProperties.put("appVersion", "2.1.15");
						customProperties.put("isAobrd", String.valueOf(ParsePersistor.INSTANCE.isAobrd));
						customProperties.put("appType", "store");
					}

					Freshchat.getInstance(applicationContext).setUser(freshchatUser);
					Freshchat.getInstance(applicationContext).setUserProperties(customProperties);

				} catch(Exception e){

					// Any failure in the Realm read or the Freshchat calls is only logged, and the
					// task ends normally.
					Timber.e("Error, could not set user's information on Freshchat: %s", e.getMessage());
				}


				break;

			// Show a button after a delay
			case 1:
				((Button) target).setVisibility(View.VISIBLE);
				break;

			// Hide the image loading progress bar
			case 2:
				((ProgressBar) target).setVisibility(View.GONE);
				break;

			// Reconnect to the strongest BT device once there has been no GNX sync for six minutes
			default:
				HTLServiceAlarmReceiver btReceiver = (HTLServiceAlarmReceiver) target;

				final int six_mins = 6 * 60 * 1000;

				// Example: a last sync at 1,000,000 ms and a valid time of 1,360,000 give a
				// 360,000 ms gap, equal to six_mins, so the receiver's service reconnects; at
				// 1,359,999 it does nothing.
				if(SwitchboardUtilKt.getValidSystemTime() - ParsePersistor.INSTANCE.eldLastSyncDateTime >= six_mins){

					ParsePersistor.INSTANCE.addToGnxConnectionDebugList("Lost connection from GNX and 6 mins past, now reconnect to strongest BT");
					btReceiver.service.connectToStrongestBT();
				}

				break;

		}
	}

	private final int taskId;
	private final Object target;

}
