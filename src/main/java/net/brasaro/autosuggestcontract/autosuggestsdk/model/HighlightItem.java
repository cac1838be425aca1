/*
 * Parcelable wrapper for one list of highlight indices that keeps a null list null across a Parcel
 * round trip.
 */
package net.brasaro.autosuggestcontract.autosuggestsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HighlightItem implements Parcelable {

   private ArrayList<Integer> indices;

   public HighlightItem(ArrayList<Integer> indices) {
      this.indices = indices;
   }

   public ArrayList<Integer> getIndices() {
      return indices;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      if (indices == null) {
         // A presence byte comes before the list: 0 means null and nothing follows, 1 means the
         // list follows; the Parcel constructor reads the same layout.
         dest.writeByte((byte) 0);
      } else {
         dest.writeByte((byte) 1);
         dest.writeList(indices);
      }
   }

   protected HighlightItem(Parcel in) {
      if (in.readByte() == 1) {
         indices = new ArrayList<Integer>();
         // Integer's class loader is enough here because the elements are boxed Integers.
         in.readList(indices, Integer.class.getClassLoader());
      } else {
         indices = null;
      }
   }

   public static final Creator<HighlightItem> CREATOR = new Creator<HighlightItem>() {
      @Override
      public HighlightItem createFromParcel(Parcel source) {
         return new HighlightItem(source);
      }

      @Override
      public HighlightItem[] newArray(int size) {
         return new HighlightItem[size];
      }
   };
}
