/*
 * Parcelable wrapper for the integer code that RailListEarlierLaterCell switches on to choose the
 * row's label, icon and enabled state.
 */
package net.brasaro.app.presentation.rails.dayview.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class RailListEarlierLaterType implements Parcelable {

    /**
     * The cell handles the codes 0, 1, 3, 4, 5 and 6.
     */
    private int listType = 0;

    public RailListEarlierLaterType(int type) {
        this.listType = type;
    }

    public int getListType() {
        return this.listType;
    }

    private RailListEarlierLaterType(Parcel in) {
        listType = in.readInt();
    }

    public static final Creator<RailListEarlierLaterType> CREATOR = new Creator<RailListEarlierLaterType>() {
        @Override
        public RailListEarlierLaterType createFromParcel(Parcel in) {
            return new RailListEarlierLaterType(in);
        }

        @Override
        public RailListEarlierLaterType[] newArray(int size) {
            return new RailListEarlierLaterType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field is written as one int, which the private Parcel constructor reads back
        // from the same slot.
        dest.writeInt(listType);
    }
}
