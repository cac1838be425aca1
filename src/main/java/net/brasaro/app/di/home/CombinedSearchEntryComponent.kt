package net.brasaro.app.di.home

import net.brasaro.app.presentation.home.view.CombinedSearchEntryView

/** Injects the combined search entry view of the older home (written from CombinedSearchEntryView). */
interface CombinedSearchEntryComponent {
    fun inject(view: CombinedSearchEntryView)
}
