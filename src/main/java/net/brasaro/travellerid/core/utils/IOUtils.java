/*
 * Reads a whole input stream into a string and closes resources quietly, catching failures instead
 * of throwing them.
 */
package net.brasaro.travellerid.core.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class IOUtils {
    private static final String TAG = IOUtils.class.getName();

    public static String toString(InputStream is) {
        try {
            // Decodes with the platform default charset. Any failure, including a null stream, is
            // logged and returns an empty string. The stream is not closed here.
            return new String(readFully(is), Charset.defaultCharset());
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return "";
        }
    }

    private static byte[] readFully(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // read returns -1 at end of stream. Only the r bytes actually read are copied, so a
        // 2500-byte stream might arrive as 1024, 1024 and 452.
        for (int r; (r = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, r);
        }
        return out.toByteArray();
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                // A null argument is skipped, and any exception from close is caught and not
                // rethrown.
                closeable.close();
            } catch (Exception e) {
                Log.getStackTraceString(e);
            }
        }
    }
}
