/*
 * Carries the list of image URLs that Jackson reads from the "ImageURLs" key, and flattens it into
 * an Android Parcel as a single string list so it can move between components.
 */
package net.brasaro.go.inspiration.model.obvatro.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class GalleryWidgetResult implements Parcelable {

    @JsonProperty("ImageURLs")
    private List<String> imageURLs = new ArrayList<>();

    public GalleryWidgetResult() {
    }

    public List<String> getImageURLs() {
        return imageURLs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.imageURLs);
    }

    protected GalleryWidgetResult(Parcel in) {
        // createStringArrayList returns null when writeStringList was given null, so a null list
        // survives the round trip. Otherwise it builds a new ArrayList.
        this.imageURLs = in.createStringArrayList();
    }

    public static final Parcelable.Creator<GalleryWidgetResult> CREATOR = new Parcelable.Creator<GalleryWidgetResult>() {
        @Override
        public GalleryWidgetResult createFromParcel(Parcel source) {
            return new GalleryWidgetResult(source);
        }

        @Override
        public GalleryWidgetResult[] newArray(int size) {
            return new GalleryWidgetResult[size];
        }
    };
}
