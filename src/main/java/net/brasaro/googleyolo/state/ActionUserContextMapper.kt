package net.brasaro.googleyolo.state

import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.schemas.Identity.AppsAuditMessage
import net.brasaro.schemas.Identity.AppsAuditMessage.ActionUserContext

/**
 * Only GOOGLE_YOLO_HOME has a matching context. Every other entry point is logged as UNRECOGNIZED.
 */
class ActionUserContextMapper : (LoginEntryPoint) -> AppsAuditMessage.ActionUserContext {
    override fun invoke(from: LoginEntryPoint) =
            when (from) {
                LoginEntryPoint.GOOGLE_YOLO_HOME -> ActionUserContext.GOOGLE_YOLO_HOME
                else -> ActionUserContext.UNRECOGNIZED
            }
}
