/*
 * Lists cabin classes and maps every one except UNKNOWN to a localised display name.
 */
package net.brasaro.app.domain.mytravel

import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager

enum class CabinClassEnum {
    UNKNOWN,
    ECONOMY,
    ECONOMY_PREMIUM,
    BUSINESS,
    FIRST;

    /**
     * Looks up the name by string resource key through localizationManager; for example,
     * ECONOMY_PREMIUM uses key_common_cabinclasspremiumeconomy. UNKNOWN leaves the result null, so
     * callers must handle null.
     */
    fun getLocalisedName(localizationManager: LocalizationManager): String?{
        var localisedName:String? = null
        when(this){
            ECONOMY -> localisedName = localizationManager.getLocalizedString(R.string.key_common_cabinclasseconomy)
            ECONOMY_PREMIUM ->  localisedName = localizationManager.getLocalizedString(R.string.key_common_cabinclasspremiumeconomy)
            BUSINESS -> localisedName = localizationManager.getLocalizedString(R.string.key_common_cabinclassbusiness)
            FIRST -> localisedName = localizationManager.getLocalizedString(R.string.key_common_cabinclassfirst)
            UNKNOWN -> Unit
        }
        return localisedName
    }
}
