/*
 * Translates a login entry point into the user context of the identity audit message, pairing
 * constants of the same name one to one.
 */
package net.brasaro.identity.mapping

import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.schemas.Identity.AppsAuditMessage.ActionUserContext

/**
 * The else branch catches any entry point without its own branch, so one not listed, for example a
 * newly added value, is reported as UNRECOGNIZED.
 */
fun LoginEntryPoint.toUserContext(): ActionUserContext =
        when (this) {
            LoginEntryPoint.FTUX_PRIVACY_POLICY -> ActionUserContext.FTUX_PRIVACY_POLICY
            LoginEntryPoint.TRIPS_HOME -> ActionUserContext.TRIPS_HOME
            LoginEntryPoint.TRIPS_ANONYMOUS_REOWN -> ActionUserContext.TRIPS_ANONYMOUS_REOWN
            LoginEntryPoint.PROFILE -> ActionUserContext.PROFILE
            LoginEntryPoint.UGC_REVIEW -> ActionUserContext.UGC_REVIEW
            LoginEntryPoint.PRICE_ALERTS_HOTELS -> ActionUserContext.PRICE_ALERTS_HOTELS
            LoginEntryPoint.PRICE_ALERTS_FLIGHTS -> ActionUserContext.PRICE_ALERTS_FLIGHTS
            LoginEntryPoint.HOTELS_COUPON_HOME -> ActionUserContext.HOTELS_COUPON_HOME
            LoginEntryPoint.LOGIN_WALL -> ActionUserContext.LOGIN_WALL
            LoginEntryPoint.AUTH_HANDOFF_BRIDGE -> ActionUserContext.AUTH_HANDOFF_BRIDGE
            LoginEntryPoint.GOOGLE_YOLO_HOME -> ActionUserContext.GOOGLE_YOLO_HOME
            else -> ActionUserContext.UNRECOGNIZED
        }
