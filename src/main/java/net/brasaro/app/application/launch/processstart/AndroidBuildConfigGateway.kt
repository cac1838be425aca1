/*
 * Supplies fixed build values; its build type "release" and flavor "china" both pass
 * ProcessStartBuildConfigGateway's checks.
 */
package net.brasaro.app.application.launch.processstart

class AndroidBuildConfigGateway : BuildConfigGateway {

    override fun getAppId()                  = "com.tianxun.android.zh"
    override fun getVersionName()            = "5.47"
    override fun getBuildType()              = "release"
    override fun getFlavor()                 = "china"
    override fun getAnalyticsLogcatEnabled() = false

}
