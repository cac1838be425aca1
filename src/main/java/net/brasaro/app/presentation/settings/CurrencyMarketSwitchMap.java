/*
 * Builds two lookup tables indexed by RegionalSettingType ordinal. In each, CURRENCY maps to 1,
 * MARKET maps to 2, and every other constant keeps the int default of 0, so a switch on the
 * looked-up value separates those two from the rest.
 */
package net.brasaro.app.presentation.settings;

import net.brasaro.shell.localization.regional.model.RegionalSettingType;

/**
 * Maps each regional setting type's ordinal to its case index for switch statements.
 */
public final class CurrencyMarketSwitchMap {
    public static final int[] SETTING_TYPE_CASES = new int[RegionalSettingType.values().length];
    public static final int[] SETTING_TYPE_CASES_SECONDARY;

    static {
        RegionalSettingType currency = RegionalSettingType.CURRENCY;
        SETTING_TYPE_CASES[currency.ordinal()] = 1;
        RegionalSettingType market = RegionalSettingType.MARKET;
        SETTING_TYPE_CASES[market.ordinal()] = 2;
        SETTING_TYPE_CASES_SECONDARY = new int[RegionalSettingType.values().length];
        SETTING_TYPE_CASES_SECONDARY[currency.ordinal()] = 1;
        SETTING_TYPE_CASES_SECONDARY[market.ordinal()] = 2;
    }
}
