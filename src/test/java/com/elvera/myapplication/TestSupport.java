/*
 * Helpers for Robolectric's paused main looper. Work that other threads post to the main looper
 * runs only when a test idles it, so tests repeatedly idle while real time passes. waitUntil
 * alternates idling, checking and sleeping, and idleFor reuses it with a pure time condition. call
 * makes a blocking request on a client of its own.
 */
package com.elvera.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvera.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Shared by the screens' tests: the stand-in server, and waiting for the app's network work. */
public final class TestSupport {
    /**
     * A client separate from PackagingOkhttp's, so the tests' own requests do not share the app's
     * pool.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TestSupport() {
    }

    public static void startServer() {
        StubServer.start();
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The 20 s budget is wall-clock time, because the awaited work runs on real threads.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling first lets a condition that queued main-thread work already satisfies return
            // without any sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The real sleep gives other threads time to post. idleFor then advances the
                // looper clock by 20 ms so that delayed posts fall due.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** Runs the main looper, and lets other threads work, for the given time. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition ignores app state, so this only pumps the looper for the wall time. Any
        // millis above 20000 ends in waitUntil's timeout instead.
        waitUntil("the time", () -> System.currentTimeMillis() > end);
    }

    /** The stand-in server's JSON reply to a request that the test makes as the app would. */
    public static JsonObject call(Request.Builder request) {
        // execute blocks the test thread, and try-with-resources closes the response. A body that
        // is not a JSON object throws from getAsJsonObject without being wrapped.
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
