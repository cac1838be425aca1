/*
 * Each constant pairs a string resource id with an optional closed-user-group name, and
 * getPricePolicy picks a resource id from a list of group names.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations.enums;

import java.util.List;

import net.brasaro.go.R;

public enum PricePolicy {

    NET_PRICE(R.string.hotels_price_policy_no_taxes_included, null),
    ALL_FEES_INCLUDED(R.string.hotels_price_policy_taxes_included, new String("city_tax")),
    NO_CITY_TAX(R.string.hotels_price_policy_city_tax_not_included, null);

    private String pricePolicyCondition;
    private int translationKey;


    PricePolicy(int translationKey, String pricePolicyCondition) {
        this.translationKey = translationKey;
        this.pricePolicyCondition = pricePolicyCondition;
    }

    /**
     * An empty list gives NET_PRICE's id, and a list containing "city_tax" gives
     * ALL_FEES_INCLUDED's. Any other non-empty list, for example one holding only other group
     * names, gives NO_CITY_TAX's.
     */
    public static int getPricePolicy(List<String> closedUserGroups) {
        if (closedUserGroups.isEmpty()) {
            return NET_PRICE.translationKey;
        } else if (closedUserGroups.contains(ALL_FEES_INCLUDED.pricePolicyCondition)) {
            return ALL_FEES_INCLUDED.translationKey;
        } else {
            return NO_CITY_TAX.translationKey;
        }
    }
}
