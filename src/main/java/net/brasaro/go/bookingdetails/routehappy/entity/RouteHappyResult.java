/*
 * Parcelable holder that maps string keys to Route Happy segments so they can be passed between
 * Android components. The parcel layout is the entry count, followed by a key string and a
 * parcelable segment for each entry. The protected constructor reads fields back in exactly that
 * order, so writeToParcel and the constructor must change together.
 */
package net.brasaro.go.bookingdetails.routehappy.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import java.util.Map;

/**
 * Holds the Route Happy segments, mapped by key.
 */
public class RouteHappyResult implements Parcelable {

    /**
     * Must be non-null, because writeToParcel, equals and hashCode all dereference it without a
     * check.
     */
    Map<String, RouteHappySegment> segments;

    public static final Parcelable.Creator<RouteHappyResult> CREATOR =
            new Parcelable.Creator<RouteHappyResult>() {
                public RouteHappyResult createFromParcel(Parcel parcel) {
                    return new RouteHappyResult(parcel);
                }

                // The parameter is only the requested array length.
                public RouteHappyResult[] newArray(int creditCardCount) {
                    return new RouteHappyResult[creditCardCount];
                }
            };

    public RouteHappyResult(Map<String, RouteHappySegment> segments) {
        this.segments = segments;
    }

    public Map<String, RouteHappySegment> getSegments() {
        return segments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RouteHappyResult result = (RouteHappyResult) o;

        // Map.equals compares entries regardless of the map implementation. A result rebuilt from
        // a parcel into an ArrayMap therefore still equals the original.
        return segments.equals(result.segments);

    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.segments.size());
        for (Map.Entry<String, RouteHappySegment> entry : segments.entrySet()) {
            parcel.writeString(entry.getKey());
            // writeParcelable records the segment's class name before its contents. A null value
            // is written as a null marker and reads back as null.
            parcel.writeParcelable(entry.getValue(), i);
        }

    }

    protected RouteHappyResult(Parcel parcel) {
        int size = parcel.readInt();
        // The map is sized with the stored count; for example, a count of 3 leads to three
        // key-value reads. The rebuilt map is always an ArrayMap, whatever type was written.
        segments = new ArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            // The segment's own class loader is used so its CREATOR can be found while
            // unparceling.
            RouteHappySegment value = parcel.readParcelable(RouteHappySegment.class.getClassLoader());
            segments.put(key, value);
        }

    }
}
