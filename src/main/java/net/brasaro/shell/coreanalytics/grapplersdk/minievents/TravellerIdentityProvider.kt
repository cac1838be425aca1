/*
 * Contract for reading and saving the traveller identity attached to events.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import net.brasaro.schemas.Commons.TravellerIdentity

interface TravellerIdentityProvider {

    fun getTravellerIdentity(): TravellerIdentity

    fun setTravellerIdentity(travellerIdentity: TravellerIdentity)
}
