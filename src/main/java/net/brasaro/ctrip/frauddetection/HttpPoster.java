/*
 * Sends a JSON string by HTTP POST on a new thread for each call and reports the outcome through a
 * two-method callback. Only status 200 counts as success, and then the whole body is read as text.
 * Any other status or any exception calls onFailure. The callback may be null, and it always runs
 * on the worker thread. The connection is disconnected in the finally block on every path.
 */
package net.brasaro.ctrip.frauddetection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class HttpPoster {
    interface ResponseCallback {
        void onFailure();

        void onSuccess(String str);
    }

    HttpPoster() {
    }

    /**
     * Reads in 1024-byte chunks until end of stream, then closes both streams; toString decodes
     * with the platform default charset.
     */
    private static String readStream(InputStream inReq) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        while (true) {
            int read = inReq.read(b);
            if (read != -1) {
                out.write(b, 0, read);
            } else {
                inReq.close();
                String result = out.toString();
                out.close();
                return result;
            }
        }
    }

    static void postJson(final String url, final String payload, final ResponseCallback callback) {
        new Thread(new Runnable() {
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    // Both timeouts are 30000 ms, so a stalled request can hold the worker for
                    // about 30 s while connecting and up to 30 s for each read.
                    conn.setReadTimeout(30000);
                    conn.setConnectTimeout(30000);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    conn.setRequestProperty("Accept", "application/json");
                    OutputStream reqs = conn.getOutputStream();
                    // getBytes uses the platform default charset, which on Android is UTF-8 and
                    // matches the declared header.
                    reqs.write(payload.getBytes());
                    reqs.flush();
                    reqs.close();
                    // getResponseCode sends the request if it has not been sent yet; 201 or 204
                    // count as failure too.
                    if (conn.getResponseCode() == 200) {
                        String resStr = HttpPoster.readStream(conn.getInputStream());
                        if (callback != null) {
                            callback.onSuccess(resStr);
                        }
                    } else if (callback != null) {
                        callback.onFailure();
                    }

                } catch (Exception e) {
                    // Also catches exceptions thrown by onSuccess itself, in which case onFailure
                    // runs after it.
                    if (callback != null) {
                        callback.onFailure();
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }
}
