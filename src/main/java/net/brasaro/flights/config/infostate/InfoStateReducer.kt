/*
 * Reduces an itinerary config to the set of important-information entries to show, covering
 * carrier safety and the flexible ticket policy. buildInfoState passes one empty set to each add
 * helper in turn. An empty set then becomes Absent, and a set with any entry becomes Present
 * holding that set. Each step is logged under TAG.
 */
package net.brasaro.flights.config.infostate

import android.util.Log
import net.brasaro.flights.config.R
import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.flights.config.entity.hasFlexTicketInfo
import net.brasaro.flights.config.fares.ui.ImportantInformationState
import net.brasaro.flights.config.presentation.information.ImportantInformationView.InformationType
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class InfoStateReducer(private val acgConfigurationRepository: ACGConfigurationRepository) {

    fun mapInfoState(itineraryConfig: ItineraryConfig): ImportantInformationState {
        return buildInfoState(itineraryConfig)
    }

    private fun buildInfoState(itineraryConfig: ItineraryConfig): ImportantInformationState {
        val informationSet = HashSet<InformationType>()

        addCarrierSafetyInfo(itineraryConfig, informationSet)
        addFlexTicketInfo(itineraryConfig, informationSet)

        return if (informationSet.isEmpty()) {
            Log.d(TAG, "No information available")
            ImportantInformationState.Absent
        } else {
            Log.d(TAG, "Some information available: $informationSet")
            ImportantInformationState.Present(informationSet)
        }
    }

    /**
     * If hasFlexTicketInfo is true, the entry gets the flexible fare title; if not, it gets the
     * no-flexible-ticket-info title.
     */
    private fun getFlexTicketTitleRes(isAtLeastOneAgentWithFlexTicketInfo: Boolean): Int {
        return if (isAtLeastOneAgentWithFlexTicketInfo)
            R.string.key_ktxtdayview_flexiblefare_filter_title
        else
            R.string.key_ktxtcovid_bookingdetails_noflaxibleticketinfo
    }

    /**
     * The safety entry is added only when the carrier safety list is non-empty.
     */
    private fun addCarrierSafetyInfo(itineraryConfig: ItineraryConfig, informationSet: HashSet<InformationType>) {
        if (itineraryConfig.itinerary.carriersSafety.isNotEmpty()) {
            Log.d(TAG, "Adding Carrier Safety Info to set")
            informationSet.add(InformationType.SafetyInformation)
        }
    }

    private fun addFlexTicketInfo(itineraryConfig: ItineraryConfig, informationSet: HashSet<InformationType>) {

        // A null policy adds nothing. Any policy that is present adds an entry, whatever it
        // contains; only the entry's title differs.
        itineraryConfig.itinerary.flexTicketPolicy?.let { itineraryFlexTicketInfo ->
            Log.d(TAG, "Adding Flex Ticket Info to set")
            informationSet.add(InformationType.FlexTicketInformation(getFlexTicketTitleRes(itineraryFlexTicketInfo.hasFlexTicketInfo())))
        }
    }

    private companion object {
        const val TAG = "ICToInfoStateReducer"
    }
}
