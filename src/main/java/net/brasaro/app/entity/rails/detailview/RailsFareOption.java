/*
 * Holds one fare option's type, short description and long description, and makes it passable
 * through a Parcel. RailsFareEntity writes and rebuilds its list of options through this class and
 * its CREATOR. writeToParcel and the private Parcel constructor must keep the same order of the
 * three strings.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsFareOption implements Parcelable {
    private String type;
    private String shortDesc;
    private String desc;

    public RailsFareOption(String type, String shortDesc, String desc) {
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.shortDesc);
        dest.writeString(this.desc);
    }

    /**
     * This constructor is private, so it is reached only through CREATOR, which RailsFareEntity
     * passes to createTypedArrayList.
     */
    private RailsFareOption(Parcel in) {
        this.type = in.readString();
        this.shortDesc = in.readString();
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<RailsFareOption> CREATOR = new Parcelable.Creator<RailsFareOption>() {
        @Override
        public RailsFareOption createFromParcel(Parcel source) {
            return new RailsFareOption(source);
        }

        @Override
        public RailsFareOption[] newArray(int size) {
            return new RailsFareOption[size];
        }
    };
}
