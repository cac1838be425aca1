/*
 * Holds one autosuggest result: an id, a type, a specifier, a raw phrase, and place details for
 * the entity, the city, two admin levels and the nation. getTitle and getSubtitle build display
 * text from these details, and the subtitle is cached in its field after the first non-empty
 * build. writeToParcel and the Parcel constructor must keep the same field order. subtitle is not
 * parcelled, so a restored item rebuilds it on its first getSubtitle.
 */
package net.brasaro.go.autosuggestsdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AutoSuggestItem implements Parcelable {

    private String resultingPhrase;

    String id;
    String type;
    String specifier;
    private SuggestDetailItem adm1;
    private SuggestDetailItem adm2;
    private SuggestDetailItem nation;
    private SuggestDetailItem entity;
    private SuggestDetailItem city;
    String subtitle;
    String category;
    String countryCode;

    public AutoSuggestItem() {

    }

    /**
     * If an entity is present, its formatted text wins, even when that text is empty and gives "".
     * Otherwise the title is the phrase up to the first '|': "Paris|France" gives "Paris", and a
     * null phrase gives "".
     */
    public String getTitle() {
        return getEntity() != null ?
                getEntity().getFormattedText() :
                (getResultingPhrase() != null) ?
                        getResultingPhrase().split("\\|")[0] : "";

    }

    /**
     * A non-empty cached subtitle is returned at once. Otherwise the subtitle is built as city,
     * adm2, adm1, with the nation in parentheses, and empty or missing parts are skipped. Example:
     * city Paris, no adm2, adm1 Ile-de-France, nation France gives "Paris, Ile-de-France
     * (France)", with each part wrapped in direction marks.
     */
    public String getSubtitle() {
        if (!TextUtils.isEmpty(subtitle)) {
            return subtitle;
        }
        StringBuilder builder = new StringBuilder();
        // getFormattedText returns "" for empty text, so an empty city appends nothing, even
        // without the isEmpty check the later parts use.
        if (getCity() != null && getCity().getFormattedText() != null) {
            builder.append(getCity().getFormattedText());
        }
        if (getAdm2() != null && getAdm2().getFormattedText() != null && !getAdm2().getFormattedText().isEmpty()) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(getAdm2().getFormattedText());
        }

        if (getAdm1() != null && getAdm1().getFormattedText() != null && !getAdm1().getFormattedText().isEmpty()) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(getAdm1().getFormattedText());
        }

        // When the nation is the only part, it is appended bare, without parentheses.
        if (getNation() != null && getNation().getFormattedText() != null && !getNation().getFormattedText().isEmpty()) {
            if (builder.length() > 0) {
                builder.append(" (");
                builder.append(getNation().getFormattedText());
                builder.append(")");
            } else {
                builder.append(getNation().getFormattedText());
            }
        }
        // Once this is non-empty, later setCity or setNation calls no longer change the result. An
        // all-empty build stays "" and is rebuilt on every call.
        subtitle = builder.toString();
        return subtitle;
    }

    public String getSpecifier() {
        return specifier;
    }

    public SuggestDetailItem getNation() {
        return nation;
    }

    public SuggestDetailItem getEntity() {
        return entity;
    }

    public SuggestDetailItem getAdm2() {
        return adm2;
    }

    public SuggestDetailItem getAdm1() {
        return adm1;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    private String getResultingPhrase() {
        return resultingPhrase;
    }

    public void setCity(SuggestDetailItem city) {
        this.city = city;
    }

    public SuggestDetailItem getCity() {
        return city;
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

    /**
     * Android uses this creator to rebuild items from a Parcel. It delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AutoSuggestItem> CREATOR = new Parcelable.Creator<AutoSuggestItem>() {
        @Override
        public AutoSuggestItem createFromParcel(Parcel source) {
            return new AutoSuggestItem(source);
        }

        @Override
        public AutoSuggestItem[] newArray(int size) {
            return new AutoSuggestItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field.
        // Swapping two lines on one side only would assign values to the wrong fields.
        dest.writeString(this.resultingPhrase);
        dest.writeString(this.id);
        dest.writeString(this.type);
        // writeValue records the value's type and accepts null, and readValue returns null for it,
        // so missing detail levels survive the round trip.
        dest.writeValue(this.adm1);
        dest.writeValue(this.adm2);
        dest.writeValue(this.nation);
        dest.writeValue(this.entity);
        dest.writeValue(this.city);
        dest.writeString(this.specifier);
        dest.writeString(this.category);
        dest.writeString(this.countryCode);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. subtitle starts null here.
     */
    protected AutoSuggestItem(Parcel in) {
        this.resultingPhrase = in.readString();
        this.id = in.readString();
        this.type = in.readString();
        // readValue gets SuggestDetailItem's class loader so it can resolve that Parcelable type
        // when rebuilding the value.
        this.adm1 = (SuggestDetailItem) in.readValue(SuggestDetailItem.class.getClassLoader());
        this.adm2 = (SuggestDetailItem) in.readValue(SuggestDetailItem.class.getClassLoader());
        this.nation = (SuggestDetailItem) in.readValue(SuggestDetailItem.class.getClassLoader());
        this.entity = (SuggestDetailItem) in.readValue(SuggestDetailItem.class.getClassLoader());
        this.city = (SuggestDetailItem) in.readValue(SuggestDetailItem.class.getClassLoader());
        this.specifier = in.readString();
        this.category = in.readString();
        this.countryCode = in.readString();
    }

    public void setAdm1(SuggestDetailItem adm1) {
        this.adm1 = adm1;
    }

    public void setAdm2(SuggestDetailItem adm2) {
        this.adm2 = adm2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResultingPhrase(String resultingPhrase) {
        this.resultingPhrase = resultingPhrase;
    }

    public void setSpecifier(String specifier) {
        this.specifier = specifier;
    }

    public void setNation(SuggestDetailItem nation) {
        this.nation = nation;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEntity(SuggestDetailItem entity) {
        this.entity = entity;
    }

    public String getCountryCode() {
        return countryCode;
    }

}
