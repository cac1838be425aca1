/*
 * Wraps a String-to-String map so it can travel in an Android Parcel, keeping a null map distinct
 * from an empty one. The map is written as its size followed by alternating key and value strings,
 * with a size of -1 marking null. The Parcel constructor, reached through CREATOR, reads that
 * layout back into a new HashMap.
 */
package net.brasaro.go.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class StringStringMapParcelableWrapper implements Parcelable {

    public static final Creator<StringStringMapParcelableWrapper> CREATOR = new Creator<StringStringMapParcelableWrapper>() {
        @Override
        public StringStringMapParcelableWrapper createFromParcel(Parcel in) {
            return new StringStringMapParcelableWrapper(in);
        }

        @Override
        public StringStringMapParcelableWrapper[] newArray(int size) {
            return new StringStringMapParcelableWrapper[size];
        }
    };

    private final Map<String, String> wrappedMap;

    public static StringStringMapParcelableWrapper of(Map<String, String> map) {
        return new StringStringMapParcelableWrapper(map);
    }

    public Map<String, String> getMap() {
        return wrappedMap;
    }

    private StringStringMapParcelableWrapper(Map<String, String> wrappedMap) {
        this.wrappedMap = wrappedMap;
    }

    private StringStringMapParcelableWrapper(Parcel in) {
        int size = in.readInt();
        // -1 is the marker writeToParcel uses for a null map, so decoding ends with a null map
        // rather than an empty one.
        if (size == -1) {
            this.wrappedMap = null;
            return;
        }

        this.wrappedMap = new HashMap<>();

        for (int i = 0; i < size; i++) {
            // Java evaluates arguments left to right, so the key is read before the value,
            // matching the order they were written.
            wrappedMap.put(in.readString(), in.readString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.wrappedMap != null) {
            dest.writeInt(this.wrappedMap.size());
            for (Map.Entry<String, String> entry : this.wrappedMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        } else {
            dest.writeInt(-1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
