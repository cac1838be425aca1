/*
 * Keeps a most-recent-first history of chosen rail auto-suggest locations as a JSON array in a
 * string Storage. loadFromCache parses that array, drops null entries and stamps each remaining
 * item with the history icon. save reads the list through loadFromCache, puts the new item first,
 * removes older entries with the same location and country code, caps the list and writes it back.
 * Because save rewrites what loadFromCache returned, older items are written back with the history
 * icon already set.
 */
package net.brasaro.app.data.rails.dayview.list.autosuggesthistory;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.ArrayList;

import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.go.R;
import net.brasaro.go.core.util.JsonUtil;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.util.ListUtil;
import net.brasaro.go.util.StringUtil;
import net.brasaro.utilities.SLOG;

/***
 * handler for auto suggest history
 */
public class RailsAutoSuggestHistoryHandler {

    protected Storage<String> storage;

    public RailsAutoSuggestHistoryHandler(Storage<String> storage) {
        this.storage = storage;
    }

    /***
     * load auto suggest history from storage, marking each item with the history icon
     * @return history items, or null if nothing is stored or it can't be read
     */
    public ArrayList<RailsAutoSuggestResult> loadFromCache() {
        try {
            String json = storage.load();
            if (json != null) {
                ObjectMapper mapper = JsonUtil.defaultMapper();
                TypeFactory typeFactory = JsonUtil.defaultMapper().getTypeFactory();
                ArrayList<RailsAutoSuggestResult> result = mapper.readValue(json, typeFactory.constructParametricType(ArrayList.class, RailsAutoSuggestResult.class));
                // A result that ListUtil reports as empty is returned as parsed, skipping the loop
                // below.
                if(ListUtil.isEmpty(result)){
                    return result;
                }

                int i = 0;
                // The index only advances when the item is kept, because a removal shifts the next
                // item into slot i; each kept item is replaced with a rebuilt copy carrying the
                // icon resource.
                while (i < result.size()) {
                    RailsAutoSuggestResult item = result.get(i);
                    // skip null item
                    if(item == null) {
                        result.remove(i);
                        continue;
                    }

                    // set result type rid
                    result.set(i, item.toBuilder().setResultTypeRid(R.drawable.ic_history_24dp).build());
                    i++;
                }

                return result;
            }
        } catch (IOException e) {
            SLOG.w("RailsAutoSuggestHistoryHandler", "load rails auto suggest error", e);
        }
        return null;
    }

    /***
     * save(add) history to local storage
     * @param newResult history item
     */
    public void save(RailsAutoSuggestResult newResult) {
        // Both codes must be non-empty, since together they form the identity used for
        // de-duplication below, and the equals calls there rely on them being non-null.
        if(newResult == null || StringUtil.isEmpty(newResult.getLocationCode()) || StringUtil.isEmpty(newResult.getCountryCode())){
            return;
        }

        ArrayList<RailsAutoSuggestResult> cachedList = loadFromCache();
        ArrayList<RailsAutoSuggestResult> resultList = new ArrayList<>();
        resultList.add(newResult);
        if(cachedList != null) {
            int i = 0;
            while (i < cachedList.size()) {
                RailsAutoSuggestResult itemInCache = cachedList.get(i);

                // skip null item
                if(itemInCache == null) {
                    cachedList.remove(i);
                    continue;
                }

                // skip duplicated item
                boolean locationCodeEquals = newResult.getLocationCode().equals(itemInCache.getLocationCode());
                boolean countryCodeEquals = newResult.getCountryCode().equals(itemInCache.getCountryCode());
                if(locationCodeEquals && countryCodeEquals) {
                    cachedList.remove(i);
                }else {
                    i++;
                }
            }

            // limit max return count
            if(cachedList.size() >= 9) {
                while (9 < cachedList.size()) {
                    cachedList.remove(9);
                }
            }

            // add to a new list
            resultList.addAll(cachedList);
            cachedList.clear();
        }

        // save data
        try {
            // If serialization fails, nothing is saved and the stored history stays as it was.
            String json = JsonUtil.defaultMapper().writer().withDefaultPrettyPrinter().writeValueAsString(resultList);
            storage.save(json);
        } catch (JsonProcessingException e) {
            SLOG.w("RailsAutoSuggestHistoryHandler", "save rails auto suggest error", e);
            e.printStackTrace();
        }
    }
}
