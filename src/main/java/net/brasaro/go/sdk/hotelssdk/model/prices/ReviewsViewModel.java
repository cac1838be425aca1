/*
 * Aggregates a hotel's review data: an overall rating with its count and description, per-category
 * review items, and a map of guest-type shares. The model moves through an Android Parcel. Every
 * field starts non-null (0, 0, empty string, empty list, empty map), so a freshly made model can
 * be read before data arrives. The parcel writes the rating, count and description as plain
 * values, then the map, then a presence byte and the item list.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewsViewModel implements Parcelable {

    private Float customerRating = 0f;
    private Integer reviewCount = 0;
    private String customerRatingDesc = "";
    private List<ReviewItemViewModel> reviewItems = new ArrayList<ReviewItemViewModel>();
    private Map<String, String> guestTypePercentages = new HashMap<>();

    public ReviewsViewModel() {
    }

    /**
     * @return the customerRating
     */
    public Float getCustomerRating() {
        return customerRating;
    }

    /**
     * @param customerRating the customerRating to set
     */
    public void setCustomerRating(Float customerRating) {
        this.customerRating = customerRating;
    }

    /**
     * @return the reviewCount
     */
    public Integer getReviewCount() {
        return reviewCount;
    }

    /**
     * @param reviewCount the reviewCount to set
     */
    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    /**
     * @return the customerRatingDesc
     */
    public String getCustomerRatingDesc() {
        return customerRatingDesc;
    }

    /**
     * @param customerRatingDesc the customerRatingDesc to set
     */
    public void setCustomerRatingDesc(String customerRatingDesc) {
        this.customerRatingDesc = customerRatingDesc;
    }

    /**
     * @return the reviewItems
     */
    public List<ReviewItemViewModel> getReviewItems() {
        return reviewItems;
    }

    /**
     * @param reviewItems the reviewItems to set
     */
    public void setReviewItems(List<ReviewItemViewModel> reviewItems) {
        this.reviewItems = reviewItems;
    }

    public Map<String, String> getGuestTypePercentages() {
        return guestTypePercentages;
    }

    public void setGuestTypePercentages(Map<String, String> guestTypePercentages) {
        this.guestTypePercentages = guestTypePercentages;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReviewsViewModel [");
        sb.append("customerRating=").append(customerRating).append(", ");
        sb.append("reviewCount=").append(reviewCount).append(", ");
        sb.append("customerRatingDesc=").append(customerRatingDesc)
                .append(", ");
        sb.append("reviewItems=").append(reviewItems).append(", ");
        sb.append("guestTypePercentages=").append(guestTypePercentages);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Order must match writeToParcel: rating, count, description, map, flag, list. readFloat and
     * readInt results are boxed into the Float and Integer fields. A flag other than 0x01 leaves
     * reviewItems null.
     */
    protected ReviewsViewModel(Parcel in) {
        customerRating = in.readFloat();
        reviewCount = in.readInt();
        customerRatingDesc = in.readString();
        // Field initializers run before this constructor body, so readMap adds entries to the
        // empty map already in guestTypePercentages instead of creating a new one.
        in.readMap(guestTypePercentages, String.class.getClassLoader());
        if (in.readByte() == 0x01) {
            reviewItems = new ArrayList<ReviewItemViewModel>();
            in.readList(reviewItems, ReviewItemViewModel.class.getClassLoader());
        } else {
            reviewItems = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Rating and count use writeFloat and writeInt with no presence byte, so both are unboxed
        // here.
        dest.writeFloat(customerRating);
        dest.writeInt(reviewCount);
        dest.writeString(customerRatingDesc);
        // writeMap writes each key and value with its type, and the readMap call in the Parcel
        // constructor reads them back in the same position.
        dest.writeMap(guestTypePercentages);
        if (reviewItems == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(reviewItems);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReviewsViewModel> CREATOR = new Creator<ReviewsViewModel>() {
        @Override
        public ReviewsViewModel createFromParcel(Parcel in) {
            return new ReviewsViewModel(in);
        }

        @Override
        public ReviewsViewModel[] newArray(int size) {
            return new ReviewsViewModel[size];
        }
    };
}
