/*
 * Fetches a file from an FTP URL into memory with Apache Commons Net. It connects to the URL's
 * host and port, logs in with the user and password taken from the URL's user info, switches to
 * binary mode and retrieves the URL's path. The caller's PtError starts as EC_FAIL with status -1
 * and becomes EC_NONE with status 0 only after a successful retrieval.
 */
package com.pt.ws;

import com.pt.TLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

public class FtpClient {
    public static final String TAG = "PT";

    public byte [] getFile(String url_str, PtError ec) {
        ByteArrayOutputStream bos = null;
        byte [] buf = null;
        ec.error = "EC_FAIL";
        ec.statusCode = -1;
        try {
            URL url = new URL(url_str);
            FTPClient ftpClient = new FTPClient();
            String site = url.getHost();
            // getPort() gives -1 when the URL names no port, so the standard FTP port is used
            // instead.
            int port = url.getPort();
            if (port == -1) {
                port = FTP.DEFAULT_PORT;
            }
            ftpClient.connect(site, port);
            String userData = url.getUserInfo();
            // The user info must have the form user:password; the part before the colon is the
            // login name and the part after it is the password.
            String[] data = userData.split(":");
            TLog.v(TAG, "UHT: FTP: " + data[0]);
            boolean result = ftpClient.login(data[0], data[1]);
            if (result) {
                // The buffer starts at 768,000 bytes and grows if the file is larger.
                bos = new ByteArrayOutputStream(768 * 1000);
                // Binary mode keeps the bytes as they are, whereas the default ASCII mode may
                // convert line endings.
                ftpClient.setFileType(FTP.BINARY_FILE_TYPE);

                boolean r = ftpClient.retrieveFile(url.getFile(), bos);
                if(!r) {
                    ftpClient.disconnect();
                    TLog.e(TAG, "FTP file retrieval failed");
                    ec.cause = "FTP file retrieval failed";
                    return null;
                }
                ftpClient.disconnect();
                ec.error = "EC_NONE";
                ec.statusCode = 0;
                buf = bos.toByteArray();
            } else {
                ftpClient.disconnect();
                TLog.e(TAG, "FTP login failed");
                ec.cause = "FTP login failed";
                return null;
            }
        } catch (MalformedURLException malformedURLException) {
            TLog.e(TAG, "MalformedURL Exception", malformedURLException.fillInStackTrace());
            ec.cause = malformedURLException.getLocalizedMessage();
        } catch (SocketException socketException) {
            TLog.e(TAG, "Socket Exception", socketException.fillInStackTrace());
            ec.cause = socketException.getLocalizedMessage();
        } catch (IOException e) {
            TLog.e(TAG, "IO Exception", e.fillInStackTrace());
            ec.cause = e.getLocalizedMessage();
        } finally {
            if(null != bos) {
                try {
                    bos.close();
                } catch (IOException ignored) {}
            }
        }
        return buf;
    }
}
