/*
 * Holds two string storages together under the NetworkMarker type; the shown code sets them once
 * and exposes neither.
 */
package net.brasaro.shell.config.step;

import net.brasaro.shell.marker.NetworkMarker;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public class StoragePair implements NetworkMarker {
    private final Storage<String> first;
    private final Storage<String> second;

    public StoragePair(Storage<String> first, Storage<String> second) {
        this.first = first;
        this.second = second;
    }
}
