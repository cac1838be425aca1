/*
 * Lists the filter-screen analytics events callers report, one method per user action, carrying
 * flags or ids as arguments.
 */
package net.brasaro.carhire.filteranalytics

interface FilterTracker {
    fun trackFilterToggled(selected: Boolean, group: String, item: String?)
    fun trackResetFilters()
    fun trackCancel(filtered: Boolean)
    fun trackSupplierSeeNone()
    fun trackNoneAvailable(selectedValues: Set<String>)
    fun trackSupplierSeeAll()
    fun trackSupplierSeeMore()
    fun trackApplyFilters()
}
