/*
 * Immutable record of one carrier's health and cleaning measures, keyed by id and carrier name.
 */
package net.brasaro.flights.config.entity

/**
 * Each measure is a nullable Boolean that defaults to null, so an unset value stays distinct from
 * an explicit false.
 */
data class CarrierSafety2(val id: String,
                          val carrierName: String,
                          val faceMasksCompulsory: Boolean? = null,
                          val aircraftDeepCleanedDaily: Boolean? = null,
                          val attendantsWearPpe: Boolean? = null,
                          val cleaningPacksProvided: Boolean? = null,
                          val foodServiceChanges: Boolean? = null,
                          val safetyUrl: String? = null) {
    /**
     * Prints all fields under the label CarrierSafety.
     */
    override fun toString() = "CarrierSafety(id=$id, carrierName=$carrierName, faceMasksCompulsory=$faceMasksCompulsory, aircraftDeepCleanedDaily=$aircraftDeepCleanedDaily, attendantsWearPpe=$attendantsWearPpe, cleaningPacksProvided=$cleaningPacksProvided, foodServiceChanges=$foodServiceChanges, safetyUrl=$safetyUrl)"
}
