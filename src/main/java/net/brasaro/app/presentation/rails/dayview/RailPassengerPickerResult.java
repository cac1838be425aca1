/*
 * Parcelable value carrying a passenger picker's outcome: adult and child counts held as strings
 * plus a group-save switch flag, all read-only after construction.
 */
package net.brasaro.app.presentation.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

public class RailPassengerPickerResult implements Parcelable {

    /**
     * Both constructors overwrite these defaults, so they never remain in a built object; a null
     * passed to the public constructor stays null.
     */
    private String adultsNum = "0";
    private String childrenNum = "0";
    private boolean groupsaveSwitchOn;


    public RailPassengerPickerResult(String adults, String children, boolean groupsaveSwitchOn) {
        this.adultsNum = adults;
        this.childrenNum = children;
        this.groupsaveSwitchOn = groupsaveSwitchOn;
    }

    protected RailPassengerPickerResult(Parcel in) {
        adultsNum = in.readString();
        childrenNum = in.readString();
        groupsaveSwitchOn = in.readByte() != 0;
    }

    public static final Creator<RailPassengerPickerResult> CREATOR = new Creator<RailPassengerPickerResult>() {
        @Override
        public RailPassengerPickerResult createFromParcel(Parcel in) {
            return new RailPassengerPickerResult(in);
        }

        @Override
        public RailPassengerPickerResult[] newArray(int size) {
            return new RailPassengerPickerResult[size];
        }
    };

    public String getAdultsNum() {
        return adultsNum;
    }

    public String getChildrenNum() {
        return childrenNum;
    }

    public boolean isGroupsaveSwitchOn() {
        return groupsaveSwitchOn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly: adults, children, then the
        // flag as one byte (1 or 0, read back as true when non-zero).
        dest.writeString(adultsNum);
        dest.writeString(childrenNum);
        dest.writeByte((byte) (groupsaveSwitchOn ? 1 : 0));
    }
}
