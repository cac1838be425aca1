// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

import android.os.Handler;
import android.os.Looper;

import net.brasaro.shell.config.local.ServerUrlKt;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The chat service's HTTP API (stubs/localserver/ChatService), reachable only when the app's serverUrl points its
 * base URL at this machine. Each call runs on its own thread and hands its result or error to the main thread.
 */
final class ChatConnection {
    private static final String API_BASE = "https://chat.twilio.com/v2/";

    interface Reader<T> {
        T read(String body) throws Exception;
    }

    private final String base;
    private volatile String token;

    private ChatConnection(String base, String token) {
        this.base = base;
        this.token = token;
    }

    /**
     * A connection with [token], or null when no chat service is reachable.
     */
    static ChatConnection open(String token) {
        String base = ServerUrlKt.serverUrl(API_BASE);
        return base.equals(API_BASE) ? null : new ChatConnection(base, token);
    }

    /**
     * Checks [newToken] with the service and uses it from then on.
     */
    void updateToken(String newToken, StatusListener listener) {
        new ChatConnection(base, newToken).call("GET", "Me", null, body -> newToken, new CallbackListener<String>() {
            @Override
            public void onSuccess(String result) {
                token = result;
                listener.onSuccess();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                listener.onError(errorInfo);
            }
        });
    }

    <T> void call(String method, String path, Map<String, ?> body, Reader<T> reader, CallbackListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
                connection.setRequestMethod(method);
                connection.setRequestProperty("X-Chat-Token", token);
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(new JSONObject(body).toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                try (InputStream in = code == 200 ? connection.getInputStream() : connection.getErrorStream()) {
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                        text.write(buffer, 0, n);
                    }
                    String answer = text.toString("UTF-8");
                    result = code == 200 ? reader.read(answer) : new ErrorInfo(code, new JSONObject(answer).optString("message"));
                }
            } catch (Exception e) {
                result = new ErrorInfo(0, String.valueOf(e.getMessage()));
            }
            Object outcome = result;
            main.post(() -> {
                if (outcome instanceof ErrorInfo) {
                    listener.onError((ErrorInfo) outcome);
                } else {
                    @SuppressWarnings("unchecked") T value = (T) outcome;
                    listener.onSuccess(value);
                }
            });
        }, "chat-service").start();
    }
}
