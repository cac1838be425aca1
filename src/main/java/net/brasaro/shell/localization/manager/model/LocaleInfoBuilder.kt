/*
 * Builds a LocaleInfo through chained setters, each returning this builder, and checks at build
 * time that no part was left unset.
 */
package net.brasaro.shell.localization.manager.model

/**
 * Collects the parts of a [LocaleInfo]; [build] needs all four set.
 */
class LocaleInfoBuilder {
    /**
     * Null until its setter runs; calling a setter again overwrites the earlier value.
     */
    private var language: Language? = null
    private var market: Market? = null
    private var currency: Currency? = null
    private var distanceUnit: DistanceUnit? = null

    fun setLanguage(language: Language) = apply { this.language = language }

    fun setMarket(market: Market) = apply { this.market = market }

    fun setCurrency(currency: Currency) = apply { this.currency = currency }

    fun setDistanceUnit(distanceUnit: DistanceUnit) = apply { this.distanceUnit = distanceUnit }

    /**
     * Throws IllegalStateException naming the first unset part, checked in the order language,
     * market, currency, distance unit; the builder keeps its values, so build can be called again.
     */
    fun build(): LocaleInfo = LocaleInfo(
        checkNotNull(language) { "language not set" },
        checkNotNull(market) { "market not set" },
        checkNotNull(currency) { "currency not set" },
        checkNotNull(distanceUnit) { "distanceUnit not set" }
    )
}
