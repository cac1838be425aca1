/*
 * Dagger bindings that expose the single class GrapplerAnalyticsHelperImpl under both
 * GrapplerAnalyticsHelper and GrapplerProcessEventHelper.
 */
package net.brasaro.shell.coreanalytics.di

import dagger.Binds
import dagger.Module

import net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelper
import net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelperImpl
import net.brasaro.shell.coreanalytics.grappler.GrapplerProcessEventHelper

@Module
interface LegacyCoreAnalyticsProcessModule {

    @Binds
    fun bindGrapplerAnalyticsHelper(helper: GrapplerAnalyticsHelperImpl): GrapplerAnalyticsHelper

    @Binds
    fun bindGrapplerProcessEventHelper(helper: GrapplerAnalyticsHelperImpl): GrapplerProcessEventHelper
}
