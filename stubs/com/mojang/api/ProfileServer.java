// Stand-in for Mojang's profile service, on 127.0.0.1: GET <base><name> answers a valid player
// name (3 to 16 letters, digits or underscores) with its id, the offline-mode uuid of the name as
// 32 hex digits, and anything else with 404.
package com.mojang.api;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class ProfileServer {
    private static final String PATH = "/users/profiles/minecraft/";
    private final HttpServer server;
    /** The address a name is appended to. */
    public final String base;

    /** Starts the service on a free port. */
    public ProfileServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, exchange -> {
            String name = exchange.getRequestURI().getPath().substring(PATH.length());
            byte[] body = new byte[0];
            int status = 404;
            if (name.matches("[A-Za-z0-9_]{3,16}")) {
                JsonObject json = new JsonObject();
                UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
                json.addProperty("id", id.toString().replace("-", ""));
                json.addProperty("name", name);
                body = json.toString().getBytes(StandardCharsets.UTF_8);
                status = 200;
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() { server.stop(0); }
}
