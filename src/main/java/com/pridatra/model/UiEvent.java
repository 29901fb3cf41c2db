package com.pridatra.model;

import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UiEvent represents a set of Pridatra operational details that have been received from whatever
 * mechanism the Pridatra SDK provides for presenting UI to the driver.
 *
 * UiEvent is a convenience class that provides accessors fetching data out of the UiEvent payload,
 * which simplifies implementation of a custom UiProvider.
 */
public class UiEvent implements Serializable {
	private static final String TAG = "UiEvent";

	private static final String fileTag = "@file/";
	private static final String dataTag = "@data/";
	private static final String resourceTag = "@res/";

	private final String resourceDirectory;
	/**
	 * Transient because JSONObject is not Serializable; writeObject and readObject carry it as its
	 * JSON text instead.
	 */
	private transient JSONObject eventBody;

	/**
	 * Creates a new UiEvent.
	 *
	 * @param jsonString a, preferably valid, representation of the data structure received from the
	 *                   Drive Wyze SDK
	 */
	public UiEvent(String jsonString) {
		// An empty resource directory makes "@file/" chime paths resolve relative to the process
		// working directory.
		this(jsonString, "");
	}

	/**
	 * Creates a new UiEvent.
	 *
	 * @param jsonObject a, preferably valid, representation of the data structure received from the
	 *                   Drive Wyze SDK
	 */
	public UiEvent(JSONObject jsonObject) {
		this(jsonObject, "");
	}

	/**
	 * Creates a new UiEvent.
	 *
	 * @param jsonString a, preferably valid, representation of the data structure received from the
	 *                   Drive Wyze SDK
	 * @param resourceDirectory a value used by {@link #getAudibleResource()} to find audio files for
	 *                          playback
	 */
	public UiEvent(String jsonString, String resourceDirectory) {
		this.resourceDirectory = resourceDirectory;
		JSONObject jsonObj;
		try {
			// Invalid text is not an error: the event falls back to an empty body, so every getter
			// returns its default.
			jsonObj = new JSONObject(jsonString);
		} catch (JSONException ex) {
			Log.warn("UiEvent.UiEvent(String)", "Failed to parse text provided for new UiEvent object.");
			jsonObj = new JSONObject();
		}
		eventBody = jsonObj;
	}

	/**
	 * Creates a new UiEvent.
	 *
	 * @param jsonObject a, preferably valid, representation of the data structure received from the
	 *                   Drive Wyze SDK
	 * @param resourceDirectory a value used by {@link #getAudibleResource()} to find audio files for
	 *                          playback
	 */
	public UiEvent(JSONObject jsonObject, String resourceDirectory) {
		this.resourceDirectory = resourceDirectory;
		JSONObject clone;
		try {
			// Round-tripping through text gives a deep copy, so later changes to the caller's
			// object do not reach this event and setProperty does not reach the caller's.
			clone = new JSONObject(jsonObject.toString());
		} catch (JSONException ex) {
			Log.warn("UiEvent.UiEvent(JSONObject)", "Failed to parse text of object provided for new UiEvent object.");
			clone = new JSONObject();
		}
		eventBody = clone;
	}

	@Override
	public UiEvent clone() {
		// The copy shares no JSON with this event and keeps the same resource directory.
		return new UiEvent(getJSONObject(), resourceDirectory);
	}

	private int getPropertyInt(String parent, String property, int defaultValue) {
		JSONObject parentObject = getPropertyParent(parent);
		return parentObject.optInt(property, defaultValue);
	}

	/**
	 * Walks a dotted path such as "alert.layouts.html" one object at a time; an empty path returns
	 * the root body itself.
	 */
	private JSONObject getPropertyParent(String property) {
		JSONObject parent = eventBody;
		try {
			if (!property.isEmpty()) {
				final String[] paths = property.split("\\.");
				for (int i = 0; i < paths.length; i++) {
					// A missing or non-object segment throws, so callers get a fresh empty object
					// and their defaults rather than an exception.
					parent = parent.getJSONObject(paths[i]);
				}
			}
		} catch (JSONException ex) {
			// This object is detached from eventBody, so setProperty on a missing path succeeds
			// silently without storing anything.
			parent = new JSONObject();
		}
		return parent;
	}

