package net.brasaro.go.network.core.timer;

import java.io.IOException;
import java.io.InputStream;

import net.brasaro.go.sdk.common.util.StreamHelper;

/**
 * Reads a response body to its end as text, for error details.
 */
public final class ResponseBodyReader {

    private ResponseBodyReader() {
    }

    public static String read(InputStream body) throws IOException {
        return StreamHelper.readString(body);
    }
}
