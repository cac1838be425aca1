/*
 * Lists the rail cabin classes and maps each one to display text through LocalizationManager
 * string resources.
 */
package net.brasaro.app.domain.mytravel

import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager

enum class RailCabinClassEnum {
    UNKNOWN,
    FIRST_CLASS,
    SECOND_CLASS,
    MIXED;

    /**
     * Looks up the string resource for FIRST_CLASS, SECOND_CLASS or MIXED, while UNKNOWN reaches
     * the else branch and gets null, so callers must handle a missing label.
     */
    fun getLocalisedName(localizationManager: LocalizationManager): String? {
        return when(this) {
            RailCabinClassEnum.FIRST_CLASS -> {
                localizationManager.getLocalizedString(R.string.key_common_cabinclassfirst)
            }
            RailCabinClassEnum.SECOND_CLASS -> {
                localizationManager.getLocalizedString(R.string.label_rails_cabinclass_second)
            }
            RailCabinClassEnum.MIXED -> {
                localizationManager.getLocalizedString(R.string.label_rails_cabinclass_mixed)
            }
            else -> {
                null
            }
        }

    }
}
