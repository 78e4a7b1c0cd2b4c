/*
 * Test helper that runs stubs/server.py with python3 as the server behind RetrofitClient. It also
 * pumps Robolectric's main looper while waiting for replies. start must run before the first
 * getApiService call, because that call reads cjdq.server only once.
 */
package com.galvara.cjdq;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Callable;

/** Starts stubs/server.py once per test JVM on a free port and points cjdq.server at it. */
public class StubServer {
    public static synchronized void start() throws Exception {
        // A property that is already set means the server runs in this JVM, so later calls return
        // at once.
        if (System.getProperty("cjdq.server") != null) {
            return;
        }
        int port;
        // Binding port 0 makes the OS choose a free port. The socket is closed again so the Python
        // process can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final Process process = new ProcessBuilder("python3", "stubs/server.py", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
        // Stops the Python process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                process.destroy();
            }
        });
        // Tries to connect every 50 ms. After 101 failed attempts, about five seconds, it rethrows
        // the last connection error.
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                break;
            } catch (java.io.IOException e) {
                if (i == 100) throw e;
                Thread.sleep(50);
            }
        }
        // The property is set only once the server accepts connections.
        System.setProperty("cjdq.server", "http://127.0.0.1:" + port + "/");
    }

    /** Runs the main looper until the condition holds: responses arrive from OkHttp's thread. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Waits at most 250 rounds of 20 ms, about five seconds, then returns even if the
        // condition is still false. Callers must assert afterwards.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
