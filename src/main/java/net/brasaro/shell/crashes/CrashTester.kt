package net.brasaro.shell.crashes

/**
 * Throws exceptions to test crash reporting.
 */
interface CrashTester {
    /**
     * Implementations throw instead of returning; CrashTesterImpl throws CrashTestException.
     */
    fun throwTestCrash()
}
