/*
 * Base for one leg of a trip timeline, holding times, stations, duration, change details and an
 * item position type, and letting a leg be written to and rebuilt from an Android Parcel.
 * writeToParcel emits six strings and four ints in a fixed order, and the Parcel constructor reads
 * them back in that same order. Subclasses call both and append their own fields after these. Each
 * subclass declares its own CREATOR so that unparcelling rebuilds the subclass rather than this
 * base.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsTripLegViewModelBase implements Parcelable {
    /**
     * startTime and duration are protected, so subclasses can reassign them; the other fields are
     * private and set only by the constructors.
     */
    protected String startTime;
    private String arrTime;
    private String startStation;
    private String arrStation;
    protected int duration;

    private String changeAt;

    private int changeTime;
    private int changeType;
    private String changeText;

    private int itemPositionType;

    /**
     * Package-private, so only classes in this package, such as the segment and transfer legs, can
     * build a leg directly.
     */
    RailsTripLegViewModelBase(String startTime,
                              String arrTime,
                              String startStation,
                              String arrStation,
                              int duration,
                              String changeAt,
                              int changeTime,
                              int changeType,
                              String changeText,
                              int itemPositionType) {
        this.startTime = startTime;
        this.arrTime = arrTime;
        this.startStation = startStation;
        this.arrStation = arrStation;
        this.duration = duration;
        this.changeAt = changeAt;
        this.changeTime = changeTime;
        this.changeType = changeType;
        this.changeText = changeText;
        this.itemPositionType = itemPositionType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getArrStation() {
        return arrStation;
    }

    public int getDuration() {
        return duration;
    }

    public String getChangeAt() {
        return changeAt;
    }

    public int getChangeTime() {
        return changeTime;
    }

    public int getItemPositionType() {
        return itemPositionType;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getChangeText() {
        return changeText;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with the Parcel constructor below; reordering, adding or
     * removing a value in one without the other makes every later read return the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTime);
        dest.writeString(this.arrTime);
        dest.writeString(this.startStation);
        dest.writeString(this.arrStation);
        dest.writeInt(this.duration);
        dest.writeString(this.changeAt);
        dest.writeInt(this.changeTime);
        dest.writeInt(this.changeType);
        dest.writeString(this.changeText);
        dest.writeInt(this.itemPositionType);
    }

    /**
     * Reads the ten values in exactly the order writeToParcel wrote them.
     */
    RailsTripLegViewModelBase(Parcel in) {
        this.startTime = in.readString();
        this.arrTime = in.readString();
        this.startStation = in.readString();
        this.arrStation = in.readString();
        this.duration = in.readInt();
        this.changeAt = in.readString();
        this.changeTime = in.readInt();
        this.changeType = in.readInt();
        this.changeText = in.readString();
        this.itemPositionType = in.readInt();
    }

    /**
     * Rebuilds a plain base leg only; a parcel written by a subclass has to be read with that
     * subclass's CREATOR, or its extra values stay unread.
     */
    public static final Creator<RailsTripLegViewModelBase> CREATOR = new Creator<RailsTripLegViewModelBase>() {
        @Override
        public RailsTripLegViewModelBase createFromParcel(Parcel source) {
            return new RailsTripLegViewModelBase(source);
        }

        @Override
        public RailsTripLegViewModelBase[] newArray(int size) {
            return new RailsTripLegViewModelBase[size];
        }
    };
}
