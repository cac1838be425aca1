package net.brasaro.app.presentation.mytravel.viewmodel.savedflights

import java.util.Currency
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * The amount in the currency of the given ISO code: in currency style with that currency's symbol when withSymbol,
 * else as a plain number.
 */
fun LocalizationManager.formatCurrency(amount: Double, withSymbol: Boolean, currencyCode: String): String =
    getLocalizedCurrency(amount, withSymbol, currencySymbol = Currency.getInstance(currencyCode).symbol)
