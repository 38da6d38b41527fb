/*
 * Stand-in for the app's backend server (api.example and app.example), which cannot be had here.
 * StubServer.start() serves Backend's routes over HTTPS on a free loopback port and opens a
 * CONNECT proxy on localhost at the port in the https.proxyPort system property. A JVM whose
 * https.proxyHost and https.proxyPort name that proxy (the pom's surefire settings) reaches the
 * server under the app's own URLs. The proxy tunnels api.example and app.example to the server
 * and any other host to that host. The server's certificate for both names is the key store named
 * by javax.net.ssl.trustStore (made by scripts/stub-cert.sh), which that JVM also trusts.
 *
 * start() may be called from every test: one server runs per JVM, even when several Robolectric
 * sandboxes load their own copy of this class (the system property stubserver.port marks it).
 * Its threads are daemons, so it ends with the JVM; stop() ends it sooner, from the copy that
 * started it.
 */
package com.elvera.stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    private static final String RUNNING = "stubserver.port";
    private static StubServer running;

    private final ExecutorService threads = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "stub-server");
        thread.setDaemon(true);
        return thread;
    });
    private final ServerSocket proxy;
    private final HttpsServer https;

    /** Starts the server unless one already runs in this JVM. */
    public static synchronized void start() {
        if (running != null || System.getProperty(RUNNING) != null) {
            return;
        }
        String port = System.getProperty("https.proxyPort");
        if (port == null) {
            throw new IllegalStateException("https.proxyPort is not set (see the pom's surefire settings)");
        }
        try {
            running = new StubServer(Integer.parseInt(port));
        } catch (BindException e) {
            if (System.getProperty(RUNNING) == null) {
                throw new UncheckedIOException(e);
            }
            return;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(RUNNING, port);
    }

    /** Stops the server that this copy of the class started. */
    public static synchronized void stop() {
        if (running == null) {
            return;
        }
        running.https.stop(0);
        try {
            running.proxy.close();
        } catch (IOException ignored) {
            // closing is all that is asked
        }
        running.threads.shutdownNow();
        running = null;
        System.clearProperty(RUNNING);
    }

    private StubServer(int proxyPort) throws IOException, GeneralSecurityException {
        proxy = new ServerSocket(proxyPort, 50, InetAddress.getByName("localhost"));
        try {
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            https.createContext("/", new Backend());
            https.setExecutor(threads);
            https.start();
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            proxy.close();
            throw e;
        }
        threads.execute(this::accept);
    }

    private static SSLContext tls() throws IOException, GeneralSecurityException {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore store = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", "PKCS12"));
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        // Not getInstance("TLS", "SunJSSE"): under Robolectric, Conscrypt is the first provider
        // and a SunJSSE server context breaks the JVM's TLS.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                threads.execute(() -> tunnel(client));
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Answers one CONNECT request and pipes the connection both ways. */
    private void tunnel(Socket client) {
        try (Socket from = client) {
            InputStream in = from.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int c = in.read();
                if (c < 0) {
                    return;
                }
                head.append((char) c);
            }
            String[] request = head.toString().split(" ");
            OutputStream out = from.getOutputStream();
            if (request.length < 2 || !request[0].equals("CONNECT")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String host = request[1].substring(0, request[1].lastIndexOf(':'));
            int port = Integer.parseInt(request[1].substring(request[1].lastIndexOf(':') + 1));
            try (Socket to = host.equals("api.example") || host.equals("app.example")
                    ? new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())
                    : new Socket(host, port)) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread up = new Thread(() -> pipe(in, to), "stub-server-tunnel");
                up.setDaemon(true);
                up.start();
                pipe(to.getInputStream(), from);
                up.join();
            }
        } catch (IOException | RuntimeException | InterruptedException ended) {
            // the connection is over
        }
    }

    private static void pipe(InputStream in, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ended) {
            // either side closed
        }
    }
}
