/*
 * Static helpers that each wrap one platform call: building and configuring notification channels,
 * registering broadcast receivers on the tracking service, the main menu, the application or any
 * context, building a date-time formatter, and copying a file. The channel helpers change the
 * channel passed to them in place, so their settings count only if applied before the channel is
 * created with the notification manager. The receiver helpers differ only in owner and export
 * flag: the scan and serial-socket receivers are registered exported, and every other receiver is
 * not exported. The class keeps no state of its own.
 */
package com.brilelia.eld.htl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.driverSetup.ScanBroadcastReceiver;
import com.brilelia.eld.update.UpdateActionReceiver;
import com.pt.sdk.SerialSocket$1;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.format.DateTimeFormatter;

public abstract class HTLService$$ExternalSyntheticApiModelOutline0 {
    /**
     * Returns a new, unregistered channel object, so settings applied to it afterwards are still
     * part of what gets created.
     */
    public static /* synthetic */ NotificationChannel m() {
        // With IMPORTANCE_HIGH, posts on this channel can make a
        // sound and show as heads-up. The id string must stay the same wherever the uploader's
        // notifications are posted.
        return new NotificationChannel("UploadParseWorkerForegroundServiceChannel", "Switchboard Uploader", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Vibration counts only if set before the channel is created, because the platform ignores
     * later changes to an existing channel's behavior settings.
     */
    public static /* synthetic */ void m$1(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static /* synthetic */ void m$2(NotificationChannel notificationChannel) {
        // The full notification shows on the lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    /**
     * The description is one of the few channel fields the platform still accepts after creation,
     * so this call can also update an existing channel's text.
     */
    public static /* synthetic */ void m$3(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Uploads data in background");
    }

    /**
     * Every overload with this service-and-receiver signature makes the same registration, so
     * which one a caller picks does not change behavior.
     */
    public static /* synthetic */ void m$4(HTLService hTLService, VehicleTrackingReceiver vehicleTrackingReceiver, IntentFilter intentFilter) {
        // Only broadcasts from this app reach the receiver.
        hTLService.registerReceiver(vehicleTrackingReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static /* synthetic */ void m$5(HTLService hTLService, VehicleTrackingReceiver vehicleTrackingReceiver, IntentFilter intentFilter) {
        hTLService.registerReceiver(vehicleTrackingReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static /* synthetic */ void m$6(HTLService hTLService, VehicleTrackingReceiver vehicleTrackingReceiver, IntentFilter intentFilter) {
        hTLService.registerReceiver(vehicleTrackingReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static /* synthetic */ void m$7(HTLService hTLService, VehicleTrackingReceiver vehicleTrackingReceiver, IntentFilter intentFilter) {
        hTLService.registerReceiver(vehicleTrackingReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static /* synthetic */ void m$8(HTLService hTLService, VehicleTrackingReceiver vehicleTrackingReceiver, IntentFilter intentFilter) {
        hTLService.registerReceiver(vehicleTrackingReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The activity overloads m, m$1 and m$2 are alike: each registers the update receiver on the
     * main menu without exporting it.
     */
    public static /* synthetic */ void m$1(MainMenuActivity mainMenuActivity, UpdateActionReceiver updateBroadcastReceiver, IntentFilter intentFilter) {
        mainMenuActivity.registerReceiver(updateBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static /* synthetic */ void m$2(MainMenuActivity mainMenuActivity, UpdateActionReceiver updateBroadcastReceiver, IntentFilter intentFilter) {
        mainMenuActivity.registerReceiver(updateBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static /* synthetic */ void m$3(HTLService hTLService, VehicleTrackingReceiver vehicleTrackingReceiver, IntentFilter intentFilter) {
        hTLService.registerReceiver(vehicleTrackingReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static /* synthetic */ void m$1(HTLService hTLService, VehicleTrackingReceiver vehicleTrackingReceiver, IntentFilter intentFilter) {
        hTLService.registerReceiver(vehicleTrackingReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static /* synthetic */ void m$2(HTLService hTLService, VehicleTrackingReceiver vehicleTrackingReceiver, IntentFilter intentFilter) {
        hTLService.registerReceiver(vehicleTrackingReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A java.time formatter is immutable and thread-safe, so one returned instance can be shared
     * between threads.
     */
    public static /* synthetic */ DateTimeFormatter m_3() {
        // Month is not zero-padded and HH is the 24-hour clock, so a morning time and the
        // matching afternoon time format differently, e.g. "05/3/yyyy 14:07:09".
        return DateTimeFormatter.ofPattern("dd/M/yyyy HH:mm:ss");
    }

    /**
     * Sets a second description, for disconnect alerts, that differs from the uploader text in
     * m$3.
     */
    public static /* synthetic */ void m(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Critical alerts when ELD device disconnects");
    }

    public static /* synthetic */ void m(Context context, ScanBroadcastReceiver scanBroadcastReceiver, IntentFilter intentFilter) {
        // Broadcasts from other apps are delivered as well.
        context.registerReceiver(scanBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * This version registers on any context and keeps the update receiver not exported, like its
     * activity and application counterparts.
     */
    public static /* synthetic */ void m(Context context, UpdateActionReceiver updateBroadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(updateBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static /* synthetic */ void m(Context context, SerialSocket$1 serialSocketReceiver, IntentFilter intentFilter) {
        // Exported like the scan receiver, unlike the update and tracking receivers.
        context.registerReceiver(serialSocketReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static /* synthetic */ void m(MainMenuActivity mainMenuActivity, UpdateActionReceiver updateBroadcastReceiver, IntentFilter intentFilter) {
        mainMenuActivity.registerReceiver(updateBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A receiver registered on the application is not tied to any activity and stays until it is
     * unregistered.
     */
    public static /* synthetic */ void m(SwitchboardApplication switchboardApplication, UpdateActionReceiver updateBroadcastReceiver, IntentFilter intentFilter) {
        switchboardApplication.registerReceiver(updateBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static /* synthetic */ void m(HTLService hTLService, VehicleTrackingReceiver vehicleTrackingReceiver, IntentFilter intentFilter) {
        hTLService.registerReceiver(vehicleTrackingReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Without REPLACE_EXISTING among the options, Files.copy throws FileAlreadyExistsException
     * when the target exists, and any I/O failure reaches the caller as IOException.
     */
    public static /* synthetic */ void m(Path path, Path path2, CopyOption[] copyOptionArr) throws IOException {
        Files.copy(path, path2, copyOptionArr);
    }
}
