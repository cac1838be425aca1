/*
 * Cached widget contents: the list of WidgetViewModel rows, the time they were updated, a load
 * state and the localization they were built for. It is stored as JSON through Jackson and passed
 * between Android components as a Parcel. Callers use isOutOfDate and isSameLanguage to decide
 * whether the cache can still be shown, and getFilteredModels to drop rows by id before display.
 */
package net.brasaro.go.widget.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class WidgetDataModel implements Parcelable {
    /**
     * Starts as an empty list, so a model built with the no-argument or locale-only constructor
     * returns an empty list rather than null.
     */
    @JsonProperty("models")
    List<WidgetViewModel> models = new ArrayList<>();
    @JsonProperty("updatedDate")
    long updatedDate;
    @JsonProperty("widgetDataState")
    WidgetDataState widgetDataState;
    @JsonProperty("savedLocale")
    WidgetDataLocalization savedLocale;



    /**
     * When only the locale is given (the constructor below), updatedDate stays 0 and the state
     * stays null.
     */
    public WidgetDataModel() { //needed for deserialization
    }

    public WidgetDataModel(List<WidgetViewModel> models, long updatedDate) {
        this.models = models;
        this.updatedDate = updatedDate;
    }

    public WidgetDataModel(List<WidgetViewModel> models, long updatedDate, WidgetDataLocalization locale) {
        this.models = models;
        this.updatedDate = updatedDate;
        savedLocale = locale;
    }

    public WidgetDataModel(WidgetDataLocalization locale) {
        savedLocale = locale;
    }


    /**
     * Reads the fields in the exact order writeToParcel writes them: list, time, state index,
     * locale.
     */
    protected WidgetDataModel(Parcel in) {
        this.models = new ArrayList<>();
        in.readList(this.models, WidgetViewModel.class.getClassLoader());
        this.updatedDate = in.readLong();
        int tmpState = in.readInt();
        // The value -1 stands for a null state; any other value is an index into values(), so
        // reordering the enum constants changes how a parcelled state reads back.
        this.widgetDataState = tmpState == -1 ? null : WidgetDataState.values()[tmpState];
        this.savedLocale = in.readParcelable(WidgetDataLocalization.class.getClassLoader());
    }

    public List<WidgetViewModel> getModels() {
        return models;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setModels(List<WidgetViewModel> models) {
        this.models = models;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public WidgetDataState getWidgetDataState() {
        return widgetDataState;
    }

    public void setWidgetDataState(WidgetDataState widgetDataState) {
        this.widgetDataState = widgetDataState;
    }

    public WidgetDataLocalization getSavedLocale() {
        return savedLocale;
    }

    public void setSavedLocale(WidgetDataLocalization savedLocale) {
        this.savedLocale = savedLocale;
    }

    /**
     * Returns the same list instance, not a copy, when filters is null or empty; otherwise it
     * returns a new list without every row whose id appears in filters. For example, ids [A, B, C]
     * with filters [B] give [A, C].
     */
    @JsonIgnore
    public List<WidgetViewModel> getFilteredModels(final ArrayList<String> filters) {
        if (filters == null || filters.isEmpty()) {
            return models;
        }

        List<WidgetViewModel> filteredList = Lists.newArrayList(Iterables.filter(models, new Predicate<WidgetViewModel>() {
            @Override
            public boolean apply(WidgetViewModel widgetViewModel) {
                return !filters.contains(widgetViewModel.getId());
            }
        }));

        return filteredList;
    }

    /**
     * Uses wall-clock milliseconds. With updatedDate 1000, now 4000 and timeDifference 3000, the
     * elapsed time is 3000, which meets the threshold, so the result is true. An updatedDate of 0
     * makes almost any threshold count as expired.
     */
    @JsonIgnore
    public boolean isOutOfDate(long timeDifference) {
        long timePassed = System.currentTimeMillis() - updatedDate;

        return timePassed >= timeDifference;
    }

    /**
     * A model with no saved locale is never treated as the same language, so it always looks stale
     * to this check.
     */
    @JsonIgnore
    public boolean isSameLanguage(String locale, String market, String currency) {
        if (savedLocale == null) {
            return false;
        }

        // Relies on the equality of WidgetDataLocalization, so a null argument matches only a null
        // saved field.
        return savedLocale.equals(new WidgetDataLocalization(locale, market, currency));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here fixes the Parcel layout that the protected constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.models);
        dest.writeLong(this.updatedDate);
        dest.writeInt(this.widgetDataState == null ? -1 : this.widgetDataState.ordinal());
        dest.writeParcelable(this.savedLocale, flags);
    }

    public static final Parcelable.Creator<WidgetDataModel> CREATOR = new Parcelable.Creator<WidgetDataModel>() {
        @Override
        public WidgetDataModel createFromParcel(Parcel source) {
            return new WidgetDataModel(source);
        }

        @Override
        public WidgetDataModel[] newArray(int size) {
            return new WidgetDataModel[size];
        }
    };

    /**
     * Stored by ordinal in Parcels and by name through Jackson's default enum handling.
     */
    public enum WidgetDataState {
        DONE,
        LOADING,
        NO_RESULT,
        ERROR_CONNECTION,
        ERROR_MIGRATION,
        ERROR_INVALID_ORIGIN
    }
}
