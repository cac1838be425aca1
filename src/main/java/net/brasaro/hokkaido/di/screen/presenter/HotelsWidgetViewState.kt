/*
 * Models what a hotels widget can show as a closed set of states, each carrying a title, subtitle
 * and show-all label.
 */
package net.brasaro.hokkaido.di.screen.presenter

import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaidoui.model.BucketUiModel

sealed class HotelsWidgetViewState(open val title: String, open val subTitle: String, open val showAllLabel: String) {

    internal object Empty : HotelsWidgetViewState("", "", "")

    /**
     * Loading, and likewise Error and NoResults, always pass an empty subtitle to the base class.
     */
    internal data class Loading(override val title: String, override val showAllLabel: String) :
        HotelsWidgetViewState(title, "", showAllLabel)

    internal data class Error(override val title: String, override val showAllLabel: String) :
        HotelsWidgetViewState(title, "", showAllLabel)

    internal data class NoResults(override val title: String, override val showAllLabel: String) :
        HotelsWidgetViewState(title, "", showAllLabel)

    /**
     * Only this state sets a subtitle and carries result items, pills and whether polling has
     * completed.
     */
    internal data class Results(
        val isPollingCompleted: Boolean,
        val results: List<ResultItem>,
        override val title: String,
        override val subTitle: String,
        override val showAllLabel: String,
        val pills: List<BucketUiModel>
    ) : HotelsWidgetViewState(title, subTitle, showAllLabel)

}
