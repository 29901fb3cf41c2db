package com.pt.ws;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pt.TLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class AwsClient {
    private static final int BUFFER_SIZE = 4096;
    HttpURLConnection mConnection;

    /**
     * Returns the body bytes, or null on any failure with the reason in ec.cause.
     */
    public byte [] getFile(String file_key, PtError ec) {
        ec.error = "EC_FAIL";
        ec.statusCode = -1;
        try {
            String url = "https://" + file_key;
            URL aws_url = new URL(url);
            TLog.d("PT", "GET: " + aws_url.toString());
            mConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(aws_url.openConnection());
            mConnection.setRequestMethod("GET");
            mConnection.connect();
            InputStream is = mConnection.getInputStream();
            if (is == null) {
                TLog.e("PT", "No input stream");
                ec.cause = "No input stream";
                return null;
            }
            Integer cl = mConnection.getContentLength();
            TLog.d("PT", "Response: " + mConnection.getResponseCode() + ", content-length:" + cl);
            // The initial buffer is the content length capped at 4096, or 4096 when the length is
            // unknown (-1) or zero; it grows as needed.
            ByteArrayOutputStream buf = new ByteArrayOutputStream(cl > 0 ? Math.min(cl, BUFFER_SIZE) : BUFFER_SIZE);
            int len = 0;
            int offset = 0;
            byte [] tmp = new byte[BUFFER_SIZE];
            while ((len = is.read(tmp)) != -1) {
                // Rejects a body longer than its declared length: with cl = 100, reads of 64 and
                // then 64 give 128 > 100, and null is returned. The long cast keeps the sum from
                // overflowing int. When cl is -1, no limit is checked.
                if (cl >= 0 && (long) len + offset > cl) {
                    TLog.e("PT", "Overflow: " + ((long) len + offset) + " greater than " + cl);
                    ec.cause = "i/o error";
                    return null;
                }
                buf.write(tmp, 0, len);
                offset += len;
            }
            ec.error = "EC_NONE";
            ec.statusCode = 0;
            is.close();
            return buf.toByteArray();
        } catch (IOException e) {
            TLog.e("PT", "IO Exception", e.fillInStackTrace());
            ec.cause = e.getLocalizedMessage();
            return null;
        } finally {
            if (mConnection != null) {
                mConnection.disconnect();
            }
        }
    }
}
