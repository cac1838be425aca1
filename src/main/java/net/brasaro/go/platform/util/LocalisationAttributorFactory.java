/*
 * Instance-based access to LocalisationAttributor's static factories. Each call returns a new
 * object, and this class keeps no state.
 */
package net.brasaro.go.platform.util;

/**
 * Creates new instances of {@link LocalisationAttributor}
 */
public class LocalisationAttributorFactory {

    public LocalisationAttributor create(String phrase) {
        return LocalisationAttributor.create(phrase);
    }

    public LocalisationAttributor.Attributor attributor(String style) {
        return LocalisationAttributor.Attributor.set(style);
    }

}
