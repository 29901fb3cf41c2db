package com.brilelia.eld.util;

import android.content.Context;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLServiceAlarmReceiver;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.service.intentService.UploadParseEventsIntentService;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;

import timber.log.Timber;

/**
 * Runs Freshchat setup for task 0; any other taskId runs the vehicle location upload check.
 */
public final class TaskRunnable2 implements Runnable{

	public TaskRunnable2(Object target, final int taskId){
		this.taskId = taskId;
		this.target = target;
	}

	@Override
	public void run(){

		switch ( this.taskId ) {

			// Initialize Freshchat
			case 0:
				final Context applicationContext = (Context) target;
				final FreshchatConfig config = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
				config.setDomain("msdk.freshchat.com");
				config.setCameraCaptureEnabled(false);
				config.setGallerySelectionEnabled(false);
				config.setResponseExpectationEnabled(true);
				config.setFileSelectionEnabled(false);

				Freshchat.getInstance(applicationContext).init(config);
				break;

			// Check for vehicle locations that still need to be uploaded
			default:
				// The checks below re-arm the alarm themselves; the online branch always re-arms
				// it, 5 minutes after a check and 3 minutes when it is too early.
				HTLServiceAlarmReceiver btReceiver = (HTLServiceAlarmReceiver) target;

				final long THREE_MINS = 3 * 60 * 1000L;
				final long FOUR_MINS = 4 * 60 * 1000L;
				final long FIVE_MINS = 5 * 60 * 1000L;

				final DutyStatusTypeEnum onDuty = DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING;
				final DutyStatusTypeEnum driving = DutyStatusTypeEnum.DRIVING;

				// A value of 0 means no forced upload has been recorded.
				final long deviceOutageTimestamp = ParsePersistor.INSTANCE.lastForceUploadVehicleLocationTime;
				final long currentDateTime = SwitchboardUtilKt.getValidSystemTime();

				if(SwitchboardApplication.instance != null && SwitchboardApplication.instance.isOnline()){

					// We are connected to internet
					// Check if we need to pushSync

					Timber.d("Reupload CheckVehicleLocationsToUploadAlarmReceiver network okay");

					// Only force an upload if the last one was more than four minutes ago
					if(deviceOutageTimestamp + FOUR_MINS < SwitchboardUtilKt.getValidSystemTime()){

						// Only upload regardless of network connection if status is ON DUTY
						// or DRIVING
						if(btReceiver.service.currentDutyStatus == onDuty || btReceiver.service.currentDutyStatus == driving){

							Timber.d("CheckVehicleLocationsToUploadAlarmReceiver Checking VL");
							// The boolean passed here changes which Realm instance is opened; the
							// try closes it.
							try(Realm realm = RealmUtil.getDefaultInstance(true)){

								if(UploadParseEventsIntentService.hasUnuploadedVehicleLocations(realm)){

									Timber.d("CheckVehicleLocationsToUploadAlarmReceiver Has unuploaded VL");

									// Stamped before the upload starts, so a failed upload still
									// waits four minutes.
									ParsePersistor.INSTANCE.lastForceUploadVehicleLocationTime = SwitchboardUtilKt.getValidSystemTime();

									// Push sync
									UploadParseEventsIntentService.upload();

									Timber.d("checkVehicleLocations uploading");
								}

							}
						}

						// We still want to check in 5 minutes
						btReceiver.service.setCheckVehicleLocationsToUploadAlarm(FIVE_MINS);
					}else{

						// We're not ready to push a forced push yet
						// Check again in 3 minutes
						btReceiver.service.setCheckVehicleLocationsToUploadAlarm(THREE_MINS);
					}
				}else{

					// We are disconnected from internet
					// Check if we need to store a knockout time to forcePushSync when we reconnect

					// Only upload regardless of network connection if status is ON DUTY
					// or DRIVING
					if(btReceiver.service.currentDutyStatus == onDuty || btReceiver.service.currentDutyStatus == driving){

						// Offline checks alternate: one sets the stamp and tries an upload, the
						// next clears it back to 0.
						if(deviceOutageTimestamp == 0){

							// No forced upload time recorded yet, so set it to the current date time

							ParsePersistor.INSTANCE.lastForceUploadVehicleLocationTime = currentDateTime;

							// Try to push sync again
							UploadParseEventsIntentService.upload();
						}else{

							// Else, a forced upload time has been recorded
							// Reset this value to 0
							ParsePersistor.INSTANCE.lastForceUploadVehicleLocationTime = 0;
						}

					}

					Timber.d("Reupload CheckVehicleLocationsToUploadAlarmReceiver disconnected");
					// While offline it always checks again in 5 minutes, whatever the duty status.
					btReceiver.service.setCheckVehicleLocationsToUploadAlarm(FIVE_MINS);
				}
				break;
		}
	}

	private final int taskId;
	private final Object target;
}
