/*
 * Handles feed items that no other mapper supports: it logs a low-severity explore error naming
 * the item's runtime class and returns null, so the item produces no feed entry.
 */
package net.brasaro.app.data.inspirationfeeds.model.mappers

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.go.inspiration.actions.FeedItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationItem
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

class UnsupportedWidgetMapper : Mapper<InspirationItem, FeedItem?> {

    override fun map(from: InspirationItem): FeedItem? {
        val item = from
        // The description includes the concrete class name, so the logs show which item type
        // reached this mapper.
        ErrorEvent.create(
                IllegalArgumentException("Not supported InspirationFeedV2Item"),
                AppErrorType.ExploreError,
                "InspirationFeedUnknownWidgetDTOToModelMapper")
                .withSeverity(ErrorSeverity.Low)
                .withSubCategory("NotSupportedItem")
                .withDescription("Not supported InspirationFeedV2Item - ${item::class.java.name}")
                .log()
        // Null is returned for every input.
        return null
    }
}
