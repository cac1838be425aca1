/*
 * Builds a SystemInfo protobuf message describing the device from values fixed at construction.
 * AppLaunchTrackerImpl logs this message through its SystemInfoGenerator after the launch message.
 */
package net.brasaro.shell.analytics

import com.google.protobuf.Message
import net.brasaro.schemas.Clients
import net.brasaro.schemas.Commons

class DeviceSystemInfoGenerator (
    private val displayHeight: Int,
    private val displayWidth: Int,
    private val isTablet: Boolean,
    private val manufacturer: String,
    private val model: String,
    private val marketingName: String,
    private val osVersion: String
) : SystemInfoGenerator {
    override fun buildSystemInfo(): Message {
        val clientDetailsBuilder = Commons.ClientDetails.newBuilder()
            .setIsRobot(false)
            .setOsName("Android")
            .setVendorName(manufacturer)
            .setModelName(model)
            .setMarketingName(marketingName)
            .setOsVersion(osVersion)
            .setIsTablet(isTablet)
            .setIsMobilephone(!isTablet)
            .setDisplayHeight(displayHeight)
            .setDisplayWidth(displayWidth)

        return Clients.SystemInfo.newBuilder()
            .setClientDetails(clientDetailsBuilder)
            .build()
    }
}
