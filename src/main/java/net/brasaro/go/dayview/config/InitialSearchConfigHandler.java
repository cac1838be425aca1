/*
 * Persists a search configuration of type T as one JSON string in a single storage slot.
 * Subclasses supply the concrete class to deserialize into and a default value. loadSearchConfig
 * reads through loadFromCache, and saveSearchConfig serializes with pretty printing and overwrites
 * the stored string.
 */
package net.brasaro.go.dayview.config;

import java.io.IOException;

import net.brasaro.go.common.util.JsonMapper;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public abstract class InitialSearchConfigHandler<T> {

    private static final String TAG = "DayViewInitialSearchConfigHandler";
    protected Storage<String> storage;

    public InitialSearchConfigHandler(Storage<String> storage) {
        this.storage = storage;
    }

    protected abstract T createDefaultConfig();

    protected abstract Class<T> handledClass();


    /**
     * Returns the subclass default when nothing is stored yet, without writing it back. When the
     * stored JSON cannot be read it logs a low severity error and returns null.
     */
    protected T loadFromCache() {
        try {
            String value = storage.get();
            if (value != null) {
                return JsonMapper.getMapper().readValue(value, handledClass());
            } else {
                return createDefaultConfig();
            }
        } catch (IOException e) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, TAG)
                .withSeverity(ErrorSeverity.Low).withSubCategory("LoadFromCache").log();
        }
        return null;
    }

    public T loadSearchConfig() {
        return loadFromCache();
    }

    public void saveSearchConfig(T config) throws Exception {
        String providerJson = JsonMapper.getMapper().writer().withDefaultPrettyPrinter().writeValueAsString(config);
        // Caching this string
        storage.set(providerJson);
    }
}
