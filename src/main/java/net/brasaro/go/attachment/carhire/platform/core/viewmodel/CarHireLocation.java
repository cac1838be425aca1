/*
 * A Parcelable location made of an id, a display name and a country code, used as the pick-up or
 * drop-off place of the car hire search form. It is built either from an autosuggest item or from
 * raw strings, and crosses Android component boundaries through a Parcel.
 */
package net.brasaro.go.attachment.carhire.platform.core.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem;

@Keep
public class CarHireLocation implements Parcelable {

    /**
     * Parcelable requires this creator; Android calls it to rebuild instances through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<CarHireLocation> CREATOR = new Parcelable.Creator<CarHireLocation>() {
        @Override
        public CarHireLocation createFromParcel(Parcel source) {
            return new CarHireLocation(source);
        }

        @Override
        public CarHireLocation[] newArray(int size) {
            return new CarHireLocation[size];
        }
    };
    private String id;
    private String name;
    private String countryCode;

    public CarHireLocation() {
    }

    /**
     * The name is taken from the item's entity value, so both the item and its entity must be
     * non-null or this throws.
     */
    public CarHireLocation(AutoSuggestItem item) {
        this.id = item.getId();
        this.name = item.getEntity().getValue();
        this.countryCode = item.getCountryCode();

    }

    /**
     * countryCode stays null with this constructor.
     */
    public CarHireLocation(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public CarHireLocation(String id, String name, String countryCode) {
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    protected CarHireLocation(Parcel in) {

        // Reads id, name and countryCode in exactly the order writeToParcel writes them; changing
        // either side alone would shift every later value.
        this.id = in.readString();
        this.name = in.readString();
        this.countryCode = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.countryCode);
    }
}
