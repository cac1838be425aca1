package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.OperatingCarrierSafetyAttributes
import net.brasaro.flights.config.entity.CarrierSafety2

class SafetyAttributesMapper : Function1<OperatingCarrierSafetyAttributes, CarrierSafety2> {

    /**
     * The arguments are positional, so their order must match the CarrierSafety2 constructor's
     * parameter order.
     */
    override fun invoke(from: OperatingCarrierSafetyAttributes) = CarrierSafety2(
        from.carrierID,
        from.carrierName,
        from.faceMasksCompulsory,
        from.aircraftDeepCleanedDaily,
        from.attendantsWearPpe,
        from.cleaningPacksProvided,
        from.foodServiceChanges,
        from.safetyUrl
    )
}
