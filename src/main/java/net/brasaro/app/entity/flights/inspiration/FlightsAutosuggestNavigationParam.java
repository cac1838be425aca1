/*
 * Carries an autosuggest type, a search configuration and two boolean flags across a Parcel for
 * navigation. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and Android rebuilds instances through CREATOR.
 */
package net.brasaro.app.entity.flights.inspiration;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public class FlightsAutosuggestNavigationParam implements Parcelable {

    private AutoSuggestType autoSuggestType;
    private SearchConfig searchConfig;
    private boolean autoFocus;
    private boolean showKeyboard;

    public FlightsAutosuggestNavigationParam(AutoSuggestType autoSuggestType, SearchConfig searchConfig, boolean
            autoFocus, boolean showKeyboard) {
        this.autoSuggestType = autoSuggestType;
        this.searchConfig = searchConfig;
        this.autoFocus = autoFocus;
        this.showKeyboard = showKeyboard;
    }

    public AutoSuggestType getAutoSuggestType() {
        return autoSuggestType;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written as its ordinal, with -1 standing for null; reordering or inserting
        // AutoSuggestType constants changes which constant a given ordinal decodes to.
        dest.writeInt(this.autoSuggestType == null ? -1 : this.autoSuggestType.ordinal());
        dest.writeParcelable(this.searchConfig, flags);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.autoFocus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showKeyboard ? (byte) 1 : (byte) 0);
    }

    protected FlightsAutosuggestNavigationParam(Parcel in) {
        int tmpAutoSuggestType = in.readInt();
        // Example: a written 2 decodes to AutoSuggestType.values()[2], and -1 decodes to null.
        this.autoSuggestType = tmpAutoSuggestType == -1 ? null : AutoSuggestType.values()[tmpAutoSuggestType];
        // The SearchConfig class loader is passed so the nested Parcelable's class can be found.
        this.searchConfig = in.readParcelable(SearchConfig.class.getClassLoader());
        // Any non-zero byte reads as true.
        this.autoFocus = in.readByte() != 0;
        this.showKeyboard = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FlightsAutosuggestNavigationParam> CREATOR = new Parcelable
            .Creator<FlightsAutosuggestNavigationParam>() {
        @Override
        public FlightsAutosuggestNavigationParam createFromParcel(Parcel source) {
            return new FlightsAutosuggestNavigationParam(source);
        }

        @Override
        public FlightsAutosuggestNavigationParam[] newArray(int size) {
            return new FlightsAutosuggestNavigationParam[size];
        }
    };
}
