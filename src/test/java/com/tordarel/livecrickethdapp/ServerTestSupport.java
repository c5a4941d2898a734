package com.tordarel.livecrickethdapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import helpers.ApiConstants;
import stubs.server.StubServer;

/**
 * Starts the stand-in server once on a free port, points the app's addresses at it, and waits
 * for replies, which Retrofit delivers on the main looper; it can also record the requests sent,
 * or point the addresses at a port where nothing listens.
 */
public final class ServerTestSupport {

    /**
     * These are created by the first call that needs them and never stopped here, so their ports
     * stay fixed for the rest of the run.
     */
    private static StubServer server;
    private static HttpServer recorder;

    /** The path and query of each request that the app sent since the last recordRequests(). */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private ServerTestSupport() {
    }

    /**
     * It is synchronized so that two callers cannot both see a null server and start two.
     */
    public static synchronized void start() {
        try {
            if (server == null) {
                // Port 0 lets the system pick a free port.
                server = StubServer.start(0);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // This runs on every call, not only the first, so it undoes any address a test set since.
        ApiConstants.setServer("http://127.0.0.1:" + server.getPort() + "/");
    }

    /**
     * Starts the record of requests afresh and puts a recorder of each request's path and query
     * between the app and the stand-in server.
     */
    public static synchronized void recordRequests() {
        // The list is cleared before the addresses change, so it never holds requests from an
        // earlier test.
        requests.clear();
        start();
        try {
            if (recorder == null) {
                String root = "http://127.0.0.1:" + server.getPort();
                recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                recorder.createContext("/", ex -> {
                    // The request is recorded before it is forwarded, so it counts even when the
                    // server fails to answer.
                    requests.add(ex.getRequestURI().toString());
                    HttpURLConnection c = (HttpURLConnection) new URL(root + ex.getRequestURI()).openConnection();
                    // Below 400 the body is read from the input stream; from 400 up
                    // HttpURLConnection throws on getInputStream, so the error stream is read.
                    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
                         OutputStream out = ex.getResponseBody()) {
                        // The whole body is read first so sendResponseHeaders gets its exact
                        // length.
                        byte[] body = in.readAllBytes();
                        ex.sendResponseHeaders(c.getResponseCode(), body.length);
                        out.write(body);
                    }
                });
                recorder.start();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ApiConstants.setServer("http://127.0.0.1:" + recorder.getAddress().getPort() + "/");
    }

    /** Points the app's addresses at a free port where nothing listens, and returns the port. */
    public static int pointAtFreePort() {
        int port;
        // Closing the socket frees the port again, so nothing listens there once this returns.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ApiConstants.setServer("http://127.0.0.1:" + port + "/");
        return port;
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds, for 10 s
     * at most.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 10000 ms, that is 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idleFor moves the looper's clock 20 ms and runs what comes due. With the 20 ms sleep
            // below, the clock keeps pace with real time, so delayed posts and Retrofit replies
            // both run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked before the deadline, so a condition met in the last round
            // still passes.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // The sleep gives the network threads real time to deliver replies to the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
