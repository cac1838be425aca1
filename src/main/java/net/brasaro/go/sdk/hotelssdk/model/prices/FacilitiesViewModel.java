/*
 * Holds a named group of facility strings, sends it between Android components as a Parcelable,
 * and orders groups by name when used as a Comparator. In the parcel, the name comes first, then a
 * presence byte, then the list only when that byte is 0x01. A null list therefore reads back as
 * null rather than as an empty list.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class FacilitiesViewModel implements Parcelable, Comparator<FacilitiesViewModel> {
    private String name;
    private List<String> facilities;

    public FacilitiesViewModel() {}

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the facilities
     */
    public List<String> getFacilities() {
        return facilities;
    }

    /**
     * @param facilities the facilities to set
     */
    public void setFacilities(List<String> facilities) {
        this.facilities = facilities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the order writeToParcel writes them: name, presence byte, then the list. Any
     * byte other than 0x01 leaves facilities null.
     */
    protected FacilitiesViewModel(Parcel in) {
        name = in.readString();
        if (in.readByte() == 0x01) {
            facilities = new ArrayList<String>();
            in.readList(facilities, String.class.getClassLoader());
        } else {
            facilities = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        if (facilities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(facilities);
        }
    }

    public static final Creator<FacilitiesViewModel> CREATOR = new Creator<FacilitiesViewModel>() {
        @Override
        public FacilitiesViewModel createFromParcel(Parcel in) {
            return new FacilitiesViewModel(in);
        }

        @Override
        public FacilitiesViewModel[] newArray(int size) {
            return new FacilitiesViewModel[size];
        }
    };

    /**
     * Delegates to compareByName, so sorting with any instance of this class orders groups by
     * name.
     */
    @Override
    public int compare(FacilitiesViewModel lhs, FacilitiesViewModel rhs) {
        return compareByName(lhs, rhs);
    }

    /**
     * Uses case-sensitive String.compareTo, so "Bath" sorts before "bath" because uppercase code
     * points are lower. When either model or either name is null, the pair counts as equal and 0
     * is returned.
     */
    public int compareByName(FacilitiesViewModel lhs, FacilitiesViewModel rhs) {
        if (lhs != null && rhs != null && lhs.getName() != null
                && rhs.getName() != null) {
            return lhs.getName().compareTo(rhs.getName());
        }

        return 0;
    }
}
