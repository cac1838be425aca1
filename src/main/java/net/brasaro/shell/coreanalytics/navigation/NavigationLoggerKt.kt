/*
 * Maps a back flag to a lifecycle event, with true giving NAVIGATION_BACKWARDS and false giving
 * NAVIGATION_FORWARD, then wraps it as the event of a newly built ViewLifecycle message.
 */
@file:JvmName("NavigationLoggerKt")

package net.brasaro.shell.coreanalytics.navigation

import net.brasaro.schemas.Clients

private fun Boolean.toLifecycleEvent() = when (this) {
    true -> Clients.LifecycleEvent.LIFECYCLE_EVENT_NAVIGATION_BACKWARDS
    false -> Clients.LifecycleEvent.LIFECYCLE_EVENT_NAVIGATION_FORWARD
}

internal fun Boolean.toViewLifecycleEvent(): Clients.ViewLifecycle =
    Clients.ViewLifecycle
        .newBuilder()
        .setEvent(this.toLifecycleEvent())
        .build()
