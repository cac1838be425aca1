package net.brasaro.shell.device

import android.content.Context
import android.os.Build
import net.brasaro.shell.util.string.RandomUuidGenerator
import net.brasaro.shell.util.string.UUIDGenerator
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Class which provides device information
 */
open class DeviceInfo {
    /**
     * @return the package that installed the app
     */
    fun getInstallerPackageName(context: Context) =
        context.packageManager.getInstallerPackageName(context.packageName) ?: "null"

    /**
     * @return the current app os version
     */
    fun getOsVersion(): String = Build.VERSION.RELEASE

    /**
     * @return the current device date
     */
    open fun getCurrentDate(): LocalDate = LocalDate.now()

    /**
     * @return the current date as LocalDateTime
     */
    open fun getCurrentDateTime(): LocalDateTime = LocalDateTime.now()

    /**
     * Creates the UUID generator for the class.
     */
    protected open fun createUuidGenerator(): UUIDGenerator = RandomUuidGenerator()
}
