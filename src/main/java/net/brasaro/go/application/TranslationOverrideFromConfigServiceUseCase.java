package net.brasaro.go.application;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.TranslationOverride;
import net.brasaro.utilities.SLOG;

/**
 * Reads the translation override the config service hands out (a JSON object with a "locale" key
 * and one key per overridden string) and gives it to the localization manager, which then returns
 * those strings for that locale.
 */
public class TranslationOverrideFromConfigServiceUseCase {

    private final ObjectMapper objectMapper;
    private final LocalizationManager localizationManager;

    public TranslationOverrideFromConfigServiceUseCase(ObjectMapper objectMapper, LocalizationManager localizationManager) {
        this.objectMapper = objectMapper;
        this.localizationManager = localizationManager;
    }

    /**
     * An empty value means no override is configured; a value that is not such an object is
     * logged and left unapplied.
     */
    public void call(String translationOverrideJson) {
        if (TextUtils.isEmpty(translationOverrideJson)) {
            return;
        }
        try {
            localizationManager.setTranslationOverride(objectMapper.readValue(translationOverrideJson, TranslationOverride.class));
        } catch (IOException e) {
            SLOG.e("TranslationOverrideFromConfigServiceUseCase", "Could not read the translation override", e);
        }
    }
}
