package net.brasaro.app.feature.searchfilter.presenter

import javax.inject.Inject
import net.brasaro.app.presentation.searchfilter.activity.SearchFilterView
import net.brasaro.shell.ui.presenter.base.BasePresenter

/**
 * The search filter screen's presenter: takeView keeps the screen it drives.
 */
class SearchFilterPresenter @Inject constructor() : BasePresenter<SearchFilterView>() {
    fun takeView(view: SearchFilterView) = attachView(view)
}
