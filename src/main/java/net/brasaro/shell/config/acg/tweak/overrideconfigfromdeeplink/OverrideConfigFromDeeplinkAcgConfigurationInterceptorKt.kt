/*
 * Declares an extension for the deeplink interceptor that takes an ACGConfigurationManager; the
 * JvmName annotation fixes the class name Java callers use to reach it.
 */
@file:JvmName("OverrideConfigFromDeeplinkAcgConfigurationInterceptorKt")

package net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink

import net.brasaro.shell.config.acg.repository.ACGConfigurationManager

fun OverrideConfigFromDeeplinkAcgConfigurationInterceptor.registerAsInterceptorWith(acgConfigurationManager: ACGConfigurationManager) {
    //TODO register with priority 999
}
