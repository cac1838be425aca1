/*
 * One widget row: an id, a title line, a formatted price and a deeplink, all fixed at
 * construction. Static converters build rows from a flights route, an estimated quote or an
 * airlines-and-airports entry, using LocalizationManager for the price and date text. Rows move
 * through JSON and Android Parcels within a WidgetDataModel.
 */
package net.brasaro.go.widget.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import net.brasaro.go.R;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.sdk.flightssdk.model.EstimatedQuote;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.Route;
import net.brasaro.shell.localization.manager.LocalizationManager;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class WidgetViewModel implements Parcelable {

    private final String id;
    private final String title;
    private final String price;
    private final String deepLink;

    /**
     * Takes the row's id and name from the route's destination when isDestination is true, else
     * from its origin. A missing minimum price shows as "-" instead of a currency string.
     */
    public static WidgetViewModel convertFromDestinationRoute(Route route, LocalizationManager localizationManager, String deepLink, boolean isDestination) {
        Place place = null;
        if (isDestination) {
            place = route.getDestination();
        } else {
            place = route.getOrigin();
        }

        String price = "-";

        if (route.getMinPrice() != null) {
            price = localizationManager.getCeilingLocalizedCurrencyAndAmount(route.getMinPrice(), true);
        }

        return new WidgetViewModel(place.getId(), place.getName(), price, deepLink);
    }

    public static WidgetViewModel convertFromQuote(EstimatedQuote estimatedQuote, LocalizationManager localizationManager,  String deepLink, boolean isRoundTrip) {
        // The id is the outbound departure time in epoch milliseconds. For round trips the inbound
        // time is appended with no separator, so outbound 1000 and inbound 2000 give "10002000".
        String id = String.valueOf(estimatedQuote.getOutboundLeg().getDepartureDate().getTime());

        if (isRoundTrip) {
            id += String.valueOf(estimatedQuote.getInboundLeg().getDepartureDate().getTime());
        }

        // The title is the short month-day form of the outbound date, followed by " - " and the
        // inbound date for round trips.
        String date = localizationManager.getLocalizedDate(estimatedQuote.getOutboundLeg().getDepartureDate(), R.string.common_datepattern_shortmonthday);

        if (isRoundTrip) {
            date += " - " + localizationManager.getLocalizedDate(estimatedQuote.getInboundLeg().getDepartureDate(), R.string.common_datepattern_shortmonthday);
        }

        // Unlike the other converters, this one has no "-" fallback; the quote's minimum price is
        // formatted directly.
        String price = localizationManager.getCeilingLocalizedCurrencyAndAmount(estimatedQuote.getMinimumPrice(), true);

        return new WidgetViewModel(id, date, price, deepLink);
    }

    /**
     * Uses the entry's key as the id and its localized name as the title, with "-" when there is
     * no price.
     */
    public static WidgetViewModel convertFromAirlines(AirlinesAndAirportsModel route, LocalizationManager localizationManager, String deepLink) {
        String price = "-";

        if (route.getPrice() != null) {
            price = localizationManager.getCeilingLocalizedCurrencyAndAmount(route.getPrice(), true);
        }

        return new WidgetViewModel(route.getKey(), route.getName(localizationManager), price, deepLink);
    }

    /**
     * Leaves every field null. Because the fields are final, they cannot be changed later through
     * setters.
     */
    public WidgetViewModel() {
        this.id = null;
        this.title = null;
        this.price = null;
        this.deepLink = null;
    }

    public WidgetViewModel(String id, String title, String price, String deepLink) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.deepLink = deepLink;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDeepLink() {
        return deepLink;
    }

    /**
     * Leaves out deepLink, so logged rows show only the id, title and price.
     */
    @Override
    public String toString() {
        return "WidgetViewModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, title, price, deepLink in that order; the Parcel constructor below reads them
     * back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.price);
        dest.writeString(this.deepLink);
    }

    protected WidgetViewModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.price = in.readString();
        this.deepLink = in.readString();
    }

    /**
     * Used by Parcel.readList in WidgetDataModel to rebuild each row in the list.
     */
    public static final Parcelable.Creator<WidgetViewModel> CREATOR = new Parcelable.Creator<WidgetViewModel>() {
        @Override
        public WidgetViewModel createFromParcel(Parcel source) {
            return new WidgetViewModel(source);
        }

        @Override
        public WidgetViewModel[] newArray(int size) {
            return new WidgetViewModel[size];
        }
    };
}
