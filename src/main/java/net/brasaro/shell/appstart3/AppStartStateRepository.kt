/*
 * Holds one mutable flag marking whether app start hit a crash.
 */
package net.brasaro.shell.appstart3

interface AppStartStateRepository {
    var isCrash: Boolean
}
