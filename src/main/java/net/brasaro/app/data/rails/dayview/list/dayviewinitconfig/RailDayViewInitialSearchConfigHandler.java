/*
 * Saves and restores the initial rail list search parameters as one JSON string in a Storage,
 * using the shared default mapper both for writing and for reading.
 */
package net.brasaro.app.data.rails.dayview.list.dayviewinitconfig;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.go.core.util.JsonUtil;
import net.brasaro.go.datahandler.general.Storage;

/***
 * Initial rails list search config handler, used for save initial search config
 */
public class RailDayViewInitialSearchConfigHandler {
    protected Storage<String> storage;

    public RailDayViewInitialSearchConfigHandler(Storage<String> storage) {
        this.storage = storage;
    }

    /***
     * load initial rails list search condition from cache
     */
    public RailsListServiceParameter loadFromCache() {
        try {
            String json = storage.load();
            if (json != null) {
                ObjectMapper mapper = JsonUtil.defaultMapper();
                // Returns null when nothing is stored or when the stored text can't be parsed into
                // the parameter type.
                return mapper.readValue(json, RailsListServiceParameter.class);
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    public void saveSearchConfig(RailsListServiceParameter searchConfig) throws Exception {
        // Serialization and storage errors are not caught here; they propagate to the caller
        // through throws Exception.
        String json = JsonUtil.defaultMapper().writer().withDefaultPrettyPrinter().writeValueAsString(searchConfig);
        storage.save(json);
    }
}
