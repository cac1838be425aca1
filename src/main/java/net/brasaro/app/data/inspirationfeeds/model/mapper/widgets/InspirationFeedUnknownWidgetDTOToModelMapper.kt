/*
 * Handles feed items that no other mapper supports by logging a low-severity explore error and
 * mapping them to null. The error description carries the item's runtime class name.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper.widgets

import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2Item
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedViewModel
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

/**
 * Logs an unsupported [InspirationFeedV2Item] and maps it to no [InspirationFeedViewModel]
 */
class InspirationFeedUnknownWidgetDTOToModelMapper : Mapper<InspirationFeedV2Item, InspirationFeedViewModel?> {
    override fun map(from: InspirationFeedV2Item): InspirationFeedViewModel? {
        // This code does not throw the exception; it is only passed to the logged event, and map
        // then returns null.
        ErrorEvent.create(IllegalArgumentException("Not supported InspirationFeedV2Item"), AppErrorType.ExploreError, "InspirationFeedUnknownWidgetDTOToModelMapper")
                .withSeverity(ErrorSeverity.Low).withDescription("Not supported InspirationFeedV2Item - " + from.javaClass.name).log()
        return null
    }
}
