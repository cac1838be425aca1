package net.brasaro.shell.localization.provider

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Reads the country of the SIM card from the device, for the default market.
 */
class ContextLocaleProvider(private val context: Context) {

    /**
     * ISO country code of the SIM provider, e.g. "gb"; null when there is no SIM or no telephony.
     */
    val simCountryIso: String?
        get() {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            return telephonyManager?.simCountryIso?.takeIf { it.isNotEmpty() }
        }
}
