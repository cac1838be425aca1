package net.brasaro.shell.system.navigation

import net.brasaro.shell.android.application.AppBuildInfo

/**
 * Whether the current build is the china build
 * @return true if build is china else false
 */
internal fun AppBuildInfo.isChinaBuild(): Boolean = this.flavor == "china"
