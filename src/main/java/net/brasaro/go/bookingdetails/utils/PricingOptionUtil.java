/*
 * Turns a pricing option into display text: either the localized amount or a check-price prompt
 * when no price is set.
 */
package net.brasaro.go.bookingdetails.utils;

import net.brasaro.go.R;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class PricingOptionUtil {

    private final LocalizationManager localizationManager;


    public PricingOptionUtil(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    public String getPriceString(final PricingOptionV3 pricingOption) {
        String priceString;
        final Double priceAmount = pricingOption.getPrice();
        // Only a null price yields the prompt; a price of 0 is still formatted as an amount.
        if (priceAmount == null) {
            priceString = localizationManager.getLocalizedString(R.string.key_booking_checkprice);
        } else {
            priceString = localizationManager.getCeilingLocalizedCurrencyAndAmount(priceAmount.doubleValue(), true);
        }
        return priceString;
    }
}
