/*
 * Parcelable suggestion that holds identifiers, type and category text, plus up to five location
 * parts (entity, city, adm2, adm1, nation) as SuggestDetailItem. buildSubtitle joins the city and
 * administrative parts into a one-line subtitle and caches it. getDisplayPhrase prefers the entity
 * name and falls back to the first '|'-separated piece of resultingPhrase. Writing and reading the
 * Parcel must list the fields in the same order. subtitle is not parceled and is rebuilt on demand
 * after transfer.
 */
package net.brasaro.autosuggestcontract.autosuggestsdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AutoSuggestItem implements Parcelable {

   /**
    * Android requires this to rebuild instances from a Parcel through the protected constructor.
    */
   public static final Creator<AutoSuggestItem> CREATOR = new Creator<AutoSuggestItem>() {
      @Override
      public AutoSuggestItem createFromParcel(Parcel source) {
         return new AutoSuggestItem(source);
      }

      @Override
      public AutoSuggestItem[] newArray(int size) {
         return new AutoSuggestItem[size];
      }
   };
   String id;
   String type;
   String category;
   String specifier;
   String countryCode;
   /**
    * Cache filled by buildSubtitle; it is not written to the Parcel.
    */
   String subtitle;


   private SuggestDetailItem entity;
   private SuggestDetailItem adm1;
   private SuggestDetailItem adm2;
   private SuggestDetailItem nation;
   private SuggestDetailItem city;

   /**
    * May hold several parts separated by '|'; getDisplayPhrase uses only the first.
    */
   private String resultingPhrase;

   public AutoSuggestItem() {
   }

   private String getResultingPhrase() {
      return resultingPhrase;
   }

   public void setAdm1(SuggestDetailItem adm1) {
      this.adm1 = adm1;
   }

   public void setAdm2(SuggestDetailItem adm2) {
      this.adm2 = adm2;
   }

   public void setCategory(String category) {
      this.category = category;
   }

   public void setCity(SuggestDetailItem city) {
      this.city = city;
   }

   public void setCountryCode(String countryCode) {
      this.countryCode = countryCode;
   }

   public void setEntity(SuggestDetailItem entity) {
      this.entity = entity;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setNation(SuggestDetailItem nation) {
      this.nation = nation;
   }

   public void setResultingPhrase(String resultingPhrase) {
      this.resultingPhrase = resultingPhrase;
   }

   public void setSpecifier(String specifier) {
      this.specifier = specifier;
   }

   public void setType(String type) {
      this.type = type;
   }

   public SuggestDetailItem getAdm1() {
      return adm1;
   }

   public SuggestDetailItem getAdm2() {
      return adm2;
   }

   public String getCategory() {
      return category;
   }

   public SuggestDetailItem getCity() {
      return city;
   }

   public String getType() {
      return type;
   }

   public String getCountryCode() {
      return countryCode;
   }

   public SuggestDetailItem getEntity() {
      return entity;
   }

   public String getId() {
      return id;
   }

   public SuggestDetailItem getNation() {
      return nation;
   }

   @Override
   public String toString() {
      return "AutoSuggestItem{" +
              "resultingPhrase='" + resultingPhrase + '\'' +
              ", id='" + id + '\'' +
              ", type='" + type + '\'' +
              ", specifier='" + specifier + '\'' +
              ", adm1=" + adm1 +
              ", adm2=" + adm2 +
              ", nation=" + nation +
              ", entity=" + entity +
              ", city=" + city +
              ", subtitle='" + subtitle + '\'' +
              ", category='" + category + '\'' +
              ", countryCode='" + countryCode + '\'' +
              '}';
   }

   public String getSpecifier() {
      return specifier;
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so no content flags are set.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // This order is the wire format: the Parcel constructor must read the same fields in the
      // same order, or values land in the wrong fields.
      dest.writeString(this.resultingPhrase);
      dest.writeString(this.id);
      dest.writeString(this.type);
      // writeValue records the class with each location part and writes a null marker for absent
      // ones, so missing parts survive the round trip.
      dest.writeValue(this.adm1);
      dest.writeValue(this.adm2);
      dest.writeValue(this.nation);
      dest.writeValue(this.entity);
      dest.writeValue(this.city);
      dest.writeString(this.specifier);
      dest.writeString(this.category);
      dest.writeString(this.countryCode);
   }

   public String buildSubtitle() {
      // A non-empty cached subtitle is returned as it is, and setters called later do not refresh
      // it; an empty result is rebuilt on each call.
      if (!TextUtils.isEmpty(subtitle)) {
         return subtitle;
      }

      StringBuilder subtitle = new StringBuilder();

      // getFormattedName never returns null, so the null checks on it always pass; an empty city
      // name appends nothing.
      if (getCity() != null && getCity().getFormattedName() != null) {
         subtitle.append(getCity().getFormattedName());
      }

      if (getAdm2() != null && getAdm2().getFormattedName() != null && !getAdm2().getFormattedName().isEmpty()) {
         if (subtitle.length() > 0) {
            subtitle.append(", ");
         }
         subtitle.append(getAdm2().getFormattedName());
      }

      if (getAdm1() != null && getAdm1().getFormattedName() != null && !getAdm1().getFormattedName().isEmpty()) {
         if (subtitle.length() > 0) {
            subtitle.append(", ");
         }
         subtitle.append(getAdm1().getFormattedName());
      }

      // Nation is put in parentheses when something comes before it. Example: city Springfield,
      // adm1 Region and nation Country give "Springfield, Region (Country)", with each name
      // wrapped in left-to-right marks; nation alone gives just "Country".
      if (getNation() != null && getNation().getFormattedName() != null && !getNation().getFormattedName().isEmpty()) {
         if (subtitle.length() > 0) {
            subtitle.append(" (");
            subtitle.append(getNation().getFormattedName());
            subtitle.append(")");
         } else {
            subtitle.append(getNation().getFormattedName());
         }
      }

      this.subtitle = subtitle.toString();

      return this.subtitle;
   }

   public String getDisplayPhrase() {
      // An entity that exists wins even when its name is empty, because getFormattedName then
      // returns "" rather than null.
      if (getEntity() != null && getEntity().getFormattedName() != null) {
         return getEntity().getFormattedName();
      }
      // Example: "Springfield|Region" yields "Springfield"; a null phrase yields an empty string.
      return (getResultingPhrase() != null) ? getResultingPhrase().split("\\|")[0] : "";
   }

   protected AutoSuggestItem(Parcel in) {
      this.resultingPhrase = in.readString();
      this.id = in.readString();
      this.type = in.readString();
      // The class loader lets readValue find SuggestDetailItem's CREATOR for each stored part.
      this.adm1 = (SuggestDetailItem) in.readValue(SuggestDetailItem.class.getClassLoader());
      this.adm2 = (SuggestDetailItem) in.readValue(SuggestDetailItem.class.getClassLoader());
      this.nation = (SuggestDetailItem) in.readValue(SuggestDetailItem.class.getClassLoader());
      this.entity = (SuggestDetailItem) in.readValue(SuggestDetailItem.class.getClassLoader());
      this.city = (SuggestDetailItem) in.readValue(SuggestDetailItem.class.getClassLoader());
      this.specifier = in.readString();
      this.category = in.readString();
      this.countryCode = in.readString();
   }
}
