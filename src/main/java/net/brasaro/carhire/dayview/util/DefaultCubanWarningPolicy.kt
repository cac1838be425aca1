/*
 * Decides whether the Cuba warning should show. It shows only for the US market, only while the
 * stored shown flag is not true, and only when the pick-up or drop-off place is in Cuba. Once
 * markWarningShown stores true, later checks return false.
 */
package net.brasaro.carhire.dayview.util

import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.persistence.sharedpref.storage.Storage

class DefaultCubanWarningPolicy(
    private val culturePreferences: CulturePreferencesRepository,
    private val cubanWarningShownStorage: Storage<Boolean>
) : CubanWarningPolicy {

    override fun shouldShowWarning(carHireSearchConfig: CarHireSearchFormData): Boolean {
        // The market is compared without regard to case, and it is checked before storage is read.
        if (!culturePreferences.market.code.equals("US", ignoreCase = true)) return false
        // An unset (null) stored flag is treated as the warning not yet having been
        // shown.
        val shownNotNull: Boolean = try {
            cubanWarningShownStorage.get()!!
        } catch (e: NullPointerException) { false }
        if (shownNotNull) return false
        return involvesCuba(carHireSearchConfig)
    }

    override fun markWarningShown() {
        cubanWarningShownStorage.set(true)
    }

    private fun involvesCuba(carHireSearchConfig: CarHireSearchFormData): Boolean {
        // Either place may be null, and a null place does not count as Cuba.
        return carHireSearchConfig.pickUpPlace?.countryCode == "CU" || carHireSearchConfig.dropOffPlace?.countryCode == "CU"
    }
}
