/*
 * Builds a Crash proto that sets the crashed page only when it is neither null nor blank.
 */
package net.brasaro.shell.crashes

import net.brasaro.schemas.AppStats

fun toCrash(lastPage: String?): AppStats.Crash = buildCrash(lastPage)

private fun buildCrash(lastPage: String?) = when {
    lastPage.isNullOrBlank() -> AppStats.Crash.newBuilder().build()
    else -> AppStats.Crash.newBuilder().setCrashedPage(lastPage).build()
}
