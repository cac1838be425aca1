/*
 * Returns the same fixed string literal as the API key on every call.
 */
package net.brasaro.go.app;

public class ApiKeyProvider {

    public String getApiKey() {
        return "YOUR_API_KEY";
    }
}