	private String getPropertyString(String parent, String property, String defaultValue) {
		JSONObject parentObject = getPropertyParent(parent);
		return parentObject.optString(property, defaultValue);
	}

	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Must stay before the extra readObject call so the stream order matches writeObject:
		// default fields first, then the JSON string.
		in.defaultReadObject();

		try {
			eventBody = new JSONObject((String) in.readObject());
		} catch (JSONException ex) {
			// On a parse failure eventBody stays null and later getters will throw.
			Log.warn("UiEvent.readObject(ObjectInputStream)", "Failed to deserialize UiEvent object.");
		}
	}

	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(eventBody.toString());
	}

	/**
	 * Returns the action that the device should execute when the alert sequence ends.
	 *
	 * @return the action specified in the payload
	 */
	public String getAction() {
		return getPropertyString("", "action", "");
	}

	/**
	 * Returns a number that indicates the relative priority of UiEvents from the SDK.
	 *
	 * @return a number that can only be used to identify the relative priority of UiEvents from the
	 * SDK
	 */
	public int getAlertPriority() {
		// 100 is returned when the payload gives no priority; the number only orders events
		// relative to each other.
		return getPropertyInt("", "priority", 100);
	}

	/**
	 * Returns the requested repeat count for the chime audio element.
	 *
	 * @return an integer indicating the depicted repeat interval
	 */
	public int getAudibleRepeat() {
		final String name = getPropertyString("", "name", "");
		// The chime block sits under the event's own name, e.g. name "x" reads "x.chime.repeat";
		// the default of 1 means play once.
		return getPropertyInt(name + ".chime", "repeat", 1);
	}

	/**
	 * Returns the audio to play when the event is received.
	 *
	 * @return the appropriate chime, provided that one has been specified in the payload
	 */
	public AudibleResource getAudibleResource() {
		AudibleResource chime = new AudibleResource();
		// The "audible" option picks which key under the chime block to read, so one payload can
		// offer several audio variants.
		final String desiredType = JDrive.instance().getStringOption("audible");
		if (desiredType == null || desiredType.isEmpty() || desiredType.equals("NONE")) {
			return chime;
		}
		final String name = getPropertyString("", "name", "");
		final String chimes = getPropertyString(name + ".chime", desiredType, "");
		final String[] tokens = chimes.split(":");
		for (String item : tokens) {
			if (item.startsWith(fileTag)) {
				final String fileName = item.substring(fileTag.length());
				final File file = new File(resourceDirectory, fileName);
				// A missing file is skipped rather than returned, letting the next token in the
				// list be tried.
				if (file.exists()) {
					chime.data = file.getAbsolutePath();
					chime.type = AudibleResourceType.FILE;
					break;
				}
			} else if (item.startsWith(resourceTag)) {
				final String resourceName = item.substring(resourceTag.length());
				// Resource tokens are only logged; they never set the chime, so a RESOURCE type is
				// never produced here.
				Log.warn("UiEvent.getAudibleResource", "Attempt to fetch audio resource " + resourceName);
			} else if (item.startsWith(dataTag)) {
				final String encoded = item.substring(dataTag.length());
				if (!encoded.isEmpty()) {
					chime.data = encoded;
					chime.type = AudibleResourceType.B64DATA;
					break;
				}
			}
		}
		return chime;
	}

	/**
	 * Returns a value indicating which Activity should be opened, if the default mechanism were to
	 * be used.
	 *
	 * @return the frame name specified in the payload, or "alert" if none is given
	 */
	public String getFrameName() {
		return getPropertyString("", "frameName", "alert");
	}

	/**
	 * Returns a copy of the JSONObject that represents data included in the UiEvent object.
	 *
	 * @return a cloned copy of the data present in the UiEvent received from the SDK
	 */
	public JSONObject getJSONObject() {
		try {
			return new JSONObject(getJsonString());
		} catch (JSONException ex) {
			Log.warn("UiEvent.getJSONObject", "Failed to clone JSONObject to return");
			return new JSONObject();
		}
	}

	/**
	 * Returns the raw string representation of the JSONObject that represents data included in the UiEvent object.
	 *
	 * @return the string that can be parsed as JSONObject data present in the UiEvent received from the SDK
	 */
	public String getJsonString() {
		return eventBody.toString();
	}

	/**
	 * Returns a number that indicates a maximum requested display duration.
	 *
	 * @return a value indicating a maximum number of seconds to display the event or zero,
	 * indicating that no maximum is requested
	 */
	public int getMaxDisplaySeconds() {
		return getPropertyInt("", "maxDuration", 0);
	}

	/**
	 * Returns a number that indicates a minimum requested display duration.
	 *
	 * @return a value indicating a minimum number of seconds to display the event or zero,
	 * indicating that no minimum is requested
	 */
	public int getMinDisplaySeconds() {
		return getPropertyInt("", "minDuration", 0);
	}

	/**
	 * Returns the originator-depicted name of the event received from the SDK.
	 *
	 * @return an identifier that can be used for logging or notifying the end-user
	 */
	public String getScreenName() {
		return getPropertyString("", "scrn", "");
	}

	/**
	 * Returns the depicted text, preferrably in the end-user's preferred language, to read aloud
	 * when the event is received.
	 *
	 * @return the appropriate text, provided that text has been specified in the payload
	 */
	public String getSpeechText() {
		return getSpeechText(false);
	}

	/**
	 * Returns the depicted text, preferrably in the end-user's preferred language, to read aloud
	 * when the event is received.
	 *
	 * @param forceEnglish if set to true, only return speech text available in English
	 * @return the appropriate text, provided that text has been specified in the payload
	 */
	public String getSpeechText(boolean forceEnglish) {
		final String name = getPropertyString("", "name", "");
		final String tagName = forceEnglish ? "en-text" : "text";
		String tts = getPropertyString(name + ".tts", tagName, "");
		return tts;
	}

	/**
	 * Returns visual information or a URL to load in a WebView, if specified in the payload.
	 *
	 * @return the visual information or URL to render, if provided, or an empty VisualContent if no
	 * instructions are provided
	 */
	public VisualContent getVisualContent() {
		VisualContent visualContent = new VisualContent();
		final String name = getPropertyString("", "name", "");
		// Inline HTML wins over a URL when both are present.
		final String html = getPropertyString(name + ".layouts.html", "content", "");
		if (!html.isEmpty()) {
			visualContent.type = VisualContentType.HTML;
			visualContent.data = html;
			return visualContent;
		}
		final String url = getPropertyString(name + ".layouts", "url", "");
		if (!url.isEmpty()) {
			visualContent.type = VisualContentType.URL;
			visualContent.data = url;
		}
		return visualContent;
	}

	/**
	 * Directly sets a value into the UiEvent.
	 * Note: Attempts to set a property used to map additional resources may render the UiEvent in
	 * an unusual state.
	 *
	 * @param property the location for the value to be set, using JSON dot
	 *                 notation (to specify a parent), or an empty string
	 * @param name the name of the property to set
	 * @param value the value to set the property to
	 */
	public void setProperty(String property, String name, Object value) {
		try {
			// Values are written into the live body, so getters see them at once; a missing parent
			// path drops the write, as noted at getPropertyParent.
			JSONObject parent = getPropertyParent(property);
			parent.putOpt(name, value);
		} catch (JSONException ex) {
			Log.warn("UiEvent.setPropertyString",
					"Failed to set " + name + " to " + value.toString());
		}
	}
}
