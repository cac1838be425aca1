/*
 * Lazily builds one process-wide Jackson ObjectMapper with the ThreeTen and Kotlin modules
 * registered, and returns that same instance to every caller.
 */
package net.brasaro.go.common.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import net.brasaro.shell.util.jackson.threeten.ThreeTenModule;

public class JsonMapper {
    private static ObjectMapper mapper;

    /**
     * Synchronized so two first calls cannot each create a mapper. Since the instance is shared,
     * configuration changes by one caller affect all callers.
     */
    public static synchronized ObjectMapper getMapper() {
        if (mapper == null) {
            mapper = new ObjectMapper();
            mapper.registerModule(new ThreeTenModule());
            mapper.registerModule(new KotlinModule());
        }
        return mapper;
    }
}
