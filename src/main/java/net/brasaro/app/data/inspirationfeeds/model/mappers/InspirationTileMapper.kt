/*
 * Maps an action item to a message action, carrying over its description, button text, action name
 * and action parameters unchanged, with no checks or defaults.
 */
package net.brasaro.app.data.inspirationfeeds.model.mappers

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.go.inspiration.actions.MessageAction
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationActionItem

class InspirationTileMapper : Mapper<InspirationActionItem, MessageAction> {
    override fun map(from: InspirationActionItem) =
            MessageAction(from.description, from.button, from.actionName, from.actionParams)
}
