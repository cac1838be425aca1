/*
 * Supplies the default GUID factory, which returns a fresh random UUID string on each call.
 */
@file:JvmName("GrapplerEventKt")

package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import java.util.UUID

internal val guidGenerator: () -> String = { UUID.randomUUID().toString() }
