/*
 * Mutable answer object with an empty constructor and setters, so it can be filled field by field;
 * until set, error is false and the message and result are null.
 */
package net.brasaro.shell.localization.provider.model;

import java.util.Map;

/**
 * The answer of the translation update service: the changed translations, or an error message.
 */
public class TranslationUpdateFile {

    /**
     * False by default, so an instance reports success unless this is set.
     */
    private boolean error;
    private String errorMessage;
    private Map<String, String> result;

    public TranslationUpdateFile() {
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Map<String, String> getResult() {
        return result;
    }

    public void setResult(Map<String, String> result) {
        this.result = result;
    }
}
