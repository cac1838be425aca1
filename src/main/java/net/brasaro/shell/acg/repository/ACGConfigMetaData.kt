package net.brasaro.shell.acg.repository

import androidx.annotation.Keep

/**
 * Meta data for a configuration.
 *
 * @property id The numeric ID for the configuration.
 * @property name The name of the configuration
 * @property defaultValue The default value of the configuration
 * @property enabledLocales The locales the configuration is available on
 * @property clazz The Class of the value
 */
@Keep
data class ACGConfigMetaData<T>(val id: Int,
                                val name: String,
                                val defaultValue: T,
                                val enabledLocales: List<String>,
                                val clazz: Class<T>)
