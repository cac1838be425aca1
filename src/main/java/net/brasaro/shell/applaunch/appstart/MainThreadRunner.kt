package net.brasaro.shell.applaunch.appstart

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch

/**
 * Runs blocks on the main thread and waits for them to finish.
 */
class MainThreadRunner {
    /**
     * Ensures the passed block is executed on the main thread.
     * Executes the block synchronously on the current thread if current thread is the main thread,
     * otherwise schedules it on the main thread and blocks the current thread until completion.
     *
     * @param block The code block to execute.
     */
    fun runOnMainThread(block: () -> Unit) {
        // On the main thread the block runs inline, because posting and then waiting here would
        // block the thread that has to run it.
        if (isOnMainThread()) {
            block()
        } else {
            postAndWait(block)
        }
    }

    private fun isOnMainThread(): Boolean {
        val currentThreadId = Thread.currentThread().id
        // If there is no main looper, the id is null and never equals the current id.
        val mainThreadId = Looper.getMainLooper()?.thread?.id
        return currentThreadId == mainThreadId
    }

    private fun postAndWait(block: () -> Unit) {
        val latch = CountDownLatch(1)
        val handler = Handler(Looper.getMainLooper())
        handler.post(LatchedRunnable(block, latch))

        // Blocks the caller until the block has run on the main thread.
        latch.await()
    }

    private class LatchedRunnable(private val block: () -> Unit, private val latch: CountDownLatch) : Runnable {
        override fun run() {
            try {
                block.invoke()
            } finally {
                latch.countDown()
            }
        }
    }
}
