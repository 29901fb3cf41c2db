/*
 * Plays the notification, warning and alarm sounds chosen in the default shared preferences, and
 * repeats the alarm and warning sounds on a shared scheduled executor. Each sound keeps a cached
 * Ringtone plus the Uri it was built from, and the tone is rebuilt only when the preferred Uri
 * changes. The alarm and warning share state: starting an alarm cancels any running warning, and a
 * warning cannot start while an alarm future is set.
 */
package com.brilelia.eld.util;

import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class BeepUtil {

    /**
     * Pool of three threads that runs the repeating alarm and warning tasks.
     */
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(3);
    public static ScheduledFuture alarmScheduledFuture = null;
    public static ScheduledFuture warningScheduledFuture = null;
    /**
     * The value -2 is a sentinel. The frequency is clamped to be positive before comparison, so
     * the first start call always schedules.
     */
    public static long alarmRepeatFrequency = -2;
    public static long warningRepeatFrequency = -2;


    public static Ringtone notificationTone = null;
    public static Ringtone warningTone = null;
    public static Ringtone alarmTone = null;

    public static Uri notificationSource = null;
    public static Uri warningSource = null;
    public static Uri alarmSource = null;

    /**
     * A key with no stored value falls back to the system default notification sound, so each tone
     * always has a Uri to play.
     */
    public static Uri getPrefUri(String key) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(SwitchboardApplication.instance);
        String uriString = sharedPref.getString(key, null);
        if (uriString != null) {
            return Uri.parse(uriString);
        } else {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
    }

    public static void playNotification() {
        Timber.v("BeepUtil: Notification");
        final String key = "pref_notification_sound";
        Uri uri = getPrefUri(key);
        // The Ringtone is reused across calls and rebuilt only when the preferred Uri differs or
        // no tone is cached.
        if (notificationSource == null || !notificationSource.equals(uri) || notificationTone == null) {
            notificationSource = uri;
            notificationTone = RingtoneManager.getRingtone(SwitchboardApplication.instance, uri);
        }
        // RingtoneManager.getRingtone can return null, for example for an unplayable Uri, and then
        // nothing is played.
        if (notificationTone != null) {
            notificationTone.play();
        }
    }

    public static void startAlarm(SwitchboardApplication app) {
        final String key = app.getString(R.string.pref_alert_alarm_frequency);
        String defaultValue = "-1";
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(app);
        String freqString = sharedPref.getString(key, defaultValue);
        if (freqString == null) {
            freqString = defaultValue;
        }
        // A non-numeric stored value makes Long.parseLong throw NumberFormatException to the
        // caller.
        long freq = Long.parseLong(freqString);
        // If not positive, set to default 2 weeks
        if (freq <= 0) {
            // This is 1000 * 60 * 60 * 24 * 14 = 1,209,600,000 ms, which still fits in int
            // arithmetic.
            freq = 1000 * 60 * 60 * 24 * 14;
        }

        // If the frequency has changed, reset the executor
        if (alarmRepeatFrequency != freq) {
            // The alarm supersedes the warning. Resetting warningRepeatFrequency to -2 makes a
            // later startWarning schedule again once the alarm future is cleared.
            if (warningScheduledFuture != null) {
                warningScheduledFuture.cancel(true);
                warningScheduledFuture = null;
            }
            warningRepeatFrequency = -2;
            if (alarmScheduledFuture != null) {
                alarmScheduledFuture.cancel(true);
                alarmScheduledFuture = null;
            }
            // The frequency is recorded so that repeated calls with an unchanged setting do
            // nothing.
            alarmRepeatFrequency = freq;
            // With an initial delay of 0 the alarm sounds at once and then every freq ms. The
            // sound Uri is reread on each run, so a changed sound preference takes effect on the
            // next beep.
            alarmScheduledFuture = executor.scheduleAtFixedRate(
                    () -> {
                        Timber.v("BeepUtil: Alarm");
                        final String key1 = "pref_alert_alarm_sound";
                        final Uri uri = getPrefUri(key1);
                        if (alarmSource == null || !alarmSource.equals(uri) || alarmTone == null) {
                            alarmSource = uri;
                            alarmTone = RingtoneManager.getRingtone(SwitchboardApplication.instance, uri);
                        }
                        if (alarmTone != null) {
                            alarmTone.play();
                        }
                    },
                    0,
                    freq,
                    TimeUnit.MILLISECONDS);
        }
    }

    public static void startWarning(SwitchboardApplication app) {
        // Warnings are skipped entirely while an alarm future exists.
        if (alarmScheduledFuture == null) {
            final String key = app.getString(R.string.pref_alert_warning_frequency);
            String defaultValue = "-1";
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(app);
            String freqString = sharedPref.getString(key, defaultValue);
            long freq = Long.parseLong(freqString);
            // If not positive, set to default 2 weeks
            if (freq <= 0) {
                freq = 1000 * 60 * 60 * 24 * 14;
            }

            // If the frequency has changed, reset the executor
            if (warningRepeatFrequency != freq) {
                if (warningScheduledFuture != null) {
                    warningScheduledFuture.cancel(true);
                    warningScheduledFuture = null;
                }
                warningRepeatFrequency = freq;
                // The warning task works like the alarm task: it plays immediately, then repeats
                // every freq ms and rereads the warning sound Uri each time.
                warningScheduledFuture = executor.scheduleAtFixedRate(
                        () -> {
                            Timber.v("BeepUtil: Warning");
                            final String key1 = "pref_alert_warning_sound";
                            final Uri uri = getPrefUri(key1);
                            if (warningSource == null || !warningSource.equals(uri) || warningTone == null) {
                                warningSource = uri;
                                warningTone = RingtoneManager.getRingtone(SwitchboardApplication.instance, uri);
                            }
                            if (warningTone != null) {
                                warningTone.play();
                            }

                        },
                        0,
                        freq,
                        TimeUnit.MILLISECONDS);
            }
        }
    }
}
