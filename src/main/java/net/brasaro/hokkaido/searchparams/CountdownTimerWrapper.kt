/*
 * Runs an action once after a delay on an Android CountDownTimer, and lets that action be
 * cancelled before it fires.
 */
package net.brasaro.hokkaido.searchparams

import android.os.CountDownTimer

class CountdownTimerWrapper {
    private var timer: CountDownTimer? = null

    fun cancel() {
        timer?.cancel()
    }

    fun start(timeout: Long, action: () -> Unit) {
        // The interval equals the timeout, so the timer acts as a single delay. Only the latest
        // timer is kept for cancel.
        timer = ActionCountDownTimer(timeout, timeout, action).start()
    }

    private class ActionCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val action: () -> Unit
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Ticks carry no work; only the finish runs the action.
         */
        override fun onTick(millisUntilFinished: Long) {
            return
        }

        override fun onFinish() {
            action()
        }
    }
}
