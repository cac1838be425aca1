/*
 * Supplies the system-info protobuf message logged alongside app launch timings.
 */
package net.brasaro.shell.analytics

import com.google.protobuf.Message

interface SystemInfoGenerator {
    fun buildSystemInfo() : Message
}
