/*
 * Wraps a String-keyed map so it can be written to a Parcel. Each entry is written as its key, an
 * int type code, then the value. Codes 0 to 3 cover String, Boolean, Integer and Double, and any
 * other value, including null, gets -1 with no payload. Reading mirrors this, but entries coded -1
 * are not restored, so such keys disappear after a round trip. A map passed to the constructor is
 * kept by reference, and getValues returns that same map, so changes on either side are shared.
 */
package net.brasaro.app.presentation.rails.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class RailsParcelableStringObjectMap implements Parcelable {

    private Map<String, Object> values;

    public RailsParcelableStringObjectMap() {
        values = new HashMap<String, Object>();
    }

    /**
     * A null argument becomes a new empty map; a non-null map is stored as is, not copied.
     */
    public RailsParcelableStringObjectMap(Map<String, Object> values) {
        if (values == null) {
            this.values = new HashMap<String, Object>();
        } else {
            this.values = values;
        }
    }

    public Object get(String key) {
        return this.values.get(key);
    }

    /**
     * Falls back to defaultValue when the key is missing, maps to null, or holds a non-String. For
     * example, a key holding Integer 5 yields defaultValue.
     */
    public String getString(String key, String defaultValue) {
        Object obj = get(key);

        if (obj != null && obj instanceof String) {
            return (String) obj;
        }

        return defaultValue;
    }

    /**
     * Falls back to defaultValue when the value is not a Boolean, so a String "true" still returns
     * the default.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        Object obj = get(key);

        if (obj != null && obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }

        return defaultValue;
    }

    public void put(String key, Object value) {
        this.values.put(key, value);
    }

    public Map<String, Object> getValues() {
        return this.values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The reader uses this count as its loop bound. Every entry must therefore write its key
        // and a type code, even when the value is unsupported.
        parcel.writeInt(values.size());
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            parcel.writeString(entry.getKey());

            Object value = entry.getValue();
            if (value instanceof String) {
                parcel.writeInt(0);
                parcel.writeString((String) value);
            } else if (value instanceof Boolean) {
                parcel.writeInt(1);
                // Stored as byte 1 or 0; the reader treats any non-zero byte as true.
                parcel.writeByte(((Boolean) value) ? (byte) 1 : (byte) 0);
            } else if (value instanceof Integer) {
                parcel.writeInt(2);
                parcel.writeInt((Integer) value);
            } else if (value instanceof Double) {
                parcel.writeInt(3);
                parcel.writeDouble((Double) value);
            } else {
                // unsupported or null value: write a type code that the reader skips
                parcel.writeInt(-1);
            }
        }
    }

    private RailsParcelableStringObjectMap(Parcel parcel) {
        int total = parcel.readInt();
        // Sized to the entry count written, although entries coded -1 will not be added.
        values = new HashMap<String, Object>(total);

        for (int i = 0; i < total; ++i) {
            String key = parcel.readString();
            int valueTypeCode = parcel.readInt();
            // The codes must match those in writeToParcel. Code -1 matches no case, so nothing is
            // read and the key is skipped. For example, {"a": null, "b": 2} comes back as {"b": 2}
            // with size 1, and a Long value would be dropped the same way.
            switch (valueTypeCode) {
                case 0:
                    put(key, parcel.readString());
                    break;

                case 1:
                    put(key, (parcel.readByte() != 0));
                    break;

                case 2:
                    put(key, parcel.readInt());
                    break;

                case 3:
                    put(key, parcel.readDouble());
                    break;
            }
        }
    }

    /**
     * Lets the framework rebuild instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<RailsParcelableStringObjectMap> CREATOR = new Parcelable.Creator<RailsParcelableStringObjectMap>() {
        public RailsParcelableStringObjectMap createFromParcel(Parcel in) {
            return new RailsParcelableStringObjectMap(in);
        }

        public RailsParcelableStringObjectMap[] newArray(int size) {
            return new RailsParcelableStringObjectMap[size];
        }
    };
}
