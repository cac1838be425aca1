/*
 * Keeps tweak values in a private preferences file named tweaks, mirrored in two in-memory maps
 * keyed by tweak code, one for Boolean values and one for strings. init opens the file and fills
 * the maps, either from a supplied map of initial values or, when that is null, from everything
 * already stored. It must run before any update, since saving reads the preferences handle.
 * Updates set the tweak's default value and, for enabled tweaks, either write it or remove it from
 * both the map and the file.
 */
package net.brasaro.shell.config.step;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PrefsTweakManager implements TweakManager {

    private SharedPreferences preferences;
    private Context context;
    private Map<Integer, Boolean> booleanTweaks = new ArrayMap<>();
    private Map<Integer, String> stringTweaks = new ArrayMap<>();
    private Map<Integer, ?> initialValues;
    /**
     * Volatile so that a flag set by init on one thread is seen by isInitialized on another.
     */
    private volatile boolean initialized;

    public PrefsTweakManager(Context context, Map<Integer, ?> initialValues) {
        this.context = context;
        this.initialValues = initialValues;
    }

    private void loadValues(Map<String, ?> prefsMap, Map<Integer, ?> predefinedValues) {
        // Supplied initial values replace the stored ones entirely rather than being merged, and
        // stored entries are not read at all in that case.
        Iterator it = (predefinedValues != null ? predefinedValues.entrySet() : prefsMap.entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            if (predefinedValues != null) {
                if (pair.getValue() instanceof Boolean) {
                    booleanTweaks.put((Integer) pair.getKey(), (Boolean) pair.getValue());
                } else {
                    stringTweaks.put((Integer) pair.getKey(), (String) pair.getValue());
                }
            } else {
                // Stored keys are the decimal form of the code, so a key of "42" maps back to code
                // 42.
                Integer key = Integer.parseInt((String) pair.getKey());
                if (pair.getValue() instanceof Boolean) {
                    booleanTweaks.put(key, (Boolean) pair.getValue());
                } else {
                    stringTweaks.put(key, (String) pair.getValue());
                }
            }
        }
    }

    private void saveString(Tweak<String> tweak) {
        final int code = tweak.getCode();

        // A cleared value removes the stored entry
        if (tweak.defaultValue == null) {
            stringTweaks.remove(code);
            String key = String.format(Locale.ENGLISH, "%d", code);
            // The contains check avoids opening an editor when nothing is stored under the key,
            // for example code 7 stored as "7".
            if (preferences.contains(key)) {
                preferences.edit().remove(key).apply();
            }
        } else {
            stringTweaks.put(code, tweak.getDefaultValue());
            writeString(code, tweak.defaultValue, preferences);
        }
    }

    private void saveBoolean(BooleanTweak tweak) {
        int code = tweak.getCode();

        if (tweak.defaultValue == null) {
            booleanTweaks.remove(code);
            String key = String.format(Locale.ENGLISH, "%d", code);
            if (preferences.contains(key)) {
                preferences.edit().remove(key).apply();
            }
        } else {
            booleanTweaks.put(code, tweak.getDefaultValue());
            writeBoolean(code, tweak.defaultValue, preferences);
        }
    }

    private void writeBoolean(final Integer code, final Boolean defaultValue, final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(code.toString(), defaultValue);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    private void writeString(final Integer code, final String defaultValue, final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(code.toString(), defaultValue);
        editor.apply();
    }

    /**
     * A disabled tweak still gets the new value in memory, but nothing is written.
     */
    public void updateBoolean(BooleanTweak tweak, Boolean newValue) {
        tweak.setDefaultValue(newValue);
        if (tweak.isEnabled()) {
            saveBoolean(tweak);
        }
    }

    /**
     * Passing null to each update clears every enabled Boolean and string tweak in the list from
     * storage; other tweak kinds are skipped.
     */
    public void applyAll(List<Tweak> tweaks) {
        for (Tweak tweak : tweaks) {
            if (tweak instanceof BooleanTweak) {
                updateBoolean((BooleanTweak) tweak, null);
            } else if (tweak instanceof StringTweak) {
                updateString((StringTweak) tweak, null);
            }
        }
    }

    public void refresh() {
        applyAll(getTweaks());
    }

    public List<Tweak> getTweaks() {
        return new ArrayList<>();
    }

    public void updateString(StringTweak tweak, String newValue) {
        tweak.setDefaultValue(newValue);
        if (tweak.isEnabled()) {
            saveString(tweak);
        }
    }

    @Override
    public void init() {
        preferences = context.getSharedPreferences("tweaks", Context.MODE_PRIVATE);
        loadValues(preferences.getAll(), initialValues);
        initialized = true;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
