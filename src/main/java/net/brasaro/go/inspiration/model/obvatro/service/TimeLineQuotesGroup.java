/*
 * Pairs a title with a list of flight quotes, which Jackson decodes from the "Title" and "Quotes"
 * keys. It goes through an Android Parcel as the title string followed by a typed list. Each quote
 * is flattened by its own writeToParcel and rebuilt through TimeLineQuote.CREATOR, so the group's
 * parcel layout depends on the quote's layout staying matched.
 */
package net.brasaro.go.inspiration.model.obvatro.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess", "NullableProblems"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeLineQuotesGroup implements Parcelable {

    @JsonProperty("Title")
    private String title;
    @JsonProperty("Quotes")
    private List<TimeLineQuote> quotes = new ArrayList<TimeLineQuote>();

    public TimeLineQuotesGroup() {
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
        dest.writeString(this.title);
        dest.writeTypedList(this.quotes);
    }

    // Stores the given list itself rather than a copy, so later changes the caller makes to that
    // list show through getQuotes.
    public TimeLineQuotesGroup(String title, List<TimeLineQuote> quotes) {
        this.title = title;
        this.quotes = quotes;
    }

    protected TimeLineQuotesGroup(Parcel in) {
        this.title = in.readString();
        // createTypedArrayList calls TimeLineQuote.CREATOR once per element, and returns null if a
        // null list was written.
        this.quotes = in.createTypedArrayList(TimeLineQuote.CREATOR);
    }

    public static final Parcelable.Creator<TimeLineQuotesGroup> CREATOR = new Parcelable.Creator<TimeLineQuotesGroup>() {
        @Override
        public TimeLineQuotesGroup createFromParcel(Parcel source) {
            return new TimeLineQuotesGroup(source);
        }

        @Override
        public TimeLineQuotesGroup[] newArray(int size) {
            return new TimeLineQuotesGroup[size];
        }
    };
}
