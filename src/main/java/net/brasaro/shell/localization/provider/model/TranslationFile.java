/*
 * Reads a JSON object whose keys map to CommentedValue entries. On the first getTranslations call,
 * it flattens them into a plain map from key to value string.
 */
package net.brasaro.shell.localization.provider.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class used to load the token and its value, and comment.
 */
public class TranslationFile {

    Map<String, String> translations;
    Map<String, CommentedValue> root = new HashMap<>();

    public Map<String, String> getTranslations() {
        if (translations == null) {
            if (root == null) {
                return null;
            }
            translations = new HashMap<>();

            for (String key : root.keySet()) {
                CommentedValue commentedValue = root.get(key);
                translations.put(key, commentedValue.getValue());
            }
            // Dropping root makes the conversion run only once. Later calls return the stored
            // translations, and getRoot then yields null, so conversion should come after Jackson
            // has filled root.
            root = null;
        }
        return translations;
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
