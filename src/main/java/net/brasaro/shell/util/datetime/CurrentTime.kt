/*
 * Gives epoch time through ThreeTen, and elapsed time since boot, which ignores wall-clock
 * changes.
 */
package net.brasaro.shell.util.datetime

import android.os.SystemClock
import org.threeten.bp.Instant

class CurrentTime {
    fun epochMillis(): Long {
        return Instant.now().toEpochMilli()
    }

    fun elapsedRealtimeMillis(): Long {
        return SystemClock.elapsedRealtime()
    }
}
