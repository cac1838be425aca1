package net.brasaro.carhire.dayview.util

import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData

/**
 * shouldShowWarning is expected to return false once markWarningShown has been called.
 */
interface CubanWarningPolicy {
    /**
     * Determines whether the Cuban warning should be displayed
     * based on the user's culture (US) and the car hire search configuration (pick-up/drop-off in Cuba).
     */
    fun shouldShowWarning(carHireSearchConfig: CarHireSearchFormData): Boolean

    /**
     * Marks that the warning has been shown so it is not displayed again.
     */
    fun markWarningShown()
}
