/*
 * Gathers top-level JSON keys into a map from name to LocalizedPattern through Jackson's
 * any-setter.
 */
package net.brasaro.shell.localization.provider.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.shell.localization.manager.model.LocalizedPattern;

/**
 * Extracts the various different format strings from a file.
 */

public class DatePatternFile {

    Map<String, LocalizedPattern> root = new HashMap<>();

    public DatePatternFile() {
    }

    /**
     * Returns the same live map as getRoot, not a copy.
     */
    public Map<String, LocalizedPattern> getDatePatterns() {
        return this.root;
    }

    @JsonAnyGetter
    public Map<String, LocalizedPattern> getRoot() {
        return root;
    }

    @JsonAnySetter
    public void setLocalizationMap(String name, LocalizedPattern value) {
        root.put(name, value);
    }
}
