/*
 * Holds the text, guest-type highlights, reviews and count for a hotel reviews pop-up and passes
 * them between components as a Parcelable. Several getters expose fields under other names, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package net.brasaro.app.presentation.hotels.details.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HotelsReviewsPopUpViewModel implements Parcelable {

    private String title;
    private String subtitle;
    private List<ReviewGuestTypeViewModel> highlights;
    private List<ReviewViewModel> reviews;
    private String ratingLabel;
    private String footnote;
    private int totalCount;

    public HotelsReviewsPopUpViewModel(String title, String subtitle, List<ReviewGuestTypeViewModel> highlights, List<ReviewViewModel> reviews, String ratingLabel, String footnote, int totalCount) {
        this.title = title;
        this.subtitle = subtitle;
        this.highlights = highlights;
        this.reviews = reviews;
        this.ratingLabel = ratingLabel;
        this.footnote = footnote;
        this.totalCount = totalCount;
    }

    /**
     * Getter names differ from fields: title and subtitle are the first and second title lines,
     * highlights the guest-type view models, ratingLabel the rating value and footnote the review
     * count text.
     */
    public String getTitleFirstLine() {
        return title;
    }

    public String getTitleSecondLine() {
        return subtitle;
    }

    public List<ReviewGuestTypeViewModel> getGuestTypeViewModels() {
        return highlights;
    }

    public List<ReviewViewModel> getReviewViewModels() {
        return reviews;
    }

    public String getRatingValue() {
        return ratingLabel;
    }

    /**
     * Returns totalCount, the int passed last to the constructor.
     */
    public int getReviewCountColor() {
        return totalCount;
    }

    public String getReviewCountText() {
        return footnote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        // writeList writes each element with Parcel.writeValue, so the list items must be of types
        // a Parcel can write, such as Parcelable.
        dest.writeList(this.highlights);
        dest.writeList(this.reviews);
        dest.writeString(this.ratingLabel);
        dest.writeString(this.footnote);
        dest.writeInt(this.totalCount);
    }

    public static final Creator<HotelsReviewsPopUpViewModel> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new HotelsReviewsPopUpViewModel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new HotelsReviewsPopUpViewModel[size];
        }
    };

    protected HotelsReviewsPopUpViewModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        // Lists are read into new ArrayLists, using each item type's class loader to rebuild
        // elements; the read order mirrors writeToParcel.
        this.highlights = new ArrayList<ReviewGuestTypeViewModel>();
        in.readList(this.highlights, ReviewGuestTypeViewModel.class.getClassLoader());
        this.reviews = new ArrayList<ReviewViewModel>();
        in.readList(this.reviews, ReviewViewModel.class.getClassLoader());
        this.ratingLabel = in.readString();
        this.footnote = in.readString();
        this.totalCount = in.readInt();
    }
}
