/*
 * Parcelable location part: a display name and its highlight index lists, each wrapped as a
 * HighlightItem. getFormattedName supplies the text that AutoSuggestItem uses for its subtitle and
 * display phrase.
 */
package net.brasaro.autosuggestcontract.autosuggestsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SuggestDetailItem implements Parcelable {

   String name;

   ArrayList<HighlightItem> highlights;

   public SuggestDetailItem() {
   }

   public ArrayList<HighlightItem> getHighlights() {
      return highlights;
   }

   public String getText() {
      return name;
   }

   // Wrapped in left-to-right marks
   public String getFormattedName() {
      // Returns "" for a null or empty name and never null, so callers can append the result
      // without checks.
      return name == null || name.isEmpty() ? "" : "\u200E" + name + "\u200E";
   }

   public void setHighlighting(ArrayList<ArrayList<Integer>> highlighting) {
      // Replaces any previous highlights. The argument must not be null, and each inner list is
      // stored by reference, not copied.
      this.highlights = new ArrayList<>();

      for (ArrayList<Integer> indices : highlighting) {
         this.highlights.add(new HighlightItem(indices));
      }
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.name);
      // Layout: the name, then a presence byte (0 for null highlights, or 1 followed by the list),
      // matched by the Parcel constructor.
      if (highlights == null) {
         dest.writeByte((byte) 0);
      } else {
         dest.writeByte((byte) 1);
         dest.writeList(highlights);
      }
   }

   public SuggestDetailItem(String name, ArrayList<HighlightItem> highlights) {
      this.name = name;
      this.highlights = highlights;
   }

   protected SuggestDetailItem(Parcel in) {
      this.name = in.readString();
      if (in.readByte() == 1) {
         highlights = new ArrayList<HighlightItem>();
         // HighlightItem's class loader lets readList find its CREATOR for each element.
         in.readList(highlights, HighlightItem.class.getClassLoader());
      } else {
         highlights = null;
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
