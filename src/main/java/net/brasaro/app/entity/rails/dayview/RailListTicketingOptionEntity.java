/*
 * Immutable holder for a ticketing option's type, short description and long description that
 * Android can pass between components as a Parcelable. writeToParcel writes the three strings in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

public class RailListTicketingOptionEntity implements Parcelable {
    private final String type;
    private final String shortDesc;
    private final String desc;

    public RailListTicketingOptionEntity(String type, String shortDesc, String desc) {
        this.type = type;
        this.shortDesc = shortDesc;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.shortDesc);
        dest.writeString(this.desc);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. A null written for any field comes
     * back as null.
     */
    protected RailListTicketingOptionEntity(Parcel in) {
        this.type = in.readString();
        this.shortDesc = in.readString();
        this.desc = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<RailListTicketingOptionEntity> CREATOR = new Parcelable.Creator<RailListTicketingOptionEntity>() {
        @Override
        public RailListTicketingOptionEntity createFromParcel(Parcel source) {
            return new RailListTicketingOptionEntity(source);
        }

        @Override
        public RailListTicketingOptionEntity[] newArray(int size) {
            return new RailListTicketingOptionEntity[size];
        }
    };
}
