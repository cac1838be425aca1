/*
 * Builds the Flights.PassengerGroup from SearchParams. The adult count and the child ages are
 * copied directly, child and infant counts come from the searchparams extension helpers, the
 * student count is always zero and the group model is fixed to ADULT_12_PLUS.
 */
package net.brasaro.hokkaido.analytics.search

import net.brasaro.hokkaido.searchparams.childCount
import net.brasaro.hokkaido.searchparams.infantCount
import net.brasaro.schemas.Flights
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class PassengerGroupMapper : (SearchParams) -> Flights.PassengerGroup {
    override fun invoke(from: SearchParams): Flights.PassengerGroup {
        return Flights.PassengerGroup.newBuilder()
            .setGroupModel(Flights.PassengerGroup.Version.ADULT_12_PLUS)
            .setAdultCount(from.adults)
            .setChildCount(from.childCount())
            .setInfantCount(from.infantCount())
            .setStudentCount(0)
            .addAllNonAdultAges(from.childAges)
            .build()
    }
}
