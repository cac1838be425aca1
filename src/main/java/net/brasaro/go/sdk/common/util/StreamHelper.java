/*
 * Turns a whole input stream into a string.
 */
package net.brasaro.go.sdk.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamHelper {

    /**
     * Static helpers only; no instances.
     */
    private StreamHelper() {
    }

    /**
     * Reads the stream to its end as UTF-8 and closes it.
     */
    public static String readString(InputStream inputStream) throws IOException {
        // A null stream gives null without error; an empty one gives an empty string.
        if (inputStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoded once over all bytes, so a UTF-8 character split across two 4096-byte reads
            // still comes out whole.
            return out.toString("UTF-8");
        } finally {
            inputStream.close();
        }
    }
}
