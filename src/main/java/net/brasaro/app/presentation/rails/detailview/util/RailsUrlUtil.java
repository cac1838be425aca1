/*
 * Picks the base addresses for the rail pricing and booking services and builds format strings for
 * ticket restriction requests on the versioned pricing path.
 */
package net.brasaro.app.presentation.rails.detailview.util;

import net.brasaro.shell.config.local.BuildConfig;

public class RailsUrlUtil {
    /**
     * Passing true always gives the production address. With false, a release build still gets
     * production and any other build type gets the pre-production host. Comparing from the literal
     * side keeps a null build type from throwing.
     */
    public static String getPricingBaseUrl(boolean useProduction) {
        if (useProduction) {
            return "https://www.travel-search.example/g/rail-pricing/";
        } else {
            if ("release".equals(BuildConfig.BuildType)) {
                return "https://www.travel-search.example/g/rail-pricing/";
            } else {
                return "https://rail-pricing-preprod.staging.example/";
            }
        }
    }

    private static String getPricingBaseUrlWithVersion(boolean useProduction) {
        return getPricingBaseUrl(useProduction) + "v1/";
    }

    public static String getDbookingBaseUrl(boolean useProduction) {
        if (useProduction) {
            return "https://www.travel-search.example/g/rail-dbooking/";
        } else {
            if ("release".equals(BuildConfig.BuildType)) {
                return "https://www.travel-search.example/g/rail-dbooking/";
            } else {
                return "https://rail-dbooking-preprod.staging.example/";
            }
        }
    }

    /**
     * The result is a String.format pattern with four %s slots, filled in order: two path
     * segments, then the ticket type and validity codes. The return variant below adds two more
     * slots for the return ticket's codes.
     */
    public static String getTicketRestrictionUrlFormat(boolean useProduction) {
        return getPricingBaseUrlWithVersion(useProduction) + "%s/%s/ticket_restriction?ticket_type_code=%s&validity_code=%s";
    }

    public static String getTicketRestrictionUrlReturnFormat(boolean useProduction) {
        return getPricingBaseUrlWithVersion(useProduction) + "%s/%s/ticket_restriction?ticket_type_code=%s&validity_code=%s&return_ticket_type_code=%s&return_validity_code=%s";
    }
}
