/*
 * Turns an optional list of carrier flex entries into the FlexPolicyState for the policy page, and
 * can be passed wherever a (List<CarrierFlexInfo>?) -> FlexPolicyState function is expected. A
 * null list means data is still loading. Any other list is checked against four list predicates in
 * a fixed order, and the first one that matches picks the state. A list that matches none of them
 * makes the call throw.
 */
package app.flights.policy.mapper

import app.flights.policy.state.FlexPolicyState
import net.brasaro.flights.config.R
import net.brasaro.flights.config.entity.CarrierFlexInfo
import net.brasaro.flights.config.entity.hasNoValidPolicyLink
import net.brasaro.flights.config.entity.hasMoreThanOneAndAllValidPolicyLinks
import net.brasaro.flights.config.entity.hasMoreThanOneButAtLeastOneValidPolicyLink
import net.brasaro.flights.config.entity.hasOneCarrierWithValidDescriptionAndPolicyLink
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class FlexPolicyStateMapper(
    private val culturePreferencesRepository: CulturePreferencesRepository,
) : (List<CarrierFlexInfo>?) -> FlexPolicyState
{
    // Only a null list yields LoadingState. An empty list is not treated as loading and goes
    // through the predicates below like any other list.
    override fun invoke(carrierFlexInfoList: List<CarrierFlexInfo>?): FlexPolicyState {
        if (carrierFlexInfoList == null) {
            return FlexPolicyState.LoadingState
        }
        // Branches are tested top to bottom and the first true one wins, so a list for which both
        // multi-carrier predicates hold becomes MultiCarriersFlexibilityState.
        return when {
            carrierFlexInfoList.hasNoValidPolicyLink() -> {
                // When the market code is exactly "FR", one shared description string replaces the
                // market-neutral one, and the same switch repeats in both multi-carrier branches;
                // the market is read on every call.
                FlexPolicyState.NoCarrierFlexibilityState(
                    headerTitle = R.string.key_ktxtcovid_bookingdetails_noflaxibleticketinfo,
                    policyDescription = if (culturePreferencesRepository.market.code == "FR") R.string.key_ktxtdayview_flexiblefare_info_fr
                                        else R.string.key_ktxtcovid_bookingdetails_noflexibleticketinfobodysimple,
                )
            }

            carrierFlexInfoList.hasMoreThanOneAndAllValidPolicyLinks() -> {
                FlexPolicyState.MultiCarriersFlexibilityState(
                    headerTitle = R.string.key_ktxtdayview_flexiblefare_filter_title,
                    policyDescription = if (culturePreferencesRepository.market.code == "FR") R.string.key_ktxtdayview_flexiblefare_info_fr
                                        else R.string.key_ktxtcovid_bookingdetails_airlinepolicy_multibooking,
                    carrierInfoList = carrierFlexInfoList,
                )
            }

            // Below check needs to go after the one above
            carrierFlexInfoList.hasMoreThanOneButAtLeastOneValidPolicyLink() -> {
                FlexPolicyState.PartialMultiCarrierFlexibilityState(
                    headerTitle = R.string.key_ktxtdayview_flexiblefare_filter_title,
                    policyDescription = if (culturePreferencesRepository.market.code == "FR") R.string.key_ktxtdayview_flexiblefare_info_fr
                        else R.string.key_ktxtcovid_bookingdetails_airlinepolicy_multibooking,
                    carrierInfoList = carrierFlexInfoList,
                )
            }

            carrierFlexInfoList.hasOneCarrierWithValidDescriptionAndPolicyLink() -> {
                // Takes the list's first entry as the single carrier and sets no policyDescription
                // resource, unlike the other non-loading states.
                FlexPolicyState.SingleCarrierFlexibilityState(
                    headerTitle = R.string.key_ktxtdayview_flexiblefare_filter_title,
                    carrierInfo = carrierFlexInfoList.first(),
                )
            }

            else -> throw IllegalStateException(
                "Invalid FlexibleTicketPolicy list: $carrierFlexInfoList"
            )
        }
    }
}
