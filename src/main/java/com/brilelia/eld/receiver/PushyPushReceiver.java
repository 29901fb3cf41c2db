package com.brilelia.eld.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.service.intentService.PushReceiverIntentService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import timber.log.Timber;

/**
 * The app's entry for carrier commands sent through Pushy (action "pushy.me"): the payload's
 * fields arrive as the intent's extras and are handed to PushReceiverIntentService. A command that
 * arrives while the driver is logging in is kept as a "realtime" message and worked once the
 * login has finished; one that arrives while nobody is logged in is kept as a "singlelogin"
 * message, worked after the driver logs in from the push notification. Kept messages are stored
 * in the app's preferences, so they outlive the process.
 */
public class PushyPushReceiver extends BroadcastReceiver {
    public static final long DURATION_WAIT_SINGLE_LOGIN = 5000L;

    private static final String PREFERENCES = "pushy_in_messages";
    /**
     * volatile, so a change made by the login flow on another thread is seen by the next
     * onReceive.
     */
    private static volatile boolean inLogin = false;

    public static void setInLogin(boolean login) {
        inLogin = login;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Timber.d("Push received, type: %s", extras.get("type"));
        SwitchboardApplication app = SwitchboardApplication.instance;
        // getIntExtra falls back to 0 when the type is missing or not an int. Such a push is kept
        // while logged out.
        int type = intent.getIntExtra("type", 0);
        // This is checked first, so during login even log uploads (5) and log level changes (6)
        // are kept as realtime messages.
        if (inLogin) {
            addInMessage("realtime", context, extras);
        } else if ((app == null || !app.isLoggedIn()) && type != 5 && type != 6) {
            // Log uploads (5) and log level changes (6) are the commands worked while logged out.
            addInMessage("singlelogin", context, extras);
        } else {
            PushReceiverIntentService.receivePush(context, new Intent(context, PushReceiverIntentService.class).putExtras(extras));
        }
    }

    public static boolean hasInMessages(String name, Context context) {
        // A stored value that cannot be parsed reads as empty, so this returns false for it.
        return readInMessages(name, context).length() > 0;
    }

    public static void workRealtime(Context context) {
        work("realtime", context);
    }

    public static void workSingleLogin(Context context) {
        work("singlelogin", context);
    }

    public static void removeRealTimeMessage(Context context) {
        removeInMessages("realtime", context);
    }

    public static void removeSingleLoginMessage(Context context) {
        removeInMessages("singlelogin", context);
    }

    // Hands every kept message of this name to the push service, oldest first.
    private static void work(String name, Context context) {
        // Working a message does not remove it. The caller has to call the matching remove method,
        // or the messages are worked again next time.
        JSONArray messages = readInMessages(name, context);
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message != null) {
                PushReceiverIntentService.receivePush(context, toIntent(context, message));
            }
        }
    }

    /**
     * Synchronized because this reads, extends and writes back the whole array; two unsynchronized
     * adds could lose one message.
     */
    private static synchronized void addInMessage(String name, Context context, Bundle extras) {
        JSONArray messages = readInMessages(name, context);
        JSONObject message = new JSONObject();
        try {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Integer || value instanceof Long || value instanceof Boolean
                        || value instanceof Double || value instanceof String) {
                    message.put(key, value);
                } else if (value != null) {
                    // Any other type (float, array, bundle) is stored as its toString() and comes
                    // back as a String extra.
                    message.put(key, value.toString());
                }
            }
        } catch (JSONException e) {
            Timber.e(e);
            return;
        }
        messages.put(message);
        // apply() writes to disk later, but the in-memory preferences change at once, so the next
        // read already sees the message.
        preferences(context).edit().putString(name, messages.toString()).apply();
    }

    private static synchronized void removeInMessages(String name, Context context) {
        preferences(context).edit().remove(name).apply();
    }

    private static JSONArray readInMessages(String name, Context context) {
        String stored = preferences(context).getString(name, null);
        if (stored != null) {
            try {
                return new JSONArray(stored);
            } catch (JSONException e) {
                // Unparseable stored text reads as an empty array. The next add then overwrites
                // it, and those messages are lost.
                Timber.e(e);
            }
        }
        return new JSONArray();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    // The payload's values keep their JSON types: numbers as int or long, true/false as boolean.
    private static Intent toIntent(Context context, JSONObject message) {
        Intent intent = new Intent(context, PushReceiverIntentService.class);
        Iterator<String> keys = message.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = message.opt(key);
            // Parsed JSON numbers come back as Integer when they fit. A long that was small enough
            // therefore returns as an Integer extra.
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value != null) {
                intent.putExtra(key, value.toString());
            }
        }
        return intent;
    }
}
