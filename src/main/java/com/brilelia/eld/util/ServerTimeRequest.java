package com.brilelia.eld.util;

import com.brilelia.eld.config.ParseConstants;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * The time source of the timing compliance check: the clock of the app's server, read from the
 * Date header of its health endpoint and corrected by half the round trip.
 */
public final class ServerTimeRequest {
    // Server time in epoch milliseconds, set by a successful requestTime
    public long serverTime;

    /**
     * Asks the server for its time; false when it cannot be reached or sends no date.
     */
    public boolean requestTime() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ParseConstants.SERVER_URL + "health").openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            long sent = System.currentTimeMillis();
            connection.connect();
            connection.getResponseCode();
            long received = System.currentTimeMillis();
            long date = connection.getDate();
            if (date <= 0) {
                return false;
            }
            // The Date header has whole seconds; half the round trip stands for the transfer.
            serverTime = date + (received - sent) / 2;
            return true;
        } catch (IOException e) {
            Timber.w(e, "Server time request failed");
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
