/*
 * Maps each LoginEntryPoint value to the ActionUserContext constant of the same name in the
 * Identity schema.
 */
package net.brasaro.identity.contextmapping

import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.schemas.Identity

/**
 * The eleven entry points listed map one-to-one by name. Any value not listed falls through the
 * else branch to UNRECOGNIZED, so a newly added LoginEntryPoint value compiles but is reported as
 * UNRECOGNIZED until a branch is added here.
 */
fun LoginEntryPoint.toUserContext() = when (this) {
    LoginEntryPoint.FTUX_PRIVACY_POLICY -> Identity.AppsAuditMessage.ActionUserContext.FTUX_PRIVACY_POLICY
    LoginEntryPoint.TRIPS_HOME -> Identity.AppsAuditMessage.ActionUserContext.TRIPS_HOME
    LoginEntryPoint.TRIPS_ANONYMOUS_REOWN -> Identity.AppsAuditMessage.ActionUserContext.TRIPS_ANONYMOUS_REOWN
    LoginEntryPoint.PROFILE -> Identity.AppsAuditMessage.ActionUserContext.PROFILE
    LoginEntryPoint.UGC_REVIEW -> Identity.AppsAuditMessage.ActionUserContext.UGC_REVIEW
    LoginEntryPoint.PRICE_ALERTS_HOTELS -> Identity.AppsAuditMessage.ActionUserContext.PRICE_ALERTS_HOTELS
    LoginEntryPoint.PRICE_ALERTS_FLIGHTS -> Identity.AppsAuditMessage.ActionUserContext.PRICE_ALERTS_FLIGHTS
    LoginEntryPoint.HOTELS_COUPON_HOME -> Identity.AppsAuditMessage.ActionUserContext.HOTELS_COUPON_HOME
    LoginEntryPoint.LOGIN_WALL -> Identity.AppsAuditMessage.ActionUserContext.LOGIN_WALL
    LoginEntryPoint.AUTH_HANDOFF_BRIDGE -> Identity.AppsAuditMessage.ActionUserContext.AUTH_HANDOFF_BRIDGE
    LoginEntryPoint.GOOGLE_YOLO_HOME -> Identity.AppsAuditMessage.ActionUserContext.GOOGLE_YOLO_HOME
    else -> Identity.AppsAuditMessage.ActionUserContext.UNRECOGNIZED
}
