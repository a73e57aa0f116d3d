package com.fenbetor.library.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one sound at a time (e.g. the ringing of a call). Without a completion listener the sound
 * repeats until releasePlayer; with one it plays once and the listener is told at its end.
 */
public class PlaySound {

    private static final PlaySound INSTANCE = new PlaySound();
    private MediaPlayer mPlayer;

    public static PlaySound getInstance() {
        return INSTANCE;
    }

    /** Stops what is playing and plays the raw resource. */
    public synchronized void forcePlaySound(Context context, MediaPlayer.OnCompletionListener listener, int rawId) {
        releasePlayer();
        mPlayer = MediaPlayer.create(context, rawId);
        if (mPlayer == null) {
            return;
        }
        mPlayer.setLooping(listener == null);
        mPlayer.setOnCompletionListener(listener);
        mPlayer.start();
    }

    public synchronized void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
