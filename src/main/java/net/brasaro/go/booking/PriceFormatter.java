/*
 * Turns prices into display text. A missing or zero price shows the "check price" string resource
 * instead of an amount; any other value goes to CurrencyFormatter.
 */
package net.brasaro.go.booking;

import net.brasaro.go.R;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CurrencyFormatter;

public class PriceFormatter {
    private final CurrencyFormatter currencyFormatter;
    private final StringResources stringResources;

    public PriceFormatter(CurrencyFormatter currencyFormatter, StringResources stringResources) {
        this.currencyFormatter = currencyFormatter;
        this.stringResources = stringResources;
    }

    public String formatPrice(Double price) {
        // The null test must come first, because comparing a null Double with 0.0 would unbox it
        // and throw.
        if (price == null || price == 0.0) {
            return stringResources.getString(R.string.key_booking_checkprice);
        }
        return currencyFormatter.formatCurrency(price, true);
    }

    public String formatPricingOption(PricingOptionV3 pricingOption) {
        // The pricing option itself must not be null; only its price may be.
        return formatPrice(pricingOption.getPrice());
    }
}
