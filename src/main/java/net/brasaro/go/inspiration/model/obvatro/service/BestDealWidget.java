/*
 * Holds a titled set of flight quotes and places that Jackson decodes from a JSON response, and
 * lets Android pass it between components as a Parcelable. Jackson builds it with the no-argument
 * constructor, fills the private fields through their annotated keys and skips unknown keys. The
 * Parcel constructor rebuilds the object by reading the title, the quotes and the places in the
 * same order that writeToParcel wrote them.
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
public class BestDealWidget implements Parcelable {
    @JsonProperty("Title")
    private String title;
    @JsonProperty("Quotes")
    private List<TimeLineQuote> quotes = new ArrayList<>();
    @JsonProperty("Places")
    private List<InspirationPlaceDTO> places = new ArrayList<>();

    public BestDealWidget() {
    }

    public List<InspirationPlaceDTO> getPlaces() {
        return places;
    }

    public List<TimeLineQuote> getQuotes() {
        return quotes;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields go out as title, quotes, then places. The Parcel constructor must read them
        // in this same order, or every later value is misread.
        dest.writeString(this.title);
        dest.writeTypedList(this.quotes);
        dest.writeTypedList(this.places);
    }

    // Keeps the given list references as they are. A null list stays null, and writeTypedList
    // writes it as null.
    public BestDealWidget(String title, List<TimeLineQuote> quotes, List<InspirationPlaceDTO> places) {
        this.title = title;
        this.quotes = quotes;
        this.places = places;
    }

    protected BestDealWidget(Parcel in) {
        this.title = in.readString();
        this.quotes = in.createTypedArrayList(TimeLineQuote.CREATOR);
        this.places = in.createTypedArrayList(InspirationPlaceDTO.CREATOR);
    }

    public static final Parcelable.Creator<BestDealWidget> CREATOR = new Parcelable.Creator<BestDealWidget>() {
        @Override
        public BestDealWidget createFromParcel(Parcel source) {
            return new BestDealWidget(source);
        }

        @Override
        public BestDealWidget[] newArray(int size) {
            return new BestDealWidget[size];
        }
    };
}
