/*
 * Declares the contract for a partner row view. It takes a one-time setup with collaborators and
 * feature flags, then repeated binding of a pricing option, and it can hide the onboarding panel.
 * Callbacks report partner clicks, rating taps and onboarding closes.
 */
package net.brasaro.go.bookingdetails.view.partners;

import java.util.Set;

import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.go.bookingdetails.viewmodel.PartnerViewModel;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.navigation.web.links.external.UrlNavigator;
import net.brasaro.shell.localization.provider.CommaProvider;

public interface PartnerView {
    /**
     * Returns the configured view so calls can be chained; PartnerItemView delegates this to
     * configure.
     */
    public PartnerView setup(PartnerActionListener partnerListener,
                             OnboardingListener onboardingListener,
                             PriceFormatter priceFormatter,
                             FareStarsRenderer dataSource,
                             boolean pollingEnabled,
                             CommaProvider commaProvider,
                             UrlNavigator mashupListener,
                             boolean showFarePolicy,
                             Set<String> excludedAgentIds,
                             boolean showFlexibleTicket);

    /**
     * position selects one booking item and agent of the option, or is null for the whole option.
     */
    void bindPricingOption(PartnerViewModel model, Integer position, boolean showFarePolicyInitial);

    void hideOnboarding();

    /**
     * Receives the option and position from the call-to-action button, and taps on the rating
     * text.
     */
    public interface PartnerActionListener {
        void onPartnerClicked(PricingOptionV3 pricingOption, Integer position);

        void onRatingClicked();
    }

    public interface OnboardingListener {
        void onOnboardingClosed();
    }
}
