/*
 * Both getters return the same literal, so the name and the file name match.
 */
package net.brasaro.go.app;

public class SharedPrefsKeys {

    public String getPrefsName() {
        return "init_shared_prefs";
    }

    public String getPrefsFileName() {
        return "init_shared_prefs";
    }
}
