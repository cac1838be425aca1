/*
 * Holds lines of terms text and related links as two string lists, plus a response code and time
 * that only the setters fill. Only the lists are parcelled, terms first and links second, so after
 * a round trip responseCode and responseTime are 0.
 */
package net.brasaro.app.entity.rails.dbooking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RailsTermsInfoEntity implements Parcelable {

    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    private long responseTime;

    public long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    private ArrayList<String> terms;
    private ArrayList<String> links;

    public RailsTermsInfoEntity(ArrayList<String> terms, ArrayList<String> links) {
        this.terms = terms;
        this.links = links;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this object.
     */
    public ArrayList<String> getTerms() {
        return terms;
    }

    public ArrayList<String> getLinks() {
        return links;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back as null from createStringArrayList, so
        // getters may return null after a round trip.
        dest.writeStringList(this.terms);
        dest.writeStringList(this.links);
    }

    protected RailsTermsInfoEntity(Parcel in) {
        // Only the two lists are read, so responseCode and responseTime start at 0 in the rebuilt
        // object.
        this.terms = in.createStringArrayList();
        this.links = in.createStringArrayList();
    }

    public static final Creator<RailsTermsInfoEntity> CREATOR = new Creator<RailsTermsInfoEntity>() {
        @Override
        public RailsTermsInfoEntity createFromParcel(Parcel source) {
            return new RailsTermsInfoEntity(source);
        }

        @Override
        public RailsTermsInfoEntity[] newArray(int size) {
            return new RailsTermsInfoEntity[size];
        }
    };
}
