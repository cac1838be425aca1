/*
 * Holder that Jackson serializes so saved configs nest under a "config" field.
 */
package net.brasaro.shell.acg.storage

import androidx.annotation.Keep

import net.brasaro.shell.acg.model.model.Config

@Keep
class ConfigWrapper {
    lateinit var config: Map<String, Config>
}
