/*
 * Pairs a filter key with its list of selected string values and carries the pair through Parcels
 * and JSON. HotelsDayViewInitialConfigStorageModel keeps a list of these and parcels them through
 * CREATOR.
 */
package net.brasaro.app.presentation.hotels.dayview.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class HotelsDayViewSortFilterConfigViewModel implements Parcelable {
    String key;
    List<String> filters;

    public HotelsDayViewSortFilterConfigViewModel() {

    }

    public HotelsDayViewSortFilterConfigViewModel(String key, List<String> filters) {
        this.key = key;
        this.filters = filters;
    }

    public List<String> getFilters() {
        return filters;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HotelsDayViewSortFilterConfigViewModel that = (HotelsDayViewSortFilterConfigViewModel) obj;

        // key must be non-null for equals and hashCode, because both call methods on it directly.
        // filters may be null, and two null lists count as equal.
        if (!key.equals(that.key)) {
            return false;
        }
        return filters != null ? filters.equals(that.filters) : that.filters == null;
    }

    @Override
    public int hashCode() {
        // Combines key and filters with the multiply-by-31 step and counts a null list as 0, so
        // the hash agrees with equals.
        int result = key.hashCode();
        result = 31 * result + (filters != null ? filters.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes key, then filters. The Parcel constructor reads them back in the same order and
        // rebuilds the list with createStringArrayList.
        dest.writeString(this.key);
        dest.writeStringList(this.filters);
    }

    protected HotelsDayViewSortFilterConfigViewModel(Parcel in) {
        this.key = in.readString();
        this.filters = in.createStringArrayList();
    }

    public static final Creator<HotelsDayViewSortFilterConfigViewModel> CREATOR = new Creator<HotelsDayViewSortFilterConfigViewModel>() {
        @Override
        public HotelsDayViewSortFilterConfigViewModel createFromParcel(Parcel source) {
            return new HotelsDayViewSortFilterConfigViewModel(source);
        }

        @Override
        public HotelsDayViewSortFilterConfigViewModel[] newArray(int size) {
            return new HotelsDayViewSortFilterConfigViewModel[size];
        }
    };
}
