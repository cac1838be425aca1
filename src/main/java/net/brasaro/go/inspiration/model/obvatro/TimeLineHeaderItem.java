/*
 * Parcelable pairing a title with an integer count, written to a Parcel as a string and then an
 * int, and read back in that order.
 */
package net.brasaro.go.inspiration.model.obvatro;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeLineHeaderItem implements Parcelable {

    int count;
    String title;

    public TimeLineHeaderItem(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.count);
    }

    /**
     * Reads the title before the count to mirror writeToParcel; swapping the order would misread
     * the string and int slots.
     */
    protected TimeLineHeaderItem(Parcel in) {
        this.title = in.readString();
        this.count = in.readInt();
    }

    public static final Creator<TimeLineHeaderItem> CREATOR = new Creator<TimeLineHeaderItem>() {
        @Override
        public TimeLineHeaderItem createFromParcel(Parcel source) {
            return new TimeLineHeaderItem(source);
        }

        @Override
        public TimeLineHeaderItem[] newArray(int size) {
            return new TimeLineHeaderItem[size];
        }
    };
}
