package net.brasaro.shell.localization.provider.model;

import java.util.LinkedHashSet;
import java.util.Set;

import net.brasaro.shell.localization.manager.model.Language;

/**
 * Holds the languages the app can be shown in, as read from its data file.
 */
public class LanguageFile {

    private Set<Language> languages = new LinkedHashSet<>();

    public LanguageFile() {
    }

    public Set<Language> getLanguages() {
        return languages;
    }

    public void setLanguages(Set<Language> languages) {
        this.languages = languages;
    }
}
