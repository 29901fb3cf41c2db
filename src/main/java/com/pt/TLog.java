/*
 * Static logging front end that forwards each call to the logger held by the Sdk singleton. When
 * no logger is set, the message is dropped silently. The overloads that take a Throwable add a
 * fixed prefix to the message before passing it on with the throwable. The plain overloads pass
 * the message unchanged.
 */
package com.pt;

import com.pt.sdk.Sdk;

public class TLog {
  public static void d(String tag, String msg) {
    // Sdk.getInstance() and getLogger() are looked up once for the check and again for the
    // forward; the same pattern repeats in every method below.
    if (null != Sdk.getInstance().getLogger()) {
      Sdk.getInstance().getLogger().d(tag, msg);
    }
  }

  public static void e(String tag, String msg) {
    if (null != Sdk.getInstance().getLogger()) {
      Sdk.getInstance().getLogger().e(tag, msg);
    }
  }

  public static void i(String tag, String msg) {
    if (null != Sdk.getInstance().getLogger()) {
      Sdk.getInstance().getLogger().i(tag, msg);
    }
  }

  public static void v(String tag, String msg) {
    if (null != Sdk.getInstance().getLogger()) {
      Sdk.getInstance().getLogger().v(tag, msg);
    }
  }

  public static void w(String tag, String msg) {
    if (null != Sdk.getInstance().getLogger()) {
      Sdk.getInstance().getLogger().w(tag, msg);
    }
  }

  public static void d(String tag, String msg, Throwable t) {
    if (null != Sdk.getInstance().getLogger()) {
      // Only the Throwable overloads add the prefix, and it goes in front of the caller's text, so
      // a message "x" reaches the logger as the prefix directly followed by "x".
      Sdk.getInstance().getLogger().d(tag, "6.8.0-fp," + msg, t);
    }
  }

  public static void e(String tag, String msg, Throwable t) {
    if (null != Sdk.getInstance().getLogger()) {
      Sdk.getInstance().getLogger().e(tag, "6.8.0-fp," + msg, t);
    }
  }

  public static void i(String tag, String msg, Throwable t) {
    if (null != Sdk.getInstance().getLogger()) {
      Sdk.getInstance().getLogger().i(tag, "6.8.0-fp," + msg, t);
    }
  }

  public static void v(String tag, String msg, Throwable t) {
    if (null != Sdk.getInstance().getLogger()) {
      Sdk.getInstance().getLogger().v(tag, "6.8.0-fp," + msg, t);
    }
  }

  public static void w(String tag, String msg, Throwable t) {
    if (null != Sdk.getInstance().getLogger()) {
      Sdk.getInstance().getLogger().w(tag, "6.8.0-fp," + msg, t);
    }
  }
}
