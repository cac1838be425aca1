/*
 * Maps a blank feed item to a section header that keeps only its height and full-span flag.
 */
package net.brasaro.app.data.inspirationfeeds.model.mappers

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.go.inspiration.actions.FeedSectionHeader
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationBlankItem

class InspirationLinkMapper : Mapper<InspirationBlankItem, FeedSectionHeader> {

    override fun map(from: InspirationBlankItem) = FeedSectionHeader(from.height, from.fullSpan)
}
