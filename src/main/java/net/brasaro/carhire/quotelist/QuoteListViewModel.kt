/*
 * Base for the quote list view model. Instances are built through `Factory` from search form data,
 * a group ID and a parent picker, then bound to their fragment through `attachFragment`.
 */
package net.brasaro.carhire.quotelist

import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.bookingdetails.BookingDetailsFragment
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker

abstract class QuoteListViewModel : ScopedViewModel() {
    interface Factory {
        fun create(searchConfig: CarHireSearchFormData, groupId: String, parentPicker: ParentPicker): QuoteListViewModel
    }

    abstract fun attachFragment(carHireQuoteListFragment: BookingDetailsFragment)
}
