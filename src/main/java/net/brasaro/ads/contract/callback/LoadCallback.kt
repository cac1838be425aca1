/*
 * Reports a load's result: a Destination on success, nothing on failure.
 */
package net.brasaro.ads.contract.callback

import net.brasaro.ads.contract.model.Destination

interface LoadCallback {
	fun onSuccess(sponsoredDestination: Destination)
	fun onFailure()
}
