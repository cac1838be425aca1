/*
 * Pairs a list of hotel map rows with the boundary that frames them and parcels the two together.
 * Rows are written as a typed list and rebuilt with HotelsMapRow.CREATOR into a new ArrayList, and
 * the boundary follows as a nested Parcelable, so the read order mirrors the write order.
 */
package net.brasaro.app.entity.hotels.map;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HotelsMapResult implements Parcelable {

    private final List<HotelsMapRow> rows;
    private final HotelsMapBoundary boundary;

    public HotelsMapResult(List<HotelsMapRow> rows, HotelsMapBoundary boundary) {
        this.rows = rows;
        this.boundary = boundary;
    }

    public List<HotelsMapRow> getRows() {
        return rows;
    }

    public HotelsMapBoundary getBoundary() {
        return boundary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each row. A null list is written as count -1, and
        // createTypedArrayList then returns null rather than an empty list.
        dest.writeTypedList(this.rows);
        dest.writeParcelable(this.boundary, flags);
    }

    protected HotelsMapResult(Parcel in) {
        this.rows = in.createTypedArrayList(HotelsMapRow.CREATOR);
        this.boundary = in.readParcelable(HotelsMapBoundary.class.getClassLoader());
    }

    public static final Creator<HotelsMapResult> CREATOR = new Creator<HotelsMapResult>() {
        @Override
        public HotelsMapResult createFromParcel(Parcel source) {
            return new HotelsMapResult(source);
        }

        @Override
        public HotelsMapResult[] newArray(int size) {
            return new HotelsMapResult[size];
        }
    };
}
