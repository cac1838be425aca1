/*
 * Bundles the results of five widgets (gallery, timeline, nearby airports, quick search and best
 * deal) into one object that Jackson fills from a single JSON response and Android can pass
 * through a Parcel. Each widget is its own Parcelable, so writeToParcel nests them with
 * writeParcelable. The Parcel constructor reads them back in the same fixed order, using each
 * class's loader. A widget absent from the JSON stays null, and null entries survive the parcel
 * round trip.
 */
package net.brasaro.go.inspiration.model.obvatro.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"unused", "WeakerAccess"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObvaTroResult implements Parcelable {

    // Each of these five fields may be null when its key is missing from the response, so callers
    // must check before use.
    @JsonProperty("GalleryWidget")
    private GalleryWidgetResult galleryWidgetResult;
    @JsonProperty("TimelineWidget")
    private TimelineWidgetResult timelineWidgetResult;
    @JsonProperty("NearbyAirportsWidget")
    private NearbyAirportsWidgetResult nearbyAirportsWidgetResult;
    @JsonProperty("QuickSearchWidget")
    private QuickSearchWidgetResult quickSearchWidgetResult;
    @JsonProperty("BestDealWidget")
    private BestDealWidget bestDealWidget;

    public ObvaTroResult() {
    }

    public BestDealWidget getBestDealWidget() {
        return bestDealWidget;
    }

    public GalleryWidgetResult getGalleryWidgetResult() {
        return galleryWidgetResult;
    }

    public NearbyAirportsWidgetResult getNearbyAirportsWidgetResult() {
        return nearbyAirportsWidgetResult;
    }

    public QuickSearchWidgetResult getQuickSearchWidgetResult() {
        return quickSearchWidgetResult;
    }

    public TimelineWidgetResult getTimelineWidgetResult() {
        return this.timelineWidgetResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order gallery, timeline, nearby airports, quick search, best deal is the parcel
        // contract. Changing it here without changing the Parcel constructor would make the reads
        // land in fields of another type.
        dest.writeParcelable(this.galleryWidgetResult, flags);
        dest.writeParcelable(this.timelineWidgetResult, flags);
        dest.writeParcelable(this.nearbyAirportsWidgetResult, flags);
        dest.writeParcelable(this.quickSearchWidgetResult, flags);
        dest.writeParcelable(this.bestDealWidget, flags);
    }

    public ObvaTroResult(GalleryWidgetResult galleryWidgetResult, TimelineWidgetResult timelineWidgetResult,
                                NearbyAirportsWidgetResult nearbyAirportsWidgetResult,
                                QuickSearchWidgetResult quickSearchWidgetResult, BestDealWidget bestDealWidget) {
        this.galleryWidgetResult = galleryWidgetResult;
        this.timelineWidgetResult = timelineWidgetResult;
        this.nearbyAirportsWidgetResult = nearbyAirportsWidgetResult;
        this.quickSearchWidgetResult = quickSearchWidgetResult;
        this.bestDealWidget = bestDealWidget;
    }

    protected ObvaTroResult(Parcel in) {
        // Passing each class's own loader lets readParcelable find that class's CREATOR after
        // reading the class name that writeParcelable stored.
        this.galleryWidgetResult = in.readParcelable(GalleryWidgetResult.class.getClassLoader());
        this.timelineWidgetResult = in.readParcelable(TimelineWidgetResult.class.getClassLoader());
        this.nearbyAirportsWidgetResult = in.readParcelable(NearbyAirportsWidgetResult.class.getClassLoader());
        this.quickSearchWidgetResult = in.readParcelable(QuickSearchWidgetResult.class.getClassLoader());
        this.bestDealWidget = in.readParcelable(BestDealWidget.class.getClassLoader());
    }

    public static final Parcelable.Creator<ObvaTroResult> CREATOR = new Parcelable.Creator<ObvaTroResult>() {
        @Override
        public ObvaTroResult createFromParcel(Parcel source) {
            return new ObvaTroResult(source);
        }

        @Override
        public ObvaTroResult[] newArray(int size) {
            return new ObvaTroResult[size];
        }
    };
}
