/*
 * Holds a single place database id that Jackson reads from the JSON key "PlaceDdbId", and writes
 * it to an Android Parcel as one long.
 */
package net.brasaro.go.inspiration.model.obvatro.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"unused", "WeakerAccess"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuickSearchWidgetResult implements Parcelable {

    @JsonProperty("PlaceDdbId")
    long placeDbId;

    public QuickSearchWidgetResult() {
    }

    public long getPlaceDbId() {
        return placeDbId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one long is the whole parcel payload, and the Parcel constructor reads it back with
        // readLong.
        dest.writeLong(this.placeDbId);
    }

    protected QuickSearchWidgetResult(Parcel in) {
        this.placeDbId = in.readLong();
    }

    public static final Parcelable.Creator<QuickSearchWidgetResult> CREATOR = new Parcelable.Creator<QuickSearchWidgetResult>() {
        @Override
        public QuickSearchWidgetResult createFromParcel(Parcel source) {
            return new QuickSearchWidgetResult(source);
        }

        @Override
        public QuickSearchWidgetResult[] newArray(int size) {
            return new QuickSearchWidgetResult[size];
        }
    };
}
