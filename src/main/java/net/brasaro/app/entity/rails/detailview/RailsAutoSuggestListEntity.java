/*
 * Holds the result of a rail auto-suggest request: a response code, a response time and a list of
 * suggestion results, and lets it travel through an Android Parcel. writeToParcel writes the int,
 * the long and the typed list in that order. The Parcel constructor reached through CREATOR reads
 * them back in the same order, so the two methods must be changed together.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.brasaro.app.entity.rails.RailsAutoSuggestResult;

public class RailsAutoSuggestListEntity implements Parcelable {

    private int responseCode;
    private long responseTime;
    private List<RailsAutoSuggestResult> railsAutoSuggestResultList;

    public RailsAutoSuggestListEntity(int responseCode, long responseTime, List<RailsAutoSuggestResult> railsAutoSuggestResultList) {
        this.responseCode = responseCode;
        this.responseTime = responseTime;
        this.railsAutoSuggestResultList = railsAutoSuggestResultList;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public List<RailsAutoSuggestResult> getRailsAutoSuggestResultList() {
        return railsAutoSuggestResultList;
    }

    public static final Parcelable.Creator<RailsAutoSuggestListEntity> CREATOR = new Parcelable.Creator<RailsAutoSuggestListEntity>() {
        @Override
        public RailsAutoSuggestListEntity createFromParcel(Parcel source) {
            return new RailsAutoSuggestListEntity(source);
        }

        @Override
        public RailsAutoSuggestListEntity[] newArray(int size) {
            return new RailsAutoSuggestListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.responseCode);
        dest.writeLong(this.responseTime);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList later turns
        // that back into null rather than into an empty list.
        dest.writeTypedList(this.railsAutoSuggestResultList);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, because Parcel stores no
     * field names; a mismatch would shift every later value.
     */
    protected RailsAutoSuggestListEntity(Parcel in) {
        this.responseCode = in.readInt();
        this.responseTime = in.readLong();
        this.railsAutoSuggestResultList = in.createTypedArrayList(RailsAutoSuggestResult.CREATOR);
    }
}
