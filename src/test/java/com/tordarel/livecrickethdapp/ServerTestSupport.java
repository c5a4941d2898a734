package com.tordarel.livecrickethdapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import helpers.ApiConstants;
import stubs.server.StubServer;

/**
 * Starts the stand-in server once on a free port, points the app's addresses at it, and waits
 * for replies, which Retrofit delivers on the main looper.
 */
public final class ServerTestSupport {

    private static StubServer server;

    private ServerTestSupport() {
    }

    public static synchronized void start() {
        try {
            if (server == null) {
                server = StubServer.start(0);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ApiConstants.setServer("http://127.0.0.1:" + server.getPort() + "/");
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds, for 10 s
     * at most.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
