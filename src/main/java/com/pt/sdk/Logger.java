package com.pt.sdk;

/**
 * Log sink of the SDK (see com.pt.TLog); set with Sdk.setLogger.
 */
public interface Logger {
    /**
     * Every level has a form with and without a throwable, and implementations must supply both.
     */
    void v(String tag, String msg);
    void d(String tag, String msg);
    void i(String tag, String msg);
    void w(String tag, String msg);
    void e(String tag, String msg);
    void v(String tag, String msg, Throwable t);
    void d(String tag, String msg, Throwable t);
    void i(String tag, String msg, Throwable t);
    void w(String tag, String msg, Throwable t);
    void e(String tag, String msg, Throwable t);
}
