/*
 * Turns each pricing option of an itinerary into a partner view model and pushes the list, with
 * padding, passenger and cabin settings, to its view. The view is refreshed when it is taken, when
 * a new itinerary's options arrive and when the multi-booking onboarding is dismissed. A stored
 * flag decides whether one option carries the onboarding. Payment details for single-agent options
 * come from a parsed configuration keyed by market, language and agent.
 */
package net.brasaro.go.bookingdetails.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.parameter.ProvidersParameters;
import net.brasaro.go.bookingdetails.viewmodel.PartnerViewModel;
import net.brasaro.go.configuration.paymentdetail.PartnerPaymentDetailDto;
import net.brasaro.go.configuration.paymentdetail.PaymentDetailsBaseDto;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class ProvidersPresenterImpl extends AbstractPresenterBase<ProvidersPage.View>
    implements ProvidersPage.Presenter {

    /**
     * Holds whether the multi-booking onboarding was dismissed; it is read with a default of
     * false.
     */
    private final Storage<Boolean> mashupOnboardingDismissedStorage;
    /**
     * Replaced by a modified copy on each new itinerary, so later view updates read the latest
     * options.
     */
    private ProvidersParameters providersParameters;
    private ACGConfigurationRepository acgConfigurationRepository;
    private LocalizationManager localizationManager;

    public ProvidersPresenterImpl(ProvidersParameters providersParameters,
                                  final Storage<Boolean> mashupOnboardingDismissedStorage,
                                  final ACGConfigurationRepository acgConfigurationRepository,
                                  final LocalizationManager localizationManager) {
        this.providersParameters = providersParameters;
        this.mashupOnboardingDismissedStorage = mashupOnboardingDismissedStorage;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.localizationManager = localizationManager;
    }

    @Override
    public void onBookingOptions(ItineraryV3 selectedItinerary) {
        // A null itinerary passes null for both pricing options and carriers to copyAndChange.
        providersParameters =
            providersParameters.copyAndChange(selectedItinerary != null ? selectedItinerary.getPricingOptions() : null,
                selectedItinerary != null ? getAllCarriers(selectedItinerary.getLegs()) : null);
        updateView();
    }

    /**
     * Flattens the carriers of all legs, in leg order, into the SDK carrier type and keeps
     * duplicates; for example, two legs with one carrier each give a list of two.
     */
    private List<DetailedCarrier> getAllCarriers(List<DetailedFlightLeg> legs) {
        List<DetailedCarrier> carriers = new ArrayList<>();

        for (DetailedFlightLeg leg : legs) {
            for (net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier c : leg.getCarriers()) {
                carriers.add(new DetailedCarrier(c.getId(), c.getName(), c.getAlternativeId(), c.getImageUrl(), c.getDisplayCode(), c.getDisplayCodeType()));
            }
        }

        return carriers;
    }

    @Override
    public void onDismissMashupOnboardingClicked() {
        // Saving the flag before refreshing means the rebuilt list marks no option as the first
        // multi-booking.
        mashupOnboardingDismissedStorage.save(true);
        updateView();
    }

    @Override
    public void onTakeView() {
        updateView();
    }

    private void updateView() {
        // Nothing is pushed while no view is attached; onTakeView pushes the current state later.
        if (view != null) {
            view.setParams(getPartnerViewModels(),
                    providersParameters.getTopPadding(),
                    providersParameters.getPassengerConfig(),
                    providersParameters.getCabinClass());
        }
    }

    private List<PartnerViewModel> getPartnerViewModels() {
        List<PartnerViewModel> partnerViewModels = new ArrayList<>();
        boolean mashupOnboardingDismissed = mashupOnboardingDismissedStorage.load(false);
        // Both flags are computed once over all options and given unchanged to every view model.
        boolean nonProtectedTransferPresent = containsNonProtectedTransfer(providersParameters.getPricingOptions());
        boolean mashupPresent = containsMultibooking(providersParameters.getPricingOptions());
        String market = localizationManager.getSelectedMarket().getCode();
        String locale = localizationManager.getSelectedLanguage().getLanguageCode();

        PaymentDetailsBaseDto paymentDetails = acgConfigurationRepository.getParsedObject(R.string.config_payment_details, PaymentDetailsBaseDto.class);

        for (final PricingOptionV3 pricingOption : providersParameters.getPricingOptions()) {
            // Only the first multi-booking option gets the onboarding flag, because the local copy
            // of the dismissed flag is set after it. For options single, multi, multi with
            // onboarding not dismissed, only the second is marked. The stored value is not changed
            // here.
            boolean isFirstMashup = pricingOption.isMultiBooking() && !mashupOnboardingDismissed;
            PartnerPaymentDetailDto paymentDetail = null;

            // Get payment details only for 1 agent options
            if (pricingOption.getAgents().size() == 1 && pricingOption.getAgents().get(0) != null) {
                // Agent ids are lowercased with the root locale, so the lookup key does not depend
                // on the device language. The first listed detail for that market, language and
                // agent is used.
                String agentId = pricingOption.getAgents().get(0).getId().toLowerCase(Locale.ROOT);

                // Each level of the configuration map is null-checked, so a missing market or
                // language leaves paymentDetail null.
                if (paymentDetails.getConfigurations() != null && paymentDetails.getConfigurations().get(market) != null &&
                        paymentDetails.getConfigurations().get(market).get(locale) != null) {
                    List<PartnerPaymentDetailDto> pricingOptionPaymentDetails =
                            paymentDetails.getConfigurations().get(market).get(locale).get(agentId);

                    if (pricingOptionPaymentDetails != null && pricingOptionPaymentDetails.size() >= 1) {
                        paymentDetail = pricingOptionPaymentDetails.get(0);
                    }
                }

                // A missing detail is logged at low severity only for the French market in French;
                // elsewhere it is simply absent. The view model is still built with a null detail.
                if(paymentDetail == null && market.equals("FR") && locale.equals("fr")) {
                    FlightsErrorEvent
                            .create(new IllegalStateException("Missing payment details for agent"),
                                    ProvidersPresenterImpl.class.getName())
                            .withDescription("Cannot find payment detail for [" + agentId + "]")
                            .withSeverity(ErrorSeverity.Low)
                            .log();
                }
            }

            PartnerViewModel viewModel = new PartnerViewModel(
                pricingOption,
                mashupPresent,
                nonProtectedTransferPresent,
                isFirstMashup,
                paymentDetail);

            partnerViewModels.add(viewModel);

            if (isFirstMashup) {
                // Mark onboarding as dismissed
                mashupOnboardingDismissed = true;
            }
        }
        return partnerViewModels;
    }

    private boolean containsMultibooking(List<PricingOptionV3> pricingOptions) {
        for (PricingOptionV3 option : pricingOptions) {
            if (option.isMultiBooking()) {
                return true;
            }
        }
        return false;
    }

    private boolean containsNonProtectedTransfer(List<PricingOptionV3> pricingOptions) {
        for (PricingOptionV3 option : pricingOptions) {
            if (option.isNonProtected()) {
                return true;
            }
        }
        return false;
    }

}
