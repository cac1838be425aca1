/*
 * Sends true in the suppress-fare-families header once the current session is blacklisted, as the
 * checkout bridge does on a landing bounce, and sends false otherwise.
 */
package net.brasaro.flights.config.data.network.factories

import app.dalnevan.session.DalneVanBlacklistInteractor
import net.brasaro.flights.config.data.network.headers.HeaderProvider

class SuppressFareFamiliesHeaderProvider(private val dalneVanErrorInteractor: DalneVanBlacklistInteractor) : HeaderProvider {

    override fun invoke() = "x-skyscanner-suppress-fare-families" to
            if (dalneVanErrorInteractor.isCurrentSessionBlacklisted()) "true" else "false"
}
