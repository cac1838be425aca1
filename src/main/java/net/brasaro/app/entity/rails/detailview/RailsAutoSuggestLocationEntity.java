/*
 * Carries a single rail auto-suggest result with its response code and time, parcelled as an int,
 * a long and then the nested result. Unlike the list variant, it exposes only the result through a
 * getter. Its no-argument constructor leaves the code at 0, the time at 0 and the result null.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.app.entity.rails.RailsAutoSuggestResult;

public class RailsAutoSuggestLocationEntity implements Parcelable {

    private int responseCode;
    private long responseTime;
    private RailsAutoSuggestResult railsAutoSuggestResult;

    public RailsAutoSuggestLocationEntity(int responseCode, long responseTime, RailsAutoSuggestResult railsAutoSuggestResult) {
        this.responseCode = responseCode;
        this.responseTime = responseTime;
        this.railsAutoSuggestResult = railsAutoSuggestResult;
    }

    public RailsAutoSuggestResult getRailsAutoSuggestResult() {
        return railsAutoSuggestResult;
    }

    public static final Parcelable.Creator<RailsAutoSuggestLocationEntity> CREATOR = new Parcelable.Creator<RailsAutoSuggestLocationEntity>() {
        @Override
        public RailsAutoSuggestLocationEntity createFromParcel(Parcel source) {
            return new RailsAutoSuggestLocationEntity(source);
        }

        @Override
        public RailsAutoSuggestLocationEntity[] newArray(int size) {
            return new RailsAutoSuggestLocationEntity[size];
        }
    };

    /**
     * Leaves every field at its Java default. Writing such an instance still works, because
     * writeParcelable records a null marker for the missing result.
     */
    public RailsAutoSuggestLocationEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.responseCode);
        dest.writeLong(this.responseTime);
        dest.writeParcelable(this.railsAutoSuggestResult, flags);
    }

    protected RailsAutoSuggestLocationEntity(Parcel in) {
        this.responseCode = in.readInt();
        this.responseTime = in.readLong();
        // The class loader of RailsAutoSuggestResult lets readParcelable resolve the class name
        // stored by writeParcelable and find that type's CREATOR.
        this.railsAutoSuggestResult = in.readParcelable(RailsAutoSuggestResult.class.getClassLoader());
    }
}
