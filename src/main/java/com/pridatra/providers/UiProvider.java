package com.pridatra.providers;

import com.pridatra.AbstractDriveManager;
import com.pridatra.NoParameterCallback;
import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;
import com.pridatra.model.EventBuilder;
import com.pridatra.model.UiEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UiProvider is an abstract class that wraps the provider calls to enable simpler implementation for client wrappers.
 */
public abstract class UiProvider {
    private static final String TAG = "UiProvider";
    public final static String SCREEN_NAME_DASHBOARD = "dashboard";
    public final static String SCREEN_NAME_RECALL = "recall";
    public final static String FRAME_NAME_DASHBOARD = "dashboard";
    public final static String FRAME_NAME_ALERT = "alert";
    public final static String FRAME_NAME_RECALL = "recall";
    public final static String POPUP_TYPE_NONE = "NONE";
    public final static String POPUP_TYPE_WEB = "WEB";
    public final static String POPUP_TYPE_TEXT = "TEXT";
    public final static String AUDIBLE_TYPE_NONE = "NONE";
    public final static String AUDIBLE_TYPE_TONE = "TONE";
    public final static String AUDIBLE_TYPE_VOICE = "VOICE";

    public abstract void renderVisual(UiEvent event);
    public abstract void playChime(UiEvent event, NoParameterCallback cb);
    public abstract void playSpeech(UiEvent event);
    public abstract void showScreen(UiEvent event);
    public abstract void notifyScreen(UiEvent event);
    public abstract void hideScreen(UiEvent event);



    /**
     * Only the exact option value "true" enables spoken alerts. A missing manager, a missing
     * option or any other text gives false.
     */
    public static final boolean isSpokenAlertEnabled() {
        boolean result = false;

        if (AbstractDriveManager.getInstance() != null) {
            result = "true".equals(AbstractDriveManager.getInstance().getOption("spokenAlertsOn"));
        }

        return result;
    }

    public void playAudio(final UiEvent event) {
        // Audio is played off the calling thread so a slow chime or speech does not block the UI
        // event flow.
        new Thread(() -> playChime(event, () -> {
            // the spoken text follows the chime when spoken alerts are on
            if (isSpokenAlertEnabled())
                playSpeech(event);
        })).start();         // start another thread
    }

    /**
     * Used to notify the application that a screen has been shown, hidden, modified, or dismissed.
     *
     * @param event - the UiEvent responsible for the event - the action parameter should be set to the type of
     *              activity notification being acknowledged.
     */
    public static void notifyActionComplete(UiEvent event) {
        notifyActionComplete(event, true);
    }

    /**
     * Does nothing when no manager instance exists. The null check is inside the manager check, so
     * a null event is logged only when a manager exists.
     */
    public static void notifyActionComplete(UiEvent event, boolean success) {
        if (AbstractDriveManager.getInstance() != null) {
            if (event == null) {
                Log.warn("UiProvider.notifyActionComplete(UiEvent, boolean)", "event received is null");
                return;
            }

            String action = event.getAction();

            // A null action throws NullPointerException in a string switch. An unlisted action
            // passes through unchanged, for example "dismiss" stays "dismiss" even when success is
            // false.
            switch (event.getAction()) {
                case "notify":
                    action = success ? "notified" : "notifyFailed";
                    break;
                case "update":
                    action = success ? "updated" : "updateFailed";
                    break;
                case "hide":
                    action = success ? "hidden" : "hideFailed";
                    break;
                case "show":
                    action = success ? "shown" : "showFailed";
                    break;
            }

            // The event is cloned so the caller's event keeps its original action.
            UiEvent newEvent = event.clone();
            EventBuilder.setProperty(newEvent, "action", action);
            EventBuilder.setProperty(newEvent, "success", success);

            AbstractDriveManager.getInstance().emitEvent(newEvent.getJsonString());
        }
    }

    /**
     * processScreenData is used to process feedback from the application based on user interactions with the screen
     * content; every entry of its "emitEvents" array is emitted as an event.
     *
     * @param data base64 encoded data supplied by the application as feedback
     */
    public static void processScreenData(String data) {
        if (AbstractDriveManager.getInstance() != null) {
            try {
                String decodedJson = JDrive.instance().decodeBase64(data);
                JSONObject json = new JSONObject(decodedJson);

                if (json.has("emitEvents")) {
                    JSONArray emits = json.getJSONArray("emitEvents");

                    for (int i = 0; i < emits.length(); i++) {
                        // Each entry must be a JSON object; getJSONObject throws JSONException
                        // otherwise, which ends the loop.
                        AbstractDriveManager.getInstance().emitEvent(emits.getJSONObject(i).toString());
                    }
                }
            } catch (IllegalArgumentException | JSONException e) {
                Log.exception(TAG, e.getMessage());
                return;
            }
        }
    }
}
