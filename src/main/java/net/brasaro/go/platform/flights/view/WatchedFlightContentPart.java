/*
 * Shows one stored watched flight as an itinerary of legs, with a bottom plate of price and policy
 * details below it. init takes the leg converter and the configuration repository from the
 * application's Dagger component, creates both child views, and keeps the plate below the
 * itinerary through a generated view id. bindData converts every stored leg, first to the SDK
 * model and then to the contract model, in order, and passes them to the itinerary view. It then
 * builds the plate's view model from the stored price, currency, passengers and policies. Clicks
 * on the itinerary go to the listener, if one is set, and a tag set on this view goes to the
 * itinerary view.
 */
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
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.model.dayview.ItineraryBottomPlateViewModel;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.pojo.stored.StoredAgentFarePolicy;
import net.brasaro.go.platform.flights.pojo.stored.StoredBaggagePolicy;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentFarePolicy;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ShortBaggagePolicy;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.Currency;

public class WatchedFlightContentPart extends GoRelativeLayout {

    /**
     * Declared as ViewGroup but always holds an ItineraryBottomPlateView, which bindData casts
     * back to call bind.
     */
    ViewGroup bottomPlate;

    DetailedFlightLegConverterFromStoredToSdk detailedFlightLegConverterFromStoredToSdk;
    ItineraryView itineraryView;
    LocalizationManager localizationManager;
    ACGConfigurationRepository acgConfigurationRepository;
    /**
     * May stay null. The click handler reads this field at click time, so a listener can be set at
     * any point after construction.
     */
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
        // super.setTag is not called, so getTag on this view does not return this tag. Before init
        // has created the itinerary view, the tag is dropped.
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

        // The cast requires the application's Dagger component to be a FlightsPlatformComponent;
        // any other component makes it throw a ClassCastException.
        FlightsPlatformComponent flightsPlatformComponent = (FlightsPlatformComponent) DaggerService.getDaggerComponent(getContext().getApplicationContext());
        detailedFlightLegConverterFromStoredToSdk = flightsPlatformComponent.getDetailedFlightLegConverterFromStoredToSdk();
        acgConfigurationRepository = flightsPlatformComponent.getAcgConfigurationRepository();

        itineraryView = new ItineraryView(getContext());

        // A generated id is needed so that the bottom plate's BELOW rule can refer to the
        // itinerary view.
        int itineraryViewId = View.generateViewId();
        itineraryView.setId(itineraryViewId);
        itineraryView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itineraryView.setOrientation(LinearLayout.VERTICAL);
        itineraryView.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_cell_day_view));

        itineraryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before a listener is set are ignored.
                if (watchedFlightContentPartClickListener != null) {
                    watchedFlightContentPartClickListener.onContentClicked(view);
                }
            }
        });

        addView(itineraryView);

        bottomPlate = new ItineraryBottomPlateView(getContext());
        RelativeLayout.LayoutParams bottomPlateLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The plate is placed under the itinerary rather than overlapping it at the top of the
        // layout.
        bottomPlateLayoutParams.addRule(RelativeLayout.BELOW, itineraryViewId);
        bottomPlate.setLayoutParams(bottomPlateLayoutParams);
        addView(bottomPlate);
    }

    public void bindData(GoStoredFlight result, boolean showDates, boolean showDuration, boolean isItinerarySelected) {

        // Looks up the flight's currency code among the available currencies. If none matches, the
        // Optional is absent and the plate falls back to the user's currency.
        Optional<Currency> currencyOptional = Iterables.tryFind(localizationManager.getAvailableCurrencies(),
                new CurrencyPredicate(result.getCurrencyCode()));

        List<net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg> detailedFlightLegs = new ArrayList<>();
        // Each stored leg is converted in two steps, and the result list keeps the stored order.
        for (int i = 0; i < result.getFlightLegs().size(); i++) {
            detailedFlightLegs.add(WatchedFlightConverterFromStoredToBooking.toContract(detailedFlightLegConverterFromStoredToSdk.convert(result.getFlightLegs().get(i))));
        }

        itineraryView.setLegs(detailedFlightLegs, 0, false);

        // The bottom plate's view model: the stored policies as the SDK ones it shows, the user's
        // currency when the flight's is not available.
        StoredBaggagePolicy bag = result.getShortBaggagePolicy();
        // The passenger count is adults plus children plus infants, so 2, 1 and 1 give 4. A stored
        // policy that is null stays null in the view model. The flexibility option is
        // BAGGAGE_AND_FARE_POLICY only when the configuration flag is true.
        StoredAgentFarePolicy fare = result.getAgentFarePolicy();
        ((ItineraryBottomPlateView) bottomPlate).bind(new ItineraryBottomPlateViewModel(result.getLastPrice(),
                currencyOptional.isPresent() ? currencyOptional.get() : localizationManager.getCurrency(),
                result.getGoStoredSearchConfig().getAdults() +
                        result.getGoStoredSearchConfig().getChildren() +
                        result.getGoStoredSearchConfig().getInfants(),
                result.getLastUpdatedAt(),
                bag == null ? null : new ShortBaggagePolicy(bag.getFreeBagCount(), bag.getBagCost()),
                fare == null ? null : new AgentFarePolicy(fare.getChangeFee(), fare.getCancellationFee(), fare.getChangeAllowed(), fare.getCancellationAllowed(), fare.getPartialRefundable()),
                result.isSelfTransfer(), false, false,
                acgConfigurationRepository.getBoolean(R.string.baggage_and_fare_policy) ? ItineraryBottomPlateViewModel.FlexibilityOption.BAGGAGE_AND_FARE_POLICY : ItineraryBottomPlateViewModel.FlexibilityOption.NONE,
                false));
    }

    /**
     * Matches a currency whose code equals the given id exactly, with case sensitivity.
     */
    public class CurrencyPredicate implements Predicate<Currency> {

        String currencyId;

        CurrencyPredicate(String currencyId) {
            this.currencyId = currencyId;
        }

        @Override
        public boolean apply(Currency currency) {
            // A null currency or a null code never matches, and neither does a null currencyId,
            // because equals(null) is false.
            if (currency != null && currency.getCode() != null && currency.getCode().equals(currencyId)) {
                return true;
            }
            return false;
        }
    }
}
