package net.brasaro.go.core.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's shared JSON mapper for data it stores itself. Unknown properties are skipped, so data
 * written by an older or newer version of a class still reads.
 */
public final class JsonUtil {

    private static final ObjectMapper DEFAULT_MAPPER =
            new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonUtil() {
    }

    /**
     * One mapper for the whole process; ObjectMapper is thread-safe once configured.
     */
    public static ObjectMapper defaultMapper() {
        return DEFAULT_MAPPER;
    }
}
