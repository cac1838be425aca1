/*
 * Parcelable holder for a single text string, written to and read from a Parcel as one string so
 * it can pass between Android components.
 */
package net.brasaro.go.inspiration.model.obvatro;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeLineEmptyItem implements Parcelable {

    String text;

    public TimeLineEmptyItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }

    /**
     * Called by CREATOR to rebuild the item; it reads the single string that writeToParcel wrote.
     */
    protected TimeLineEmptyItem(Parcel in) {
        this.text = in.readString();
    }

    /**
     * Required by Parcelable so Android can unmarshal instances by name.
     */
    public static final Creator<TimeLineEmptyItem> CREATOR = new Creator<TimeLineEmptyItem>() {
        @Override
        public TimeLineEmptyItem createFromParcel(Parcel source) {
            return new TimeLineEmptyItem(source);
        }

        @Override
        public TimeLineEmptyItem[] newArray(int size) {
            return new TimeLineEmptyItem[size];
        }
    };
}
