/*
 * Holds a single readable and writable crash flag for app start.
 */
package net.brasaro.app.application.launch

interface AppStartStateRepository {
    var crash: Boolean
}
