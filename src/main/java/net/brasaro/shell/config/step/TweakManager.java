/*
 * Contract for storing tweak values; the preferences-backed implementation needs init before any
 * update call.
 */
package net.brasaro.shell.config.step;

import java.util.List;

public interface TweakManager {
    void updateBoolean(BooleanTweak tweak, Boolean newValue);

    void applyAll(List<Tweak> tweaks);

    void refresh();

    List<Tweak> getTweaks();

    void updateString(StringTweak stringTweak, String newValue);

    void init();

    boolean isInitialized();
}
