/*
 * Turns found airline and airport models into view rows and pushes them to an attached
 * AirlinesView2. Each onXFound call first gives the view a copy of the raw models, then builds
 * rows whose selected flag is true unless the key is in the excluded set. Nothing reaches the view
 * before attachView or after detachView, because every call goes through the nullable view.
 */
package net.brasaro.go.dayview.view.sortfilter

import net.brasaro.go.dayview.view.sortfilter.airlinelogo.LogoUrlResolver
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel
import net.brasaro.go.platform.flights.model.AirportItem
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class AirlinesPresenter(
    private val imageUrlGenerator: LogoUrlResolver,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val stringResources: StringResources
) {
    private var view: AirlinesView2? = null

    private fun buildAirlineCells(
        foundAirlines: Collection<AirlinesAndAirportsModel>,
        excludedAirlines: Set<String>
    ) {
        // With excluded {"BA"}, the BA cell gets isSelected false and every other airline gets
        // true. Cells are then sorted by name lowercased in the resource locale, so "easy" comes
        // before "Zeta".
        view?.let {
            it.setAirlines(
                foundAirlines.map { airline ->
                    AirlineCell(
                        airline.getName(stringResources),
                        imageUrlGenerator.resolveLogoUrl(airline.airlineAlternativeId),
                        airline.key,
                        airline.key !in excludedAirlines
                    )
                }.sortedBy { airline ->
                    airline.name.lowercase(
                        resourceLocaleProvider.locale
                    )
                }
            )
        }
    }

    private fun buildAirportItems(
        foundAirports: Collection<AirlinesAndAirportsModel>,
        excludedAirports: Set<String>
    ) {
        // Airports keep the order they arrive in; only airlines are sorted.
        view?.let {
            it.setAirports(foundAirports.map { airport ->
                AirportItem(
                    airport.getName(stringResources),
                    airport.key,
                    airport.travelType,
                    airport.key !in excludedAirports
                )
            })
        }
    }

    fun attachView(view: AirlinesView2) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun onAirlinesFound(
        foundAirlines: Collection<AirlinesAndAirportsModel>,
        excludedAirlines: Set<String>
    ) {
        // ArrayList copies the collection, so the view receives a List that later changes to
        // foundAirlines do not touch.
        view?.setAirlinesForCallback(ArrayList(foundAirlines))
        buildAirlineCells(foundAirlines, excludedAirlines)
    }

    fun onAirportsFound(
        foundAirports: Collection<AirlinesAndAirportsModel>,
        excludedAirports: Set<String>
    ) {
        view?.setAirportsForCallback(ArrayList(foundAirports))
        buildAirportItems(foundAirports, excludedAirports)
    }
}
