/*
 * Describes the build values that ProcessStartBuildConfigGateway reads and copies into
 * BuildConfig.
 */
package net.brasaro.app.application.launch.processstart

interface BuildConfigGateway {

    fun getVersionName():            String
    fun getBuildType():              String
    fun getFlavor():                 String
    fun getAnalyticsLogcatEnabled(): Boolean
    fun getAppId():                  String


}
