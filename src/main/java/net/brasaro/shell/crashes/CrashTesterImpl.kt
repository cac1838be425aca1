/*
 * Always throws CrashTestException, so throwTestCrash never returns normally.
 */
package net.brasaro.shell.crashes

class CrashTesterImpl : CrashTester {
    override fun throwTestCrash() {
        throw CrashTestException()
    }
}
