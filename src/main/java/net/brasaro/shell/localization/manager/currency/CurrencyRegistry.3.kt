package net.brasaro.shell.localization.manager.currency

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Currency

@JvmField
val currencies: () -> Set<Currency> = CurrencySetLoader
