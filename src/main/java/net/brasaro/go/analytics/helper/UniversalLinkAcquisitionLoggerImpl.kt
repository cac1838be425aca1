/*
 * Sends web, non-install acquisition events to the buffer and keeps the last non-empty parameter
 * map, so calls with empty parameters resend it. Before any non-empty call, an empty map is sent.
 */
package net.brasaro.go.analytics.helper

import net.brasaro.go.analytics.core.AcquisitionDataSource
import net.brasaro.go.analytics.core.AcquisitionEventBuffer

class UniversalLinkAcquisitionLoggerImpl(
    private val acquisitionEventBuffer: AcquisitionEventBuffer
) : UniversalLinkAcquisitionLogger {

    private var params = mapOf<String, String>()

    override fun log(params: Map<String, String>) {
        if (params.isNotEmpty()) {
            this.params = params
        }
        acquisitionEventBuffer.log(AcquisitionDataSource.WEB, this.params, isInstall = false)
    }
}
