package com.renvezo.scrapbook;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.renvezo.scrapbook.service.VideoMotionClient;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the host does for the app in the start example and the tests: the server, the main loop. */
public final class Host {
    private Host() {
    }

    /** Starts the server stand-in on a free loopback port and points the app's clients at it. */
    public static StubServer startServer(File dataDir) throws IOException {
        StubServer server = new StubServer(dataDir, 0);
        System.setProperty(VideoMotionClient.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * Clicks the view and runs what the click posted: ButterKnife's debounced listeners ignore
     * every click until their posted reset has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds or ten seconds have passed; returns it. */
    public static boolean runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
