/*
 * Wraps one list of integers and makes it Parcelable. A flag byte written before the list records
 * whether it is null. A null list comes back as null, and a present list, even an empty one, comes
 * back as a new ArrayList holding the same values.
 */
package net.brasaro.go.autosuggestsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HighlightItem implements Parcelable {
    private ArrayList<Integer> highlights;

    public HighlightItem(ArrayList<Integer> highlights) {
        this.highlights = highlights;
    }

    public ArrayList<Integer> getHighlights() {
        return highlights;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Byte 0 means null and byte 1 means a list follows. The reader treats any byte other than
        // 1 as null.
        if (highlights == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(highlights);
        }
    }

    protected HighlightItem(Parcel in) {
        if (in.readByte() != 1) {
            highlights = null;
        } else {
            highlights = new ArrayList<Integer>();
            // Integer's class loader is passed to readList so the boxed values can be read back.
            in.readList(highlights, Integer.class.getClassLoader());
        }
    }

    public static final Parcelable.Creator<HighlightItem> CREATOR = new Parcelable.Creator<HighlightItem>() {
        @Override
        public HighlightItem createFromParcel(Parcel source) {
            return new HighlightItem(source);
        }

        @Override
        public HighlightItem[] newArray(int size) {
            return new HighlightItem[size];
        }
    };
}
