/*
 * Loads JSON files into objects of type T with Jackson. When server updates are enabled, it
 * prefers a copy under the app's files directory and otherwise falls back to the bundled asset at
 * path plus filename. Objects that parse are kept according to the cache strategy, and a later
 * getData for a cached filename returns that object without reading again. isValidFileName checks
 * the cache, then the files-directory copy (whatever isUpdatableFromServer is), then the asset.
 */
package net.brasaro.shell.localization.provider;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Class to handle data Assets.
 */

public class DataAssetHandler<T> {

    /**
     * NONE keeps nothing, LATEST keeps only the last loaded file, and ALL keeps every loaded file
     * until clearCache.
     */
    enum CacheStrategy {
        NONE, LATEST, ALL
    }

    private String fileSystemRootPath;
    private Context context;
    private CacheStrategy cacheStrategy;
    private Map<String, T> cache;
    private String path;
    private boolean isUpdatableFromServer;

    public DataAssetHandler(String path, String fileSystemRoot,
                            Context context,
                            CacheStrategy cacheStrategy,
                            boolean isUpdatableFromServer) {
        this.fileSystemRootPath = fileSystemRoot;
        this.context = context;
        this.cacheStrategy = cacheStrategy;
        this.cache = new HashMap<String, T>();
        this.path = path;
        this.isUpdatableFromServer = isUpdatableFromServer;
    }

    public T getData(String filename, Class<T> dataClass) {

        if (cache.containsKey(filename)) {
            return cache.get(filename);
        }

        T map = null;

        // The languages, markets and currencies are Kotlin classes built through their constructors.
        ObjectMapper mapper = new ObjectMapper().registerModule(new KotlinModule());

        // The override path is the separator, root, path and filename joined under getFilesDir().
        // For example, root "loc/", path "data/" and "en.json" give "/loc/data/en.json".
        if (isUpdatableFromServer) {

            // Let's see if there are local (updated from server) overrides, and use them
            File value = new File(context.getFilesDir(),
                String.format("%s%s%s%s",
                    File.separator,
                    fileSystemRootPath,
                    path,
                    filename));
            boolean valueExists = value.exists();

            if (valueExists) {

                try {
                    map = mapper.readValue(value, dataClass);

                } catch (IOException e) {
                    // simply just ignore error
                }

                // A parse failure leaves map null, so control falls through to the bundled asset
                // instead of returning.
                if (map != null) {
                    HandleCache(filename, map);
                    return map;
                }
            }
        }

        // If there are no updates from server, or fail to read the data, read from assets
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(path + filename);

            // Any IOException here, including a missing asset, leaves map null, and getData then
            // returns null.
            map = mapper.readValue(inputStream, dataClass);

            inputStream.close();
        } catch (IOException e) {
            // missing or unreadable asset: the result stays null
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    Log.e("DataAssetHandler", e1.toString());
                }
            }
        }

        // Null results are not cached, so a failed load is tried again on the next call.
        if (map != null) {
            HandleCache(filename, map);
        }

        return map;
    }

    private void HandleCache(String filename, T map) {
        switch (cacheStrategy) {
            case LATEST:
                // Clearing before the put keeps at most one entry, so alternating between two
                // files reads each one again every time.
                cache.clear();
                cache.put(filename, map);
                break;
            case ALL:
                cache.put(filename, map);
                break;
            default:
                break;
        }
    }

    public void clearCache() {
        cache.clear();
    }

    public boolean isValidFileName(String filename) {

        if (cache.containsKey(filename)) {
            return true;
        }

        File value = new File(context.getFilesDir(),
            String.format("%s%s%s%s",
                File.separator,
                fileSystemRootPath,
                path,
                filename));
        boolean valueExists = value.exists();

        if (valueExists) {
            return true;
        }

        // If there isn't a local override, let's see if a local asset file exists
        try {
            // Opening and closing the stream only tests that the asset exists. Failure to open
            // marks the name invalid.
            context.getAssets().open(path + filename).close();
        } catch (IOException e) {
            return false;
        }
        return true;

    }

}
