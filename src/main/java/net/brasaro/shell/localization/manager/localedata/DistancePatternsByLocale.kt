/*
 * Holds fixed distance patterns keyed by a lower-case language-region code. Each
 * DistanceUnitFormats carries four MessageFormat patterns, where {0} is replaced by the already
 * formatted number: singular and plural kilometres, then singular and plural miles. Every
 * kilometre pair is identical, and only bg-bg, pl-pl, pt-pt, ru-ru and uk-ua use a different word
 * for the plural mile. LocalizedDistanceFormatter lower-cases the resource locale code before
 * reading this map, so a code with no key makes that formatter's construction throw.
 */
package net.brasaro.shell.localization.manager.localedata

import net.brasaro.shell.localization.manager.model.DistanceUnitFormats

/**
 * Static data, relating localeCode to [DistanceUnitFormats] patterns
 */
internal object DistancePatternsByLocale {

    @JvmField
    val patternsByLocale = mapOf(
        "ar-ae" to DistanceUnitFormats(
            kmFormat = "{0} كم",
            kmsFormat = "{0} كم",
            mileFormat = "{0} ميل",
            milesFormat = "{0} ميل"
        ),
        "bg-bg" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} миля",
            milesFormat = "{0} мили"
        ),
        "ca-es" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "cs-cz" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "da-dk" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mil",
            milesFormat = "{0} mil"
        ),
        "de-de" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "el-gr" to DistanceUnitFormats(
            kmFormat = "{0} χλμ.",
            kmsFormat = "{0} χλμ.",
            mileFormat = "{0} μίλ.",
            milesFormat = "{0} μίλ."
        ),
        "en-gb" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "en-us" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "es-es" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "es-mx" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "fi-fi" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "fr-fr" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "hr-hr" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "hu-hu" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mf",
            milesFormat = "{0} mf"
        ),
        "id-id" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "it-it" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "ja-jp" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "ko-kr" to DistanceUnitFormats(
            kmFormat = "{0}km",
            kmsFormat = "{0}km",
            mileFormat = "{0}mi",
            milesFormat = "{0}mi"
        ),
        "ms-my" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} bt",
            milesFormat = "{0} bt"
        ),
        "nb-no" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mile",
            milesFormat = "{0} mile"
        ),
        "nl-nl" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "pl-pl" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mila",
            milesFormat = "{0} mili"
        ),
        "pt-br" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "pt-pt" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} milha",
            milesFormat = "{0} milhas"
        ),
        "ro-ro" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "ru-ru" to DistanceUnitFormats(
            kmFormat = "{0} км",
            kmsFormat = "{0} км",
            mileFormat = "{0} миля",
            milesFormat = "{0} мили"
        ),
        "sk-sk" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mi",
            milesFormat = "{0} mi"
        ),
        "sv-se" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} eng. mil",
            milesFormat = "{0} eng. mil"
        ),
        "th-th" to DistanceUnitFormats(
            kmFormat = "{0} กม.",
            kmsFormat = "{0} กม.",
            mileFormat = "{0} ไมล์",
            milesFormat = "{0} ไมล์"
        ),
        "tr-tr" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} mil",
            milesFormat = "{0} mil"
        ),
        "uk-ua" to DistanceUnitFormats(
            kmFormat = "{0} км",
            kmsFormat = "{0} км",
            mileFormat = "{0} миля",
            milesFormat = "{0} милі"
        ),
        "vi-vn" to DistanceUnitFormats(
            kmFormat = "{0} km",
            kmsFormat = "{0} km",
            mileFormat = "{0} dặm",
            milesFormat = "{0} dặm"
        ),
        "zh-cn" to DistanceUnitFormats(
            kmFormat = "{0}公里",
            kmsFormat = "{0}公里",
            mileFormat = "{0}英里",
            milesFormat = "{0}英里"
        ),
        "zh-tw" to DistanceUnitFormats(
            kmFormat = "{0} 公里",
            kmsFormat = "{0} 公里",
            mileFormat = "{0} 英里",
            milesFormat = "{0} 英里"
        )
    )
}
