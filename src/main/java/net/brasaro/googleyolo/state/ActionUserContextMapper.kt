package net.brasaro.googleyolo.state

import net.brasaro.identity.mapping.toUserContext
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.schemas.Identity.AppsAuditMessage
import net.brasaro.schemas.Identity.AppsAuditMessage.ActionUserContext

/**
 * Every entry point is logged with the context of the same name, as the identity mapping gives it.
 */
class ActionUserContextMapper : (LoginEntryPoint) -> AppsAuditMessage.ActionUserContext {
    override fun invoke(from: LoginEntryPoint) =
            when (from) {
                LoginEntryPoint.GOOGLE_YOLO_HOME -> ActionUserContext.GOOGLE_YOLO_HOME
                else -> from.toUserContext()
            }
}
