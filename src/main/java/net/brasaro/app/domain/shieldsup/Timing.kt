package net.brasaro.app.domain.shieldsup

import java.util.concurrent.TimeUnit

/**
 * How long a dismissed shields-up screen stays away: half an hour, as in ShieldsUpImpl.
 */
object Timing {
    fun dismissalInterval(): Long = TimeUnit.MINUTES.toMillis(30)
}
