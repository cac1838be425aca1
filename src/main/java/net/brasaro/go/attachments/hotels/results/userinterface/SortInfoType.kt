/*
 * Fixed sort-info kinds, each holding a type string equal to its constant name.
 */
package net.brasaro.go.attachments.hotels.results.userinterface

enum class SortInfoType(val type: String) {
    ABOUT_PARTNER_PRICES("ABOUT_PARTNER_PRICES"),
    SORTED_BEST("SORTED_BEST"),
    SORTED_OTHERS("SORTED_OTHERS")
}
