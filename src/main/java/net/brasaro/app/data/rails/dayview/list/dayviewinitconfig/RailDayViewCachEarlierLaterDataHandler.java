/*
 * Keeps search results in an in-memory map for the life of the handler, keyed by the JSON text of
 * the search parameters. Two parameter objects with equal serialized fields therefore share one
 * entry. Each method builds the key the same way, so a lookup only matches a save whose parameters
 * serialize to identical text, including field order and pretty-print layout. Nothing is written
 * to storage, and clear drops every entry.
 */
package net.brasaro.app.data.rails.dayview.list.dayviewinitconfig;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.HashMap;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.go.core.util.JsonUtil;

/***
 * cache earlier and later rails list search result
 */
public class RailDayViewCachEarlierLaterDataHandler {

    private HashMap<String, RailListResultEntity> listResultEntityHashMap;

    public RailDayViewCachEarlierLaterDataHandler () {
        listResultEntityHashMap = new HashMap<>();
    }

    public RailListResultEntity loadCachedResultByKey (RailsListServiceParameter listSearchParams) {
        if(listSearchParams == null) {
            return null;
        }
        String key = null;
        try {
            // If serialization fails the key stays null and the method returns null.
            key = JsonUtil.defaultMapper().writer().withDefaultPrettyPrinter().writeValueAsString(listSearchParams);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        if(key != null && listResultEntityHashMap != null && listResultEntityHashMap.containsKey(key)) {
            return listResultEntityHashMap.get(key);
        }

        return null;
    }

    public void saveSearchResult (RailsListServiceParameter listSearchParams, RailListResultEntity railListResultEntity) {
        if(listSearchParams == null || railListResultEntity == null) {
            return;
        }

        String key = null;
        try {
            key = JsonUtil.defaultMapper().writer().withDefaultPrettyPrinter().writeValueAsString(listSearchParams);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        // The first result saved for a key is kept; later saves with the same parameters do not
        // replace it until clear is called.
        if(!listResultEntityHashMap.containsKey(key)) {
            listResultEntityHashMap.put(key, railListResultEntity);
        }
    }

    public boolean containsKey (RailsListServiceParameter listSearchParams) {
        if(listSearchParams == null) {
            return false;
        }

        String key = null;
        try {
            key = JsonUtil.defaultMapper().writer().withDefaultPrettyPrinter().writeValueAsString(listSearchParams);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        // A failed serialization leaves key null, so this reports false.
        if(key != null && listResultEntityHashMap.containsKey(key)) {
            return true;
        }

        return false;
    }

    public void clear () {
        listResultEntityHashMap.clear();
    }
}
