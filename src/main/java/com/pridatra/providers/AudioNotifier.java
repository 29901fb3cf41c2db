/*
 * Plays one chime a set number of times and then cleans up, holding audio focus while it plays
 * when an audio stream is given. The player is set through init(player, context, times) or the
 * public field, and init(context, times) must run before playback starts, since that is where the
 * listeners are attached. Nothing here starts the player. Each completion either rewinds and
 * replays it or ends the chime, and a playback error also ends it. Ending releases the player,
 * gives up audio focus and runs the callback.
 */
package com.pridatra.providers;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.pridatra.NoParameterCallback;
import com.pridatra.internal.Log;

/**
 * Plays a chime a number of times on mediaPlayer, then releases the player and runs the callback.
 * With an audio stream, audio focus is held on that stream while the chime plays.
 */
public class AudioNotifier implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Must be non-null before init(Context, int), which sets its listeners without a null check.
     */
    public MediaPlayer mediaPlayer;

    private final NoParameterCallback callback;
    private final int audioStream;
    private AudioManager audioManager;
    /**
     * Plays still to come, counting the one in progress.
     */
    private int remaining;

    public AudioNotifier(NoParameterCallback callback) {
        // -1 means no audio stream, so init never requests audio focus.
        this(callback, -1);
    }

    public AudioNotifier(NoParameterCallback callback, int audioStream) {
        this.callback = callback;
        this.audioStream = audioStream;
    }

    public void init(MediaPlayer player, Context context, int times) {
        mediaPlayer = player;
        init(context, times);
    }

    /**
     * times below 1 plays once.
     */
    @SuppressWarnings("deprecation")
    public void init(Context context, int times) {
        // With times = 3, remaining starts at 3. The first two completions bring it to 2 and then
        // 1 and replay the chime; the third brings it to 0 and ends it.
        remaining = Math.max(times, 1);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        if (audioStream >= 0) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.requestAudioFocus(null, audioStream, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        remaining--;
        if (remaining > 0) {
            mp.seekTo(0);
            mp.start();
        } else {
            finish(mp);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.warn("AudioNotifier", "Playback error " + what + "," + extra);
        finish(mp);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion and finish runs only once.
        return true;
    }

    @SuppressWarnings("deprecation")
    private void finish(MediaPlayer mp) {
        mp.release();
        // audioManager is only set when a stream was given, so without one no focus is abandoned.
        if (audioManager != null)
            audioManager.abandonAudioFocus(null);
        if (callback != null)
            callback.callback();
    }
}
