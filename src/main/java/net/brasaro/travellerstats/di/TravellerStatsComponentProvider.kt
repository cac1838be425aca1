/*
 * Hands out the builder from which the traveller stats component is made.
 */
package net.brasaro.travellerstats.di

interface TravellerStatsComponentProvider {
    fun travellerStatsBuilder(): TravellerStatsComponent.TravellerStatsComponentBuilder
}
