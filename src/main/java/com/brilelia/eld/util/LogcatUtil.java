package com.brilelia.eld.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.brilelia.eld.config.ParseConstants;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.model.parse.Logcat;
import com.brilelia.eld.singleton.ParsePersistor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Util class for handling our logging to file
 */
@SuppressLint("LogNotTimber")
public final class LogcatUtil {
  private static final String TAG = "SwitchboardLogcat";
  private static final String TAG_RADIO = "SwitchboardRadioLogs";

  public static File logDir;
  public static File radioDir;
  public static File currentLogFile;
  public static File currentRadioFile;
  public static Process logProc;
  public static Process radioProc;
  public static String logLevel = "I";

  /**
   * Initializes logging to write to a file
   * @param context Context to get application context for file manipulation
   */
  public static void initLogger(Context context) {
    final ParseConstants parseConstants = SwitchboardConfig.parseConstants;

    logDir = new File(context.getFilesDir(), "logs");
    if (logDir.exists() && logDir.isDirectory()) {
      Log.v(TAG, "Logs directory exists");
    } else {
      if (logDir.mkdir()) {
        Log.v(TAG, "Created logs directory");
      } else {
        Log.w(TAG, "Couldn't create logs directory");
      }
    }

    // A stored "log_level" preference overrides the default "I". The value goes straight into the
    // logcat filter.
    logLevel = PreferenceManager.getDefaultSharedPreferences(context)
        .getString(
            "log_level",
            logLevel
        );

    // Passing false keeps files from an earlier run until they have been uploaded.
    startNewLog(false); // Don't remove existing files on init

  }

  /**
   * Init logger for radio logs
   * @param context Context to get application context for file manipulation
   */
  public static void initRadioLogger(Context context) {
    final ParseConstants parseConstants = SwitchboardConfig.parseConstants;

    radioDir = new File(context.getFilesDir(), "radio_logs");
    if (radioDir.exists() && radioDir.isDirectory()) {
      Log.v(TAG_RADIO, "Radio logs directory exists");
    } else {
      if (radioDir.mkdir()) {
        Log.v(TAG_RADIO, "Created radio logs directory");
      } else {
        Log.w(TAG_RADIO, "Couldn't create radio logs directory");
      }
    }

    startNewRadioLog(false);
  }

  /**
   * Logic for starting a new log file
   * Existing files are removed first when requested.
   */
  public static void startNewLog(boolean removeExisting) {
    // Deleting happens before the old logcat process is stopped, so that process may still be
    // writing to a file being removed. listFiles() returns null if logDir is missing, which makes
    // this loop throw.
    if (removeExisting) {
      for (File f: logDir.listFiles()) {
        f.delete();
      }
    }

    // Only one logcat process may write to logDir at a time. The previous one is stopped before a
    // new one starts.
    if (logProc != null) {
      logProc.destroy();
      logProc = null;
    }

    File f = new File(logDir, "log.txt");

    try {
      final ParseConstants parseConstants = SwitchboardConfig.parseConstants;

      // Rotates at 4096 KB with one backup. Only messages at logLevel or above are kept, plus
      // those from TAG. For example, with level "I", the filter is "*:I SwitchboardLogcat".
      final String logCmd = String.format(
          Locale.getDefault(),
          "logcat -r %d -n %d -f %s *:%s %s",
          4096,
          1,
          f.getAbsolutePath(),
          logLevel,
          TAG
      );
      Log.v(TAG, "Log command is `" + logCmd + "`");

      // The process runs on its own and is not waited on. currentLogFile is updated only if exec
      // succeeds.
      logProc = Runtime.getRuntime().exec(logCmd);
      Log.v(TAG, "Logging to " + f.getAbsolutePath());
      currentLogFile = f;
    } catch (IOException e) {
      Log.e(TAG, "Failed to start logging to new file: " + e.getMessage());
      // On failure, any file left behind is deleted, so that no stale file is later taken as the
      // current log.
      if (f.exists() && !f.delete()) {
        Log.v(TAG, "Extra log file created but not deleted: " + f.getAbsolutePath());
      }
    }
  }

  /**
   * Logic for starting a new radio log
   * Remove existing files *before* we start our new log to keep them separate.
   */
  public static void startNewRadioLog(boolean removeExisting) {
    if (removeExisting) {
      for (File f: radioDir.listFiles()) {
        f.delete();
      }
    }

    if (radioProc != null) {
      radioProc.destroy();
      radioProc = null;
    }

    // The system time in the name gives each dump its own file, so dumps are not overwritten.
    final String fileName =
        "radio"
            + SwitchboardUtilKt.getValidSystemTime()
            + ".txt";
    final String sysPath = System.getProperty("radio_logs");
    File f = new File(radioDir, fileName);

      logAllCatg(f);
  }

  /**
   * Dumps the radio buffer into the given file and waits for logcat to finish
   */
  private static void logAllCatg(File f) {
    try {
      final ParseConstants parseConstants = SwitchboardConfig.parseConstants;

      // The -d flag dumps the radio buffer and exits, unlike the continuous main log.
      final String logCmd = String.format(
          Locale.getDefault(),
          "logcat -b %s -f %s -d",
          "radio",
          f.getAbsolutePath()
      );
      Log.v(TAG_RADIO, "Radio command is `" + logCmd + "`");

      radioProc = Runtime.getRuntime().exec(logCmd);
      Log.v(TAG_RADIO, "Logging to " + f.getAbsolutePath());

      // The output is drained fully before waitFor(), so that a full pipe cannot stall the
      // process.
      BufferedReader res =
          new BufferedReader(new InputStreamReader(radioProc.getInputStream()));
      while (res.readLine() != null) ; // run this so the output buffer doesn't return early

      radioProc.waitFor();

      // This is set only after logcat exits without an exception.
      currentRadioFile = f;
    } catch (IOException | InterruptedException e) {
      Log.e(TAG_RADIO, "Failed to start logging to new radio file: " + e.getMessage());
      if (f.exists() && !f.delete()) {
        Log.v(TAG_RADIO, "Extra radio file created but not deleted: " + f.getAbsolutePath());
      }
    }
  }

  /**
   * Sets the level of the main log from a push (Android priorities 2 = V ... 7 = A) and restarts
   * logging with it. Any other value leaves the level as it is.
   */
  public static void setLogLevel(Context context, int level) {
    if (level < 2 || level > 7) {
      return;
    }
    logLevel = "VDIWEA".substring(level - 2, level - 1);
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("log_level", logLevel).apply();
    startNewLog(false);
  }

  /**
   * Uploads the current log file as a Logcat object. The file is attached once the object is
   * saved, and a new log is started when that second save succeeds.
   */
  public static void uploadCurrentLogToParse() {
    Logcat logcat = new Logcat();
    String driverObjectId = ParsePersistor.INSTANCE.driverId;
    if (driverObjectId != null) {
      logcat.put("driverObjectId", driverObjectId);
    }
    logcat.saveInBackground(new LogcatUtil$$ExternalSyntheticLambda0(logcat, currentLogFile));
  }

  /**
   * Uploads the current radio dump the same way; a new dump is taken once the upload succeeds.
   */
  public static void uploadCurrentRadioLogToParse() {
    Logcat logcat = new Logcat();
    String driverObjectId = ParsePersistor.INSTANCE.driverId;
    if (driverObjectId != null) {
      logcat.put("driverObjectId", driverObjectId);
    }
    logcat.saveInBackground(new LogcatUtil$$ExternalSyntheticLambda1(logcat, currentRadioFile));
  }
}
