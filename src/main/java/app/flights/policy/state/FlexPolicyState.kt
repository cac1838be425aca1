package app.flights.policy.state

import androidx.annotation.StringRes
import net.brasaro.flights.config.entity.CarrierFlexInfo

/**
 * Represents the states in which the flex policy page can be presented
 */
sealed class FlexPolicyState {
    /**
     * The mapper returns this while the carrier list is still null, before any flex info has
     * arrived. It holds no header or description strings because none can be chosen yet.
     */
    object LoadingState : FlexPolicyState()

    /**
     * When there are no policies
     */
    data class NoCarrierFlexibilityState(
        @StringRes val headerTitle: Int,
        @StringRes val policyDescription: Int,
    ) : FlexPolicyState()

    /**
     * When there is a single policy link
     */
    data class SingleCarrierFlexibilityState(
        @StringRes val headerTitle: Int,
        val carrierInfo: CarrierFlexInfo,
    ) : FlexPolicyState()

    /**
     * When all carriers have a policy link
     */
    data class MultiCarriersFlexibilityState(
        @StringRes val headerTitle: Int,
        @StringRes val policyDescription: Int,
        val carrierInfoList: List<CarrierFlexInfo>,
    ) : FlexPolicyState()

    /**
     * When at least two but not every carrier has a policy link
     */
    data class PartialMultiCarrierFlexibilityState(
        @StringRes val headerTitle: Int,
        @StringRes val policyDescription: Int,
        val carrierInfoList: List<CarrierFlexInfo>,
    ) : FlexPolicyState()
}
