package com.sylenor.xiaodong;

import java.io.IOException;

import server.StandInServer;
import state.AppState;

/**
 * Starts the server stand-in once per test class loader and points the app's base URL at it.
 * Call it in every test's setup: ApiClient reads the base URL once, on first use.
 */
public final class TestServer {
    private static int port;

    public static synchronized int start() {
        try {
            if (port == 0) port = StandInServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AppState.InstanceHolder.instance.config.baseUrl = "http://127.0.0.1:" + port + "/";
        return port;
    }
}
