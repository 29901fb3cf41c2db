/*
 * Presents UiEvents on Android in three ways: visual requests become activity intents chosen by
 * frame name, chimes play through MediaPlayer on a configurable audio stream, and speech goes
 * through a TextToSpeech engine with an English fallback. The constructor starts the speech engine
 * asynchronously, and playSpeech does nothing until its init callback has set ttsReady. playSpeech
 * requests audio focus before speaking, and the utterance listener gives focus back when speech
 * ends. showScreen completes an event at once when it has no visual content; otherwise it calls
 * renderVisual and then playAudio.
 */
package com.pridatra.providers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.core.content.ContextCompat;

import com.pridatra.AbstractDriveManager;
import com.pridatra.AlertActivity;
import com.pridatra.DashboardActivity;
import com.pridatra.DriveManager;
import com.pridatra.NoParameterCallback;
import com.pridatra.RecallActivity;
import com.pridatra.internal.Log;
import com.pridatra.model.AudibleResource;
import com.pridatra.model.UiEvent;
import com.pridatra.model.VisualContentType;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class DefaultUiProvider extends UiProvider {
	private static final String TAG = "DefaultUiProvider";
	private final Context mContext;
	private final TextToSpeech tts;
	/**
	 * Written by the TextToSpeech init callback and read by playSpeech; stays false until the
	 * engine reports SUCCESS, so speech requested before then is dropped.
	 */
	boolean ttsReady = false;
	final AudioManager audioManager;

	public DefaultUiProvider(Context context) {
		mContext = context;
		audioManager = (AudioManager)
				context.getSystemService(Context.AUDIO_SERVICE);
		// Engine setup is asynchronous, so readiness is known only through this callback, not when
		// the constructor returns.
		tts = new TextToSpeech(context, status -> {
			if (status == TextToSpeech.SUCCESS) {
				ttsReady = true;
			} else {
				ttsReady = false;
				Log.debug(TAG, "Failed to initialized text to speech engine");
			}
		});
		// onDone, onError and onStop each abandon the focus requested in playSpeech; both the
		// request and the abandon pass a null listener.
		tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
			@Override
			public void onDone(String utteranceId) {
				audioManager.abandonAudioFocus(null);
			}

			@Override
			public void onError(String utteranceId) {
				audioManager.abandonAudioFocus(null);
			}

			@Override
			public void onStart(String utteranceId) {
			}

			@Override
			public void onStop(String utteranceId, boolean interrupted) {
				audioManager.abandonAudioFocus(null);
			}
		});
		// The check only logs, so construction still succeeds without the overlay permission.
		if (!canDisplayOverOtherApps()) {
			Log.warn(TAG, "Application does not have 'Display Over Other Apps' permission");
		}
	}

	private boolean canDisplayOverOtherApps() {
		// From Q on, the overlay setting is read through Settings.canDrawOverlays; older releases
		// check whether SYSTEM_ALERT_WINDOW is granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			return (Settings.canDrawOverlays(mContext));
		} else {
			return (ContextCompat.checkSelfPermission(mContext, Manifest.permission.SYSTEM_ALERT_WINDOW) == PackageManager.PERMISSION_GRANTED);
		}
	}

	private Class getActivityClass(UiEvent event) {
		Class intentClass;
		final String frameName = event.getFrameName();
		// Only "recall" and "dashboard" map to dedicated activities; any other name, including the
		// "alert" default from getFrameName, opens AlertActivity.
		switch (frameName) {
			case "recall":
				intentClass = RecallActivity.class;
				break;
			case "dashboard":
				intentClass = DashboardActivity.class;
				break;
			default:
				intentClass = AlertActivity.class;
		}
		return intentClass;
	}

	public static final int getAudioStream() {
		try {
			// The "audioStream" option must be a decimal integer; a missing or empty value, or no
			// manager instance, returns STREAM_MUSIC, and a non-numeric value such as "loud" is
			// logged before falling back the same way.
			if (AbstractDriveManager.getInstance() != null) {
				final String streamValue = DriveManager.getInstance().getOption("audioStream");
				if (streamValue == null || streamValue.isEmpty()) {
					// do nothing, fallback will be used
				} else {
					return Integer.parseInt(streamValue);
				}
			}
		} catch (NumberFormatException ex) {
			Log.exception("DefaultUiProvider.getAudioStream", "Failure reading audio stream setting: " + ex.getMessage());
		}
		return AudioManager.STREAM_MUSIC;
	}

	/**
	 * Matching is a case-insensitive prefix test, so "en-US", "FR" and "es_MX" all pass, while
	 * null or "de" fail.
	 */
	private boolean isStandardLanguage(String language) {
		return (language != null && (language.toLowerCase().startsWith("en")
				|| language.toLowerCase().startsWith("fr")
				|| language.toLowerCase().startsWith("es")));
	}

	private void sendIntent(UiEvent event) {
		Class intentClass = getActivityClass(event);
		Intent intent = new Intent(mContext, intentClass);
		// NEW_TASK lets the activity start from a non-activity context, and SINGLE_TOP reuses an
		// instance already on top instead of stacking a new one; the event travels as a
		// Serializable extra.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("uiEvent", event);
		mContext.startActivity(intent);
	}

	/**
	 * Any result other than missing data or not supported counts as usable, so country- or
	 * variant-level availability is accepted.
	 */
	private boolean setTtsLanguage(TextToSpeech tts, String language) {
		final int languageResult = tts.setLanguage(new Locale(language));
		return (languageResult != TextToSpeech.LANG_MISSING_DATA
				&& languageResult != TextToSpeech.LANG_NOT_SUPPORTED);
	}

	/**
	 * Stops any speech and releases the engine when the provider is finalized.
	 */
	@Override
	public void finalize() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
	}

	@Override
	public void hideScreen(UiEvent event) {
		sendIntent(event);
	}

	@Override
	public void notifyScreen(UiEvent event) {
		sendIntent(event);
	}

	@Override
	public void playChime(UiEvent event, NoParameterCallback callback) {
		// The resource type comes from getAudibleResource; when no chime is configured, the
		// default case runs the callback immediately so the caller is not left waiting.
		final AudibleResource chime = event.getAudibleResource();
		final int repeat = event.getAudibleRepeat();
		switch(chime.type) {
			case B64DATA: {
				final int audioStream = getAudioStream();
				AudioNotifier notifier = new AudioNotifier(callback, audioStream);
				try {
					// Base64 audio is wrapped in a data URI that is passed to MediaPlayer as an
					// mp3 source.
					Uri uri = Uri.parse("data:audio/mp3;base64," + chime.data);
					MediaPlayer player = new MediaPlayer();
					player.setDataSource(uri.toString());
					player.setAudioStreamType(audioStream);
					player.prepare();
					// The notifier is set up before start so it can track repeats and completion;
					// if setup throws, the callback is invoked from the catch below.
					notifier.init(player, mContext, repeat);
					player.start();
				} catch (Exception ex) {
					Log.exception("AudioNotifier.playBase64Data", ex.toString());
					callback.callback();
				}
				break;
			}
			case FILE: {
				final int audioStream = getAudioStream();
				AudioNotifier notifier = new AudioNotifier(callback, audioStream);
				try {
					File file = new File(chime.data);
					MediaPlayer player = new MediaPlayer();
					player.setDataSource(file.getAbsolutePath());
					player.setAudioStreamType(audioStream);
					player.prepare();
					notifier.init(player, mContext, repeat);
					player.start();
				} catch (Exception ex) {
					Log.exception("AudioNotifier.playExtFile", ex.toString());
					callback.callback();
				}
				break;
			}
			case RESOURCE: {
				final int audioStream = getAudioStream();
				AudioNotifier notifier = new AudioNotifier(callback, audioStream);
				// The chime name is looked up as a raw resource of this package, and the resulting
				// id becomes the path of an android.resource URI.
				int id = mContext.getResources().getIdentifier(chime.data, "raw", mContext.getPackageName());
				try {
					MediaPlayer player = new MediaPlayer();
					player.setDataSource(new Uri.Builder().scheme("android.resource")
							.authority(mContext.getPackageName()).path(String.valueOf(id)).build()
							.toString());
					player.setAudioStreamType(audioStream);
					player.prepare();
					notifier.init(player, mContext, repeat);
					player.start();
				} catch (Exception ex) {
					Log.exception("AudioNotifier.playRawFile", ex.toString());
					callback.callback();
				}
				break;
			}
			default:
				callback.callback();
				break;
		}
	}

	@Override
	public void playSpeech(UiEvent event) {
		// Nothing is spoken and nothing is logged when there is no manager or the engine is not
		// ready.
		if (DriveManager.getInstance() != null && ttsReady) {
			String language = DriveManager.getInstance().getOption("lang");
			String message = event.getSpeechText();
			// For example, with lang "de" the language is not standard, so the English "en-text"
			// is used with language "en" even if localized "text" exists.
			if (message == null || message.trim().length() <= 0 || !isStandardLanguage(language)) {
				Log.warn("DefaultUiProvider.playSpeech", "Not able to find text for speaking in requested language, trying fallback language.");
				message = event.getSpeechText(true);
				language = "en";
			}
			if (message == null || message.trim().length() <= 0) {
				Log.warn("DefaultUiProvider.playSpeech", "Not able to find text for speaking in requested or in fallback language.");
				return;
			}
			// If no voice exists for a non-English language, the English text and voice are tried;
			// if English itself has no voice, speech is skipped.
			if (!setTtsLanguage(tts, language)) {
				Log.warn("DefaultUiProvider.playSpeech", "Not able to find voice for speaking in language matching text.");
				if (language.equals("en")) {
					Log.warn("DefaultUiProvider.playSpeech", "Not able to find voice for speaking in fallback language.");
					return;
				}
				message = event.getSpeechText(true);
				if (message == null || message.trim().length() <= 0) {
					Log.warn("DefaultUiProvider.playSpeech", "Had to fall back to English voice, but matching English text not found.");
					return;
				}
				language = "en";
				if (!setTtsLanguage(tts, language)) {
					Log.warn("DefaultUiProvider.playSpeech", "Not able to find voice for speaking in fallback language.");
					return;
				}
			}
			HashMap<String, String> params = new HashMap<>();
			params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(getAudioStream()));
			params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "pridatraDefaultTTS");
			// Focus is taken transiently with ducking just before speaking and released by the
			// utterance listener; QUEUE_FLUSH drops any utterance still pending.
			audioManager.requestAudioFocus(null, getAudioStream(), AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
			tts.speak(message, TextToSpeech.QUEUE_FLUSH, params);
		}
	}

	@Override
	public void renderVisual(UiEvent event) {
		sendIntent(event);
	}

	@Override
	public void showScreen(UiEvent event) {
		// With no visual content, no intent is sent and no audio plays; the event is reported
		// complete with false.
		if (event.getVisualContent().type.equals(VisualContentType.NONE)) {
			UiProvider.notifyActionComplete(event, false);
		} else {
			renderVisual(event);
			playAudio(event);
		}
	}
}
