/*
 * Gives a switch over ProductType its case number for each constant: FLIGHT is 1 and HOTEL is 2.
 * Any other ProductType reads 0, the array default.
 */
package net.brasaro.tripplanning.dispatch;

import net.brasaro.tripplanning.entity.ProductType;

/**
 * Switch indices for the ProductType constants.
 */
public final class TripItemSwitchMap {

    public static final int[] productTypeSwitchMap;

    static {
        productTypeSwitchMap = new int[ProductType.values().length];
        productTypeSwitchMap[ProductType.FLIGHT.ordinal()] = 1;
        productTypeSwitchMap[ProductType.HOTEL.ordinal()] = 2;
    }
}
