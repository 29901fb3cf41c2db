package com.brilelia.eld.malfunction;

import com.brilelia.eld.config.SwitchboardConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * The time source of the timing compliance check (MalfunctionGenerator.checkTime): asks the app's
 * server for its current time, read from the Date header of its answer. On success serverTime
 * holds that time in UTC milliseconds (to the second).
 */
public final class ServerTimeRequest {
    public long serverTime;

    public boolean requestTime() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(SwitchboardConfig.parseConstants.server).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // A HEAD request is enough, since only the Date header of the answer is read and never
            // its body.
            connection.setRequestMethod("HEAD");
            // Sends the request. The status code is not checked, so an error answer that carries a
            // Date header still counts.
            connection.getResponseCode();
            long date = connection.getHeaderFieldDate("Date", 0L);
            // 0 stands for a missing or unparsable header, and serverTime then keeps whatever
            // value it had before.
            if (date == 0L) {
                return false;
            }
            serverTime = date;
            return true;
        } catch (IOException e) {
            Timber.w("Server time request failed: %s", e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
