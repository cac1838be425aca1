/*
 * Models one review category with an optional score and text snippets, orders items by category
 * when used as a Comparator, and moves through an Android Parcel. Snippets start as an empty list.
 * In the parcel, presence bytes keep a null score and a null snippet list apart from present ones.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ReviewItemViewModel implements Parcelable, Comparator<ReviewItemViewModel> {

    private String category;
    private Float score;
    private List<String> snippets = new ArrayList<>();

    public ReviewItemViewModel() {
    }

    /**
     * Reads the category, then a presence byte and the float only when that byte is non-zero, then
     * a presence byte and the snippets only when it is 0x01. This mirrors the order writeToParcel
     * uses.
     */
    protected ReviewItemViewModel(Parcel in) {
        category = in.readString();
        score = in.readByte() == 0x00 ? null : in.readFloat();
        if (in.readByte() == 0x01) {
            snippets = new ArrayList<String>();
            in.readList(snippets, String.class.getClassLoader());
        } else {
            snippets = null;
        }
    }

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return the score
     */
    public Float getScore() {
        return score;
    }

    /**
     * @param score the score to set
     */
    public void setScore(Float score) {
        this.score = score;
    }

    public List<String> getSnippets() {
        return snippets;
    }

    public void setSnippets(List<String> snippets) {
        this.snippets = snippets;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReviewItemViewModel [");
        sb.append("category=").append(category).append(", ");
        sb.append("score=").append(score).append(", ");
        sb.append("snippets=").append(snippets);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Delegates to compareByCategory, so any instance sorts a list of items by category.
     */
    @Override
    public int compare(ReviewItemViewModel lhs, ReviewItemViewModel rhs) {
        return compareByCategory(lhs, rhs);
    }

    /**
     * Case-sensitive String.compareTo on the categories, so "Cleanliness" against "Location" gives
     * a negative value. When either item or either category is null, the pair counts as equal and
     * 0 is returned.
     */
    public int compareByCategory(ReviewItemViewModel lhs, ReviewItemViewModel rhs) {
        if (lhs != null && rhs != null && lhs.getCategory() != null
                && rhs.getCategory() != null) {
            return lhs.getCategory().compareTo(rhs.getCategory());
        }

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        // A null Float can't go through writeFloat, so a 0x00 byte alone marks the score as
        // missing; 0x01 is followed by the value.
        if (score == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeFloat(score);
        }
        // Same presence-byte scheme for the list, so a null snippet list reads back as null, not
        // as an empty list.
        if (snippets == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(snippets);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReviewItemViewModel> CREATOR = new Creator<ReviewItemViewModel>() {
        @Override
        public ReviewItemViewModel createFromParcel(Parcel in) {
            return new ReviewItemViewModel(in);
        }

        @Override
        public ReviewItemViewModel[] newArray(int size) {
            return new ReviewItemViewModel[size];
        }
    };
}
