/*
 * Exposes the logo URL resolver for sort-filter views, and every read of the getter returns the
 * DefaultLogoUrlResolver object.
 */
package net.brasaro.go.dayview.factories2

import net.brasaro.go.dayview.view.sortfilter.airlinelogo.DefaultLogoUrlResolver
import net.brasaro.go.dayview.view.sortfilter.airlinelogo.LogoUrlResolver

class SortFilterViewProvider {
    val itemProvider: LogoUrlResolver
        get() = DefaultLogoUrlResolver
}
