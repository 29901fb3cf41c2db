/*
 * Text control frame made of a type and key/value pairs. It is serialized as "$", the type, each
 * "&key=value" pair and a carriage return, and parsed back from that form. The pairs live in a
 * HashMap, so their output order is not the insertion order and each key holds one value.
 */
package com.pt.sdk;

import android.net.Uri;

import com.pt.TLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ControlFrame {
    final HashMap<String, String> mParams;
    public final String mType;

    public static final String SOR = "$", SVS = ",", KVS = "&";
    static public final char EOR = '\r';

    public Map<String, String> getKV() {
        return mParams;
    }

    public byte[] toBytes() {
        byte[] data = toString().getBytes();
        // Capacity is the text length plus one byte each for the start and end markers, e.g.
        // "A&k=v" gives 5+2=7 bytes for "$A&k=v\r".
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(data.length+2/*frame*/);
        try {
            buffer.write(SOR.getBytes()[0]);
            buffer.write(data);
            buffer.write(EOR);
        } catch (IOException e) {
            TLog.w("PT", "frame:", e.fillInStackTrace());
        }
        return buffer.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder frame = new StringBuilder();
        frame.append(mType);
        for(Map.Entry<String, String> e: getKV().entrySet()) {
            // Keys and values are written without any escaping.
            frame.append(KVS);
            frame.append(e.getKey());
            frame.append("=");
            frame.append(e.getValue());
        }
        return frame.toString();
    }

    public ControlFrame(ControlFrame r) {
        // Copies the pairs into a new map, so changes to either frame's map do not affect the
        // other.
        mParams = new HashMap<>();
        mType = r.mType;
        getKV().putAll(r.getKV());
    }

    public ControlFrame(String t) {
        mParams = new HashMap<>();
        mType = t;
    }

    public ControlFrame(StringBuffer sb) {
        mParams = new HashMap<>();

        // strip the start and end markers
        String frame = sb.toString().substring(1, sb.length()-1);
        // The first '&' ends the type, e.g. "$A&k=v\r" gives type "A". A frame without pairs
        // throws, and a buffer shorter than two characters already failed in the substring above.
        int delim = frame.indexOf('&');
        if(delim == -1)
            throw new IllegalArgumentException("No frame type could be located");
        mType = frame.substring(0, delim);

        // The rest is parsed as a URI query, so values are percent-decoded, and a repeated key
        // keeps its first value.
        Uri uri = Uri.parse("?" + frame.substring(delim+1));
        for (String p : uri.getQueryParameterNames()) {
            mParams.put(p, uri.getQueryParameter(p));
        }
    }
}
