/*
 * Picks a localized "number of deals" message and places a URL into it. Counts 2 through 8 each
 * have their own string resource that takes only the URL. Every other count, including 0, 1,
 * negatives and 9 or more, falls to the 9plus resource, which takes the count as text plus the
 * URL.
 */
package net.brasaro.go.booking;

import net.brasaro.go.R;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public class DealsCountFormatter {

    private final ResourceLocaleProvider localeProvider;
    private final StringResources stringResources;

    public DealsCountFormatter(ResourceLocaleProvider localeProvider, StringResources stringResources) {
        this.localeProvider = localeProvider;
        this.stringResources = stringResources;
    }

    public String formatDealsCount(int numberOfDeals, String url) {
        switch (numberOfDeals) {
            case 2:
                return stringResources.formatString(R.string.key_booking_dealsnumber2, url);
            case 3:
                return stringResources.formatString(R.string.key_booking_dealsnumber3, url);
            case 4:
                return stringResources.formatString(R.string.key_booking_dealsnumber4, url);
            case 5:
                return stringResources.formatString(R.string.key_booking_dealsnumber5, url);
            case 6:
                return stringResources.formatString(R.string.key_booking_dealsnumber6, url);
            case 7:
                return stringResources.formatString(R.string.key_booking_dealsnumber7, url);
            case 8:
                return stringResources.formatString(R.string.key_booking_dealsnumber8, url);
            default: {
                // Formats the count with the resource locale so its digits match the surrounding
                // text; for example, 12 under an English locale becomes "12".
                String stringNumber = String.format(localeProvider.getLocale(), "%d", numberOfDeals);
                // The count comes first and the URL second here, unlike the fixed cases, which get
                // the URL as their only argument.
                return stringResources.formatString(R.string.key_booking_dealsnumber9plus, stringNumber, url);
            }
        }
    }
}
