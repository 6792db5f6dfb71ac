package com.example.calendaradbapp;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import stubs.server.StandInServer;

/** Starts the stand-in server on the port the app's URL strings name, once per test JVM. */
public final class TestServer {
    private static HttpServer server;

    public static synchronized void up() {
        if (server == null) {
            try {
                server = StandInServer.start(8089);
            } catch (IOException alreadyServing) {
                // another run's stand-in server already answers on 8089
            }
        }
    }

    public static synchronized void down() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
