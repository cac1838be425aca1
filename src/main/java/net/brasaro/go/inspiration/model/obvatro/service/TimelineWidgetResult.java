/*
 * Holds the timeline widget payload: a list of places, two lists of titled quote groups under
 * "Summary" and "All", and one separate best-deal group, all decoded by Jackson and sent through
 * an Android Parcel. The three lists are written as typed lists and the best-deal group with
 * writeParcelable, and the Parcel constructor reads the four values back in the same order. Groups
 * nest TimeLineQuotesGroup, which nests TimeLineQuote, so parceling this object flattens the whole
 * tree.
 */
package net.brasaro.go.inspiration.model.obvatro.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO;

@SuppressWarnings({"unused", "WeakerAccess"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineWidgetResult implements Parcelable {
    @JsonProperty("Places")
    private List<InspirationPlaceDTO> places = new ArrayList<InspirationPlaceDTO>();
    @JsonProperty("Summary")
    private List<TimeLineQuotesGroup> summary = new ArrayList<TimeLineQuotesGroup>();
    @JsonProperty("All")
    private List<TimeLineQuotesGroup> all = new ArrayList<TimeLineQuotesGroup>();
    @JsonProperty("BestDeal")
    private TimeLineQuotesGroup bestDeal;

    public TimelineWidgetResult() {
    }

    public List<TimeLineQuotesGroup> getAll() {
        return all;
    }

    public TimeLineQuotesGroup getBestDeal() {
        return bestDeal;
    }

    public List<InspirationPlaceDTO> getPlaces() {
        return places;
    }

    public List<TimeLineQuotesGroup> getSummary() {
        return summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order places, summary, all, bestDeal must match the Parcel constructor. Summary and
        // all share a type, so swapping them would raise no error but would silently exchange
        // their contents.
        dest.writeTypedList(this.places);
        dest.writeTypedList(this.summary);
        dest.writeTypedList(this.all);
        dest.writeParcelable(this.bestDeal, flags);
    }

    // Keeps the passed lists and group as given, without copying.
    public TimelineWidgetResult(List<InspirationPlaceDTO> places, List<TimeLineQuotesGroup> summary, List<TimeLineQuotesGroup> all, TimeLineQuotesGroup bestDeal) {
        this.places = places;
        this.summary = summary;
        this.all = all;
        this.bestDeal = bestDeal;
    }

    protected TimelineWidgetResult(Parcel in) {
        this.places = in.createTypedArrayList(InspirationPlaceDTO.CREATOR);
        this.summary = in.createTypedArrayList(TimeLineQuotesGroup.CREATOR);
        this.all = in.createTypedArrayList(TimeLineQuotesGroup.CREATOR);
        // writeParcelable stored the class name ahead of the group, so this loader lets
        // readParcelable locate TimeLineQuotesGroup.CREATOR, or return null if null was written.
        this.bestDeal = in.readParcelable(TimeLineQuotesGroup.class.getClassLoader());
    }

    public static final Parcelable.Creator<TimelineWidgetResult> CREATOR = new Parcelable.Creator<TimelineWidgetResult>() {
        @Override
        public TimelineWidgetResult createFromParcel(Parcel source) {
            return new TimelineWidgetResult(source);
        }

        @Override
        public TimelineWidgetResult[] newArray(int size) {
            return new TimelineWidgetResult[size];
        }
    };
}
