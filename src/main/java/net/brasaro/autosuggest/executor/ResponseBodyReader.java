package net.brasaro.autosuggest.executor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole response body into a String, for error reports. The stream is read as UTF-8 and
 * closed afterwards; a null stream gives null.
 */
public final class ResponseBodyReader {

    private ResponseBodyReader() {
    }

    public static String read(InputStream body) throws IOException {
        if (body == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = body.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            body.close();
        }
    }
}
