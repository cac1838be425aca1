package net.brasaro.shell.util.datetime

import android.os.SystemClock
import org.threeten.bp.e

class CurrentTime {
    fun epochMillis(): Long {
        return e.t().E()
    }

    /**
     * Monotonic time since boot, unaffected by wall-clock changes, so it is suited to measuring
     * durations.
     */
    fun elapsedRealtimeMillis(): Long {
        return SystemClock.elapsedRealtime()
    }
}
