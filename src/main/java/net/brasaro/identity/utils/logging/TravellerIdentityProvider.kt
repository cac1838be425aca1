package net.brasaro.identity.utils.logging

import net.brasaro.schemas.Commons.TravellerIdentity

/**
 * Interface used to store identity information (UTID, authState)
 */
interface TravellerIdentityProvider {
    /**
     * Stores the given traveller identity information
     */
    fun setTravellerIdentity(travellerIdentity: TravellerIdentity)

    /**
     * Retrieves the traveller identity information
     */
    val travellerIdentity: TravellerIdentity
}
