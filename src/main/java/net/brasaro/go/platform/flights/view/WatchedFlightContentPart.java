package net.brasaro.go.platform.flights.view;

import android.content.Context;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.Currency;

/**
 * A stored, watched flight shown as an itinerary with a bottom plate placed directly below it
 * inside this RelativeLayout.
 */
public class WatchedFlightContentPart extends GoRelativeLayout {

    ViewGroup bottomPlate;

    DetailedFlightLegConverterFromStoredToSdk detailedFlightLegConverterFromStoredToSdk;
    ItineraryView itineraryView;
    LocalizationManager localizationManager;
    ACGConfigurationRepository acgConfigurationRepository;
    WatchedFlightContentPartClickListener watchedFlightContentPartClickListener;

    public WatchedFlightContentPart(Context context) {
        super(context);
        init();
    }

    /*
    overriding setTag to pass it to the ItineraryView contained in it
     */
    @Override
    public void setTag(Object tag) {
        // The tag goes only to itineraryView and is never stored on this view itself. A tag set
        // before init() has created itineraryView is dropped.
        if (itineraryView != null) {
            itineraryView.setTag(tag);
        }
    }

    public interface WatchedFlightContentPartClickListener {
        void onContentClicked(View view);
    }

    public void setWatchedFlightContentPartClickListener(WatchedFlightContentPartClickListener watchedFlightContentPartClickListener) {
        this.watchedFlightContentPartClickListener = watchedFlightContentPartClickListener;
    }

    private void init() {
        localizationManager = SystemServiceUtil.getLocalizationManager(getContext());

        // The cast requires the application-level Dagger component to be a
        // FlightsPlatformComponent. Otherwise it throws ClassCastException.
        FlightsPlatformComponent flightsPlatformComponent = (FlightsPlatformComponent) DaggerService.getDaggerComponent(getContext().getApplicationContext());
        detailedFlightLegConverterFromStoredToSdk = flightsPlatformComponent.getDetailedFlightLegConverterFromStoredToSdk();
        acgConfigurationRepository = flightsPlatformComponent.getAcgConfigurationRepository();

        itineraryView = new ItineraryView(getContext());

        // The generated id is what the bottom plate's BELOW rule points at. Without it the plate
        // would not be positioned under the itinerary.
        int itineraryViewId = View.generateViewId();
        itineraryView.setId(itineraryViewId);
        itineraryView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itineraryView.setOrientation(LinearLayout.VERTICAL);
        itineraryView.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_cell_day_view));

        itineraryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be set after init or never set at all, so clicks are ignored
                // while it is null.
                if (watchedFlightContentPartClickListener != null) {
                    watchedFlightContentPartClickListener.onContentClicked(view);
                }
            }
        });

        addView(itineraryView);

        bottomPlate = new ItineraryBottomPlateView_V2(getContext());
        RelativeLayout.LayoutParams bottomPlateLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomPlateLayoutParams.addRule(RelativeLayout.BELOW, itineraryViewId);
        bottomPlate.setLayoutParams(bottomPlateLayoutParams);
        addView(bottomPlate);
    }

    public void bindData(GoStoredFlight result, boolean showDates, boolean showDuration, boolean isItinerarySelected) {

        // Looks up the flight's currency code among the available currencies. If it is absent,
        // null is passed on to the bottom plate.
        Optional<Currency> currencyOptional = Iterables.tryFind(localizationManager.getAvailableCurrencies(),
                new CurrencyPredicate(result.getCurrencyCode()));

        List<DetailedFlightLeg> detailedFlightLegs = new ArrayList<>();
        // Legs are converted one by one and kept in stored order.
        for (int i = 0; i < result.getFlightLegs().size(); i++) {
            detailedFlightLegs.add(detailedFlightLegConverterFromStoredToSdk.apply(result.getFlightLegs().get(i)));
        }

        // Next, the bottom plate receives the passenger count as adults + children + infants, for
        // example 2 + 1 + 1 = 4.
        itineraryView.bindData(detailedFlightLegs, showDuration, 0, showDates);

        ((ItineraryBottomPlateView) bottomPlate).bindData(result.getLastPrice(),
                currencyOptional.isPresent() ? currencyOptional.get() : null,
                result.getAgent(),
                result.getSearchConfigStorage().getAdults() +
                        result.getSearchConfigStorage().getChildren() +
                        result.getSearchConfigStorage().getInfants(),
                isItinerarySelected,
                result.getLastUpdatedAt(),
                result.isMultiBooking(),
                acgConfigurationRepository.getBoolean(R.string.config_mashup),
                result.getShortBaggagePolicy(),
                result.getAgentFarePolicy(),
                acgConfigurationRepository.getBoolean(R.string.baggage_and_fare_policy));
    }

    /**
     * Matches on the currency code only. A null currency, a null code or a null currencyId never
     * matches.
     */
    public class CurrencyPredicate implements Predicate<Currency> {

        String currencyId;

        CurrencyPredicate(String currencyId) {
            this.currencyId = currencyId;
        }

        @Override
        public boolean apply(Currency currency) {
            if (currency != null && currency.getCode() != null && currency.getCode().equals(currencyId)) {
                return true;
            }
            return false;
        }
    }
}
