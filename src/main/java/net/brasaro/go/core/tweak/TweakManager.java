/*
 * Keeps tweak values in two in-memory caches keyed by feature id, one for booleans and one for
 * strings, backed by a private SharedPreferences file named "tweaks". Call init before any setter
 * touches a CM feature, because init opens the preferences and fills the caches. The setters
 * update the feature object; for CM features they also sync the cache and the file, where a null
 * value removes the entry.
 */
package net.brasaro.go.core.tweak;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TweakManager {

    private Context context;
    private Map<Integer, ?> tweakedFeatures;
    private Map<Integer, Boolean> tweakBooleanFeatureCache = new ArrayMap<>();
    private Map<Integer, String> tweakStringFeatureCache = new ArrayMap<>();

    private SharedPreferences sharedPrefs;

    /**
     * volatile so that another thread calling isInitialized sees the flag once init has finished.
     */
    private volatile boolean initialized;

    public TweakManager(Context context, Map<Integer, ?> tweakedFeatures) {
        this.context = context;
        this.tweakedFeatures = tweakedFeatures;
    }

    public void init() {
        sharedPrefs = context.getSharedPreferences("tweaks", Context.MODE_PRIVATE);
        // The caches are filled before the flag is set, so a true isInitialized means they are
        // loaded.
        cacheTweakedFeatures(sharedPrefs.getAll(), tweakedFeatures);
        initialized = true;
    }

    public void clearFeatureTweakValues() {
        clearFeatureTweakValues(getAllTweakFeatures());
    }

    /**
     * Null resets each toggle or list selector; other feature types are skipped.
     */
    public void clearFeatureTweakValues(List<TweakFeature> tweakFeatures) {
        for (TweakFeature feature : tweakFeatures) {
            if (feature instanceof TweakToggle) {
                setTweakToggleValue((TweakToggle) feature, null);
            } else if (feature instanceof TweakListSelector) {
                setTweakListSelectorValue((TweakListSelector) feature, null);
            }
        }
    }

    /**
     * Returns a new empty list, so the no-argument clearFeatureTweakValues changes nothing here.
     */
    public List<TweakFeature> getAllTweakFeatures() {
        return new ArrayList<>();
    }

    public void setTweakToggleValue(final TweakToggle tweak, Boolean value) {
        tweak.setFeatureValue(value);
        // Only CM features reach the cache and file; for others the value stays on the object
        // alone.
        if(tweak.isCMFeature()) {
            updateTweakToggle(tweak);
        }
    }

    public void setTweakListSelectorValue(final TweakListSelector tweak, String value) {
        tweak.setFeatureValue(value);
        if(tweak.isCMFeature()) {
            updateTweakFeature(tweak);
        }
    }

    private void updateTweakToggle(final TweakToggle tweak) {
        int featureId = tweak.getFeatureId();
        // Null clears both the cache entry and the stored key; the key is the id in decimal, for
        // example 42 gives "42", matching key.toString() in writeIntoFile.
        if(tweak.getFeatureValue() == null) {
            tweakBooleanFeatureCache.remove(featureId);
            String key = String.format(Locale.ENGLISH, "%d", featureId);
            if(sharedPrefs.contains(key)) {
                sharedPrefs.edit().remove(key).apply();
            }
        } else {
            tweakBooleanFeatureCache.put(featureId, tweak.getFeatureValue());
            writeIntoFile(featureId, tweak.getFeatureValue(), sharedPrefs);
        }
    }

    private void updateTweakFeature(final TweakFeature<String> tweak) {
        int featureId = tweak.getFeatureId();
        // Same as the toggle path but for the string cache; both caches share one key space in the
        // file.
        if(tweak.getFeatureValue() == null) {
            tweakStringFeatureCache.remove(featureId);
            String key = String.format(Locale.ENGLISH, "%d", featureId);
            if(sharedPrefs.contains(key)) {
                sharedPrefs.edit().remove(key).apply();
            }
        } else {
            tweakStringFeatureCache.put(featureId, tweak.getFeatureValue());
            writeIntoFile(featureId, tweak.getFeatureValue(), sharedPrefs);
        }
    }


    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Both overloads store the value under the decimal id and apply it asynchronously.
     */
    private void writeIntoFile(Integer key, Boolean value, SharedPreferences sharedPrefs) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(key.toString(), value);
        editor.apply();
    }

    private void writeIntoFile(Integer key, String value, SharedPreferences sharedPrefs) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key.toString(), value);
        editor.apply();
    }

    private void cacheTweakedFeatures(Map<String, ?> savedTweakedFeatures, Map<Integer, ?> localTweakedFeatures) {
        // A non-null local map is used alone, and saved preferences are ignored.
        if (localTweakedFeatures != null) {
            for (Map.Entry<Integer, ?> entry : localTweakedFeatures.entrySet()) {
                if (entry.getValue() instanceof Boolean) {
                    tweakBooleanFeatureCache.put(entry.getKey(), (Boolean) entry.getValue());
                } else {
                    // Any non-Boolean value is cast to String; a value of another type throws
                    // ClassCastException.
                    tweakStringFeatureCache.put(entry.getKey(), (String) entry.getValue());
                }
            }
        } else {
            for (Map.Entry<String, ?> entry : savedTweakedFeatures.entrySet()) {
                // Saved keys must be decimal ids; any other key throws NumberFormatException.
                Integer key = Integer.parseInt(entry.getKey());
                if (entry.getValue() instanceof Boolean) {
                    tweakBooleanFeatureCache.put(key, (Boolean) entry.getValue());
                } else {
                    tweakStringFeatureCache.put(key, (String) entry.getValue());
                }
            }
        }
    }
}
