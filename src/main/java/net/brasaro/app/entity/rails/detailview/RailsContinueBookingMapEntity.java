/*
 * Wraps a map from string keys to lists of RailsFareEntity so that the whole map can be parcelled.
 * writeToParcel first writes the entry count. For each entry it then writes the list size, the
 * list and the key. readParcel reads those same three values in that order and puts each pair into
 * the map created by the no-argument constructor.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Map entity for continue booking model
 */

public class RailsContinueBookingMapEntity implements Parcelable {

    private HashMap<String, ArrayList<RailsFareEntity>> map;

    public RailsContinueBookingMapEntity() {
        map = new HashMap<>();
    }

    private RailsContinueBookingMapEntity(Parcel in) {
        // Runs the no-argument constructor first so that readParcel has an empty map to fill.
        this();
        readParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(map.size());

        // Each value must be non-null, because its size is read before it is written. Entry order
        // in the parcel follows the HashMap's iteration order, and the reader does not depend on
        // it.
        for (String key : map.keySet()) {
            ArrayList<RailsFareEntity> list = map.get(key);
            dest.writeInt(list.size());

            dest.writeList(list);
            dest.writeString(key);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private void readParcel(Parcel in) {
        int size = in.readInt();

        for (int i = 0; i < size; i++) {
            // The stored size only presizes the list; readList itself decides how many elements
            // are read.
            int inSize = in.readInt();
            ArrayList<RailsFareEntity> entities = new ArrayList<>(inSize);
            in.readList(entities, RailsFareEntity.class.getClassLoader());
            // The key is read after its list because writeToParcel wrote it last. A key already
            // present would have its earlier list replaced.
            map.put(in.readString(), entities);
        }
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public RailsContinueBookingMapEntity createFromParcel(Parcel in) {
            return new RailsContinueBookingMapEntity(in);
        }

        @Override
        public RailsContinueBookingMapEntity[] newArray(int size) {
            return new RailsContinueBookingMapEntity[size];
        }
    };

    public ArrayList<RailsFareEntity> get(String key) {
        return map.get(key);
    }

    public void put(String key, ArrayList<RailsFareEntity> value) {
        map.put(key, value);
    }

    /**
     * Returns the live map, so changes made through it are exactly what writeToParcel will later
     * write.
     */
    public HashMap<String, ArrayList<RailsFareEntity>> getMap() {
        return map;
    }
}
