/*
 * Builds Retrofit instances for every server call. The three named getters all return a fresh
 * instance from appCenterUrl, so each call builds a new client. The base URL is read from a system
 * property at build time, and callbacks are posted to the main looper so screens can touch views
 * inside them.
 */
package com.renvezo.scrapbook.service;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the scrapbook's servers (app centre, stickers, backgrounds, photos), all on
 * one base URL. It is the one setting
 * {@link #BASE_URL_PROPERTY}; without it the server is looked for on this machine.
 */
public class VideoMotionClient {
    public static final String BASE_URL_PROPERTY = "scrapbook.api.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8089/";

    /**
     * Read on every build, so changing the property affects only clients built afterwards.
     */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static Retrofit getClient() {
        return appCenterUrl();
    }

    public static Retrofit getStickers() {
        return appCenterUrl();
    }

    public static Retrofit getBackgroundData() {
        return appCenterUrl();
    }

    public static Retrofit appCenterUrl() {
        // Retrofit requires the base URL to end in a slash so that the relative paths resolve
        // beneath it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                // Answers reach the screens on the main thread, as on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
