/*
 * Carries a boolean flag and a list of group-fare prompt strings between components as a
 * Parcelable. Both fields are final. The prompts are readable through a getter, while the flag can
 * only be set and carried through the parcel.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * This class provides all the info for eligible group fare
 */
public class RailIncludeGroupFareEntity implements Parcelable {
    private final boolean flag;
    private final List<String> groupFarePrompt;

    public RailIncludeGroupFareEntity(boolean flag, List<String> groupFarePrompt) {
        this.flag = flag;
        this.groupFarePrompt = groupFarePrompt;
    }

    public List<String> getGroupFarePrompt() {
        return groupFarePrompt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as a single byte, 1 or 0, and read back as true for any non-zero
        // byte. The prompt list follows it, so the Parcel constructor must read the byte first.
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.groupFarePrompt);
    }

    protected RailIncludeGroupFareEntity(Parcel in) {
        this.flag = in.readByte() != 0;
        this.groupFarePrompt = in.createStringArrayList();
    }

    public static final Parcelable.Creator<RailIncludeGroupFareEntity> CREATOR = new Parcelable.Creator<RailIncludeGroupFareEntity>() {
        @Override
        public RailIncludeGroupFareEntity createFromParcel(Parcel source) {
            return new RailIncludeGroupFareEntity(source);
        }

        @Override
        public RailIncludeGroupFareEntity[] newArray(int size) {
            return new RailIncludeGroupFareEntity[size];
        }
    };
}
