package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import net.brasaro.schemas.Commons

/**
 * travellerIdentity is nullable, so implementations may report that no identity is available.
 */
interface TravellerIdentityProvider {
    /**
     * Traveller identity to be added to the batches
     */
    var travellerIdentity: Commons.TravellerIdentity?
}
