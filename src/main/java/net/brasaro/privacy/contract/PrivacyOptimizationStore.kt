/*
 * Reads, clears and observes the optimization flag as one boolean stream.
 */
package net.brasaro.privacy.contract

import io.reactivex.Observable

interface PrivacyOptimizationStore {
    fun isOptimizationEnabled(): Boolean
    fun clearOptimization()
    fun observeOptimizationEnabled(): Observable<Boolean>
}
