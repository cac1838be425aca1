/*
 * Models one locale's translation overrides as a flat JSON object. The "locale" key is bound to
 * its own field, and the other keys are gathered into a string map through setTranslationValue. On
 * write, getTranslations emits that map's entries as top-level properties beside locale. Equality
 * and hashing combine both fields.
 */
package net.brasaro.shell.localization.manager.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@Keep
public class TranslationOverride {

    /**
     * Starts as an empty HashMap so the any-setter can add to it after the no-argument
     * constructor. A repeated key keeps the last value put.
     */
    private Map<String, String> translations = new HashMap<>();
    @JsonProperty(value = "locale")
    private String locale;

    public TranslationOverride() {
        // for JSON deserialization
    }

    /**
     * Keeps a reference to the caller's map, so later setTranslationValue calls write into that
     * same map.
     */
    public TranslationOverride(String locale, Map<String, String> translations) {
        this.locale = locale;
        this.translations = translations;
    }

    public String getLocale() {
        return locale;
    }

    @JsonAnyGetter
    public Map<String, String> getTranslations() {
        return translations;
    }

    @JsonAnySetter
    public void setTranslationValue(String name, String value) {
        translations.put(name, value);
    }

    @JsonIgnore
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TranslationOverride that = (TranslationOverride) o;

        if (locale != null ? !locale.equals(that.locale) : that.locale != null) {
            return false;
        }
        return translations != null ? translations.equals(that.translations) :
            that.translations == null;

    }

    @JsonIgnore
    @Override
    public int hashCode() {
        // Example: a null locale with an empty map gives 31 * 0 + 0 = 0.
        int result = locale != null ? locale.hashCode() : 0;
        result = 31 * result + (translations != null ? translations.hashCode() : 0);
        return result;
    }
}
