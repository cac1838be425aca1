/*
 * Exception type thrown on purpose to exercise crash reporting.
 */
package net.brasaro.shell.crashes

class CrashTestException :
    RuntimeException("Exception thrown when testing the crash reporting setup. No need to worry about it :)")
