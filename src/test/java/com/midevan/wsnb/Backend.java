/*
 * Starts the replacement backend (stubs/server) once for the test JVM and points the app's base
 * URL setting at it; call it before the app's first request.
 */
package com.midevan.wsnb;

import server.ReplacementServer;

public final class Backend {

    private static ReplacementServer server;

    public static synchronized ReplacementServer start() throws java.io.IOException {
        if (server == null) {
            server = new ReplacementServer();
            server.start();
            System.setProperty("app.base.url", server.url());
        }
        return server;
    }
}
