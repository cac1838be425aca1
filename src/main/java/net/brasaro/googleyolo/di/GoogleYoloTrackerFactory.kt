/*
 * Builds the action logger from the navigation parameter's origin. The logger turns that origin
 * into a user context once, when it is constructed, so every event it later logs carries that same
 * context.
 */
package net.brasaro.googleyolo.di

import net.brasaro.googleyolo.state.ActionUserContextMapper
import net.brasaro.googleyolo.state.GoogleYoloActionLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam

object GoogleYoloTrackerFactory {

    fun createActionLogger(
            miniEventsLogger: MiniEventsLogger,
            googleYoloActionUserContextMapper: ActionUserContextMapper,
            navigationParam: GoogleYoloNavigationParam
    ): GoogleYoloActionLogger {
        return GoogleYoloActionLogger(
                miniEventsLogger,
                googleYoloActionUserContextMapper,
                navigationParam.origin
        )
    }
}
