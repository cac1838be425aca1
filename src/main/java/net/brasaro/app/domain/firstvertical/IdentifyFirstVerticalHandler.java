/*
 * Keeps the first vertical value ever recorded, backed by persistent storage and mirrored in a
 * static field shared by every instance. Reads fill the static field from storage on demand. A
 * write takes effect only while both the field and storage are empty, so the first value recorded
 * wins.
 */
package net.brasaro.app.domain.firstvertical;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.util.string.StringUtils;

public class IdentifyFirstVerticalHandler {
    protected Storage<String> storage;
    /**
     * Static, so a value read or written through one instance is seen by all instances in the
     * process.
     */
    public static String cachedFirstVertical;

    public IdentifyFirstVerticalHandler(Storage<String> storage) {
        this.storage = storage;
    }

    private String readStoredVertical() {
        return storage.get();
    }

    public String getFirstVertical() {
        // An empty string counts as unset here, so storage is read again on every call until it
        // holds a non-empty value.
        if (StringUtils.isEmpty((CharSequence) cachedFirstVertical)) {
            cachedFirstVertical = readStoredVertical();
        }

        return cachedFirstVertical;
    }

    private void saveStoredVertical(String firstVertical) throws Exception {

        storage.set(firstVertical);
    }

    public void setFirstVertical(String firstVertical) {
        // Once a value is cached this method does nothing, so later calls cannot replace it.
        if (StringUtils.isEmpty((CharSequence) cachedFirstVertical)) {
            String storedVertical = readStoredVertical();
            if (StringUtils.isEmpty((CharSequence) storedVertical)) {
                try {
                    saveStoredVertical(firstVertical);
                } catch (Exception e) {
                    SLOG.e("IdentifyFirstVerticalHandler", "save first vertical error.", e);
                }
                // Set even when saving threw, so this process still reports the value although
                // storage may not hold it.
                cachedFirstVertical = firstVertical;
            } else {
                cachedFirstVertical = storedVertical;
            }
        }
    }
}
