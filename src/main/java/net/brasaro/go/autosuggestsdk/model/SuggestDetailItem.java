/*
 * Holds one piece of suggestion text and its highlight lists, and AutoSuggestItem stores one of
 * these per place level. getValue and getText both return the raw text, while getFormattedText
 * wraps it in left-to-right marks. Parceling writes the text, then a flag byte, then the highlight
 * list when present, and the Parcel constructor reads them back in that order.
 */
package net.brasaro.go.autosuggestsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SuggestDetailItem implements Parcelable {
    ArrayList<HighlightItem> highlights;
    String text;

    public void setValue(String text) {
        this.text = text;
    }

    /**
     * The plain text, without the direction marks getFormattedText adds.
     */
    public String getValue() {
        return text;
    }

    public String getText() {
        return text;
    }

    /**
     * A null or empty text gives an empty string, without the marks, never null itself.
     */
    public String getFormattedText() {
        //add LRM symbols at the beginning and the end of the text. This forces BIDI to set the text direction correctly.
        return this.text == null || this.text.isEmpty() ? "" : "\u200E" + this.text + "\u200E";
    }

    public SuggestDetailItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        // The flag byte tells the reader whether a list follows. Without it, a null list could not
        // be told apart from an empty one.
        if (this.highlights == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.highlights);
        }
    }

    public SuggestDetailItem(String text, ArrayList<HighlightItem> highlights) {
        this.text = text;
        this.highlights = highlights;
    }

    public ArrayList<HighlightItem> getHighlights() {
        return highlights;
    }

    protected SuggestDetailItem(Parcel in) {
        this.text = in.readString();
        // Any flag byte other than 1 restores null highlights.
        if (in.readByte() != 1) {
            this.highlights = null;
        } else {
            this.highlights = new ArrayList<HighlightItem>();
            // HighlightItem's class loader lets readList resolve the parcelled HighlightItem
            // elements.
            in.readList(this.highlights, HighlightItem.class.getClassLoader());
        }
    }

    /**
     * Replaces any existing highlights with one HighlightItem per inner list, keeping their order.
     * For example, [[0,3],[5,2]] gives two items. An empty outer list leaves an empty list, not
     * null. A null outer list throws in the loop.
     */
    public void setHighlighting(ArrayList<ArrayList<Integer>> highlights) {
        this.highlights = new ArrayList<>();
        for (ArrayList<Integer> aHighlights : highlights) {
            this.highlights.add(new HighlightItem(aHighlights));
        }
    }

    public static final Creator<SuggestDetailItem> CREATOR = new Creator<SuggestDetailItem>() {
        @Override
        public SuggestDetailItem createFromParcel(Parcel source) {
            return new SuggestDetailItem(source);
        }

        @Override
        public SuggestDetailItem[] newArray(int size) {
            return new SuggestDetailItem[size];
        }
    };
}
