/*
 * Holds one location suggestion for rail search: country and location names and codes, a location
 * type, a result-type number and a list position. The class is annotated to ignore unknown JSON
 * properties and is kept through code shrinking. It moves between components as a Parcelable and
 * can be copied through toBuilder and Builder, where only the result-type number can be changed
 * before build.
 */
package net.brasaro.app.entity.rails;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class RailsAutoSuggestResult implements Parcelable {
    private String countryName;
    private String locationName;
    private String locationCode;
    private String countryCode;
    private String locationType;
    /**
     * Neither public constructor nor Builder sets this field, so it starts at 0 and changes only
     * through setIndex or the Parcel constructor.
     */
    private int index;
    private int resultTypeRid;

    public static final Parcelable.Creator<RailsAutoSuggestResult> CREATOR = new Parcelable.Creator<RailsAutoSuggestResult>() {
        @Override
        public RailsAutoSuggestResult createFromParcel(Parcel source) {
            return new RailsAutoSuggestResult(source);
        }

        @Override
        public RailsAutoSuggestResult[] newArray(int size) {
            return new RailsAutoSuggestResult[size];
        }
    };

    /**
     * Leaves every string null and both ints 0.
     */
    public RailsAutoSuggestResult() {
    }

    public RailsAutoSuggestResult(String countryName,
                                  String locationName,
                                  String locationCode,
                                  String countryCode,
                                  String locationType,
                                  int resultTypeRid) {
        this.countryName = countryName;
        this.locationName = locationName;
        this.locationCode = locationCode;
        this.countryCode = countryCode;
        this.locationType = locationType;
        this.resultTypeRid = resultTypeRid;
    }

    public int getResultTypeRid() {
        return resultTypeRid;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLocationType() {
        return locationType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Copies six fields but not index, so the rebuilt object starts with index 0. For example, an
     * object with index 3 passed through toBuilder().setResultTypeRid(2).build() comes back with
     * index 0 and resultTypeRid 2.
     */
    public Builder toBuilder() {
        return new Builder(countryName, locationName, locationCode, countryCode, locationType, resultTypeRid);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countryName);
        dest.writeString(this.locationName);
        dest.writeString(this.locationCode);
        dest.writeString(this.countryCode);
        dest.writeString(this.locationType);
        // index is written between locationType and resultTypeRid, and the Parcel constructor
        // reads it at the same place. The two ints sit next to each other, so reading them in the
        // wrong order would swap their values without any error.
        dest.writeInt(this.index);
        dest.writeInt(this.resultTypeRid);
    }

    protected RailsAutoSuggestResult(Parcel in) {
        this.countryName = in.readString();
        this.locationName = in.readString();
        this.locationCode = in.readString();
        this.countryCode = in.readString();
        this.locationType = in.readString();
        this.index = in.readInt();
        this.resultTypeRid = in.readInt();
    }

    /**
     * Builder is a non-static inner class, so creating one needs an enclosing
     * RailsAutoSuggestResult instance, which toBuilder supplies.
     */
    public class Builder {
        private String countryName;
        private String locationName;
        private String locationCode;
        private String countryCode;
        private String locationType;
        private int resultTypeRid;

        public Builder(String countryName, String locationName, String locationCode, String countryCode, String locationType, int resultTypeRid) {
            this.countryName = countryName;
            this.locationName = locationName;
            this.locationCode = locationCode;
            this.countryCode = countryCode;
            this.locationType = locationType;
            this.resultTypeRid = resultTypeRid;
        }

        /**
         * Goes through the six-argument constructor, so the result is a new object with index 0
         * that shares the same string references.
         */
        public RailsAutoSuggestResult build() {
            return new RailsAutoSuggestResult(countryName, locationName, locationCode, countryCode, locationType, resultTypeRid);
        }

        public Builder setResultTypeRid(int resultTypeRid) {
            this.resultTypeRid = resultTypeRid;
            return this;
        }
    }
}
