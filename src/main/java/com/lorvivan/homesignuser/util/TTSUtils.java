/*
 * Lazily created singleton around one TextToSpeech engine bound to the application context.
 * Construction starts the engine, onInit sets the Chinese locale once it reports success, and
 * release tears the engine down so the next getInstance starts over.
 */
package com.lorvivan.homesignuser.util;

import android.speech.tts.TextToSpeech;

import com.lorvivan.homesignuser.application.AppApplication;

import java.util.Locale;

/**
 * 系统 TextToSpeech 朗读（中文）
 */
public class TTSUtils implements TextToSpeech.OnInitListener {
    private static TTSUtils instance;
    private final TextToSpeech mTts;

    private TTSUtils() {
        mTts = new TextToSpeech(AppApplication.getInstance(), this);
    }

    public static synchronized TTSUtils getInstance() {
        if (instance == null) {
            instance = new TTSUtils();
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The locale is set only on SUCCESS; on failure no language is set here.
            mTts.setLanguage(Locale.CHINA);
        }
    }

    public void speak(String text) {
        // QUEUE_FLUSH drops whatever is speaking or queued, so each call replaces the previous
        // text.
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void stop() {
        mTts.stop();
    }

    /** 释放引擎，下次 getInstance 重新创建 */
    public void release() {
        mTts.stop();
        mTts.shutdown();
        // Uses the same lock as getInstance; any reference kept from before release still points
        // at the shut-down engine.
        synchronized (TTSUtils.class) {
            instance = null;
        }
    }
}
