/*
 * Stores a single search configuration of type T as a pretty-printed JSON string in a
 * Storage<String> and reads it back. Subclasses supply the concrete class for parsing and a
 * default value. Loading returns the default when nothing is stored, and returns null when parsing
 * fails, after logging the error.
 */
package net.brasaro.go.platform.datahandler.dayviewinit;

import java.io.IOException;

import net.brasaro.go.core.util.JsonUtil;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

public abstract class DayViewInitialSearchConfigHandler<T> {
    private static final String TAG = "DayViewInitialSearchConfigHandler";
    protected Storage<String> storage;

    public DayViewInitialSearchConfigHandler(Storage<String> storage) {
        this.storage = storage;
    }

    /**
     * Serialization failures and storage failures propagate to the caller, and nothing is saved in
     * that case.
     */
    public void saveSearchConfig(T searchConfig) throws Exception {
        String jsonSearchConfig = JsonUtil.defaultMapper()
                .writer()
                .withDefaultPrettyPrinter()
                .writeValueAsString(searchConfig);
        storage.save(jsonSearchConfig);
    }

    public T loadSearchConfig() {
        return loadFromCache();
    }

    protected T loadFromCache() {
        try {
            String jsonSearchConfig = storage.load();
            if (jsonSearchConfig != null) {
                // handledClass is required because T is erased at runtime, and Jackson needs the
                // concrete class to build the object.
                return JsonUtil.defaultMapper().readValue(jsonSearchConfig, handledClass());
            } else {
                // The default is returned but not saved, so it is rebuilt on every load until a
                // config is saved.
                return createDefaultConfig();
            }

        } catch (IOException e) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, TAG)
                    .withSeverity(ErrorSeverity.Low)
                    .log();
        }
        // Reached only after an IOException has been logged, so callers must handle a null config.
        return null;
    }

    /**
     * @return default empty config for this handler
     */
    protected abstract T createDefaultConfig();

    /**
     * @return class of the handled object to be handed over to Jackson Json parser {@link com.fasterxml.jackson.databind.ObjectMapper#readValue(String, Class)}
     */
    protected abstract Class<T> handledClass();
}
