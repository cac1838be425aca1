/*
 * Describes what the widget shows, each state carrying a title, subtitle and show-all label. The
 * three object states pass empty strings for all three, LoadingState adds a legs count, and
 * ContentUpdated adds results, pills and display flags.
 */
package net.brasaro.hokkaido.di.screen.view

import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaidoui.model.BucketUiModel

sealed class WidgetState2(
    open val title: String,
    open val subTitle: String,
    open val showAllLabel: String) {
    object HiddenState : WidgetState2("", "", "")
    object UnavailableState : WidgetState2("", "", "")
    object IdleState : WidgetState2("", "", "")

    /**
     * The base receives an empty subtitle, but subTitle is overridden here, so reading it returns
     * the constructor value.
     */
    class LoadingState(
        val legsCount: Int,
        override val title: String,
        override val subTitle: String,
        override val showAllLabel: String,

    ) : WidgetState2(title, "", showAllLabel) {
        /**
         * Equality compares legsCount and all three strings; hashCode below combines the same
         * fields, so equal states hash alike.
         */
        override fun equals(other: Any?): Boolean {

            if (this === other) return true
            if (other !is LoadingState) return false

            if (legsCount != other.legsCount) return false
            if (title != other.title) return false
            if (subTitle != other.subTitle) return false
            return showAllLabel == other.showAllLabel
        }

        override fun hashCode(): Int {
            // Each step multiplies by 31 and adds the next hash: legsCount 2 with a title hash of
            // 5 gives 67 before subTitle is added.
            var result = legsCount
            result = 31 * result + title.hashCode()
            result = 31 * result + subTitle.hashCode()
            result = 31 * result + showAllLabel.hashCode()
            return result
        }

        override fun toString(): String {
            return "Loading(legsCount=$legsCount, title=$title, subTitle=$subTitle, showAllLabel=$showAllLabel)"
        }

    }

    /**
     * As a data class, equality covers all eight constructor properties, including the results and
     * pills lists.
     */
    data class ContentUpdated(
        override val title: String,
        override val subTitle: String,
        override val showAllLabel: String,
        val shouldLogWidgetLoaded: Boolean,
        val updateShowAllButtonDescription: Boolean,
        val showFilter: Boolean,
        val results: List<ResultItem>,
        val pills: List<BucketUiModel>) : WidgetState2(title, subTitle, showAllLabel)

}
