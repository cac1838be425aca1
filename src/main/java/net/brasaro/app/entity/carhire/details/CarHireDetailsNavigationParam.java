/*
 * Bundles a quote group, the search config it came from and a search key so they can travel
 * between screens as a Parcelable. writeToParcel writes the group, the config and the key in that
 * order. The Parcel constructor, reached through CREATOR, reads them back in the same order, so
 * both sides must change together whenever a field is added or moved.
 */
package net.brasaro.app.entity.carhire.details;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;

public class CarHireDetailsNavigationParam implements Parcelable {

    private Group group;

    private CarHireSearchConfig searchConfig;

    private String searchKey;

    public CarHireDetailsNavigationParam(Group group, CarHireSearchConfig searchConfig, String searchKey) {
        this.group = group;
        this.searchConfig = searchConfig;
        this.searchKey = searchKey;
    }

    public Group getGroup() {
        return group;
    }

    public CarHireSearchConfig getSearchConfig() {
        return searchConfig;
    }

    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.group, flags);
        dest.writeParcelable(this.searchConfig, flags);
        // writeString accepts a null key, and readString then returns null for it.
        dest.writeString(this.searchKey);
    }

    protected CarHireDetailsNavigationParam(Parcel in) {
        // Each nested Parcelable is read with its own class's loader so that its creator can be
        // found; a null written by writeParcelable reads back as null.
        this.group = in.readParcelable(Group.class.getClassLoader());
        this.searchConfig = in.readParcelable(CarHireSearchConfig.class.getClassLoader());
        this.searchKey = in.readString();
    }

    public static final Parcelable.Creator<CarHireDetailsNavigationParam> CREATOR = new Parcelable.Creator<CarHireDetailsNavigationParam>() {
        @Override
        public CarHireDetailsNavigationParam createFromParcel(Parcel source) {
            return new CarHireDetailsNavigationParam(source);
        }

        @Override
        public CarHireDetailsNavigationParam[] newArray(int size) {
            return new CarHireDetailsNavigationParam[size];
        }
    };
}
