package net.brasaro.shell.localization.provider.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.HashMap;
import java.util.Map;

/**
 * Extracts the various different translation strings from a file, it is assumed to just be a
 * key-value
 * pairs
 */
public class TranslationRawFile {

    /**
     * Holds each key's CommentedValue as parsed, with no flattening into plain strings.
     */
    Map<String, CommentedValue> root = new HashMap<>();

    public TranslationRawFile() {
    }

    @JsonAnyGetter
    public Map<String, CommentedValue> getRoot() {
        return root;
    }

    @JsonAnySetter
    public void setLocalizationMap(String name, CommentedValue value) {
        root.put(name, value);
    }

}
