package net.brasaro.shell.localization.manager

import net.brasaro.shell.localization.provider.ResourceLocaleProvider

/**
 * Formats currency values according to the culturePreferencesRepository.
 */
class CurrencyFormatterImpl(private val culturePreferencesRepository: CulturePreferencesRepository,
                            private val resourceLocaleProvider: ResourceLocaleProvider)
    : CurrencyFormatter {

    /**
     * Format the passed amount, rounded up, using the currently saved currency.
     *
     * @param amount Amount to be formatted.
     * @return Formatted price.
     */
    override fun formatCurrency(amount: Double, withSymbol: Boolean)
            = culturePreferencesRepository.currency.formatAmountSimple(Math.ceil(amount),
            withSymbol,
            0,
            resourceLocaleProvider.locale)

    /**
     * Formats a currency with the passed options.
     *
     * @param amount Amount of money to be formatted.
     * @param withSymbol If true the formatted price will use the currency symbol. If false, it will use the currency
     * code.
     * @param decimalDigits An optional argument to specify the decimal digits to be used in the format.
     * @return A formatted currency string.
     */
    override fun getLocalizedCurrency(amount: Double, withSymbol: Boolean, decimalDigits: Int?,
                                          minDecimalDigits: Int?)
            = resourceLocaleProvider.locale.let {
        // Unlike formatCurrency, the amount is not rounded, and null digit arguments are passed on
        // unchanged. The locale comes from resourceLocaleProvider and is read on every call.
        culturePreferencesRepository.currency.formatAmount(amount, withSymbol,
                decimalDigits, minDecimalDigits, it)
    }
}
