/*
 * Callback that receives a complete ConfigNavigationArgs to act on.
 */
package app.valteVel

interface ConfigNavigationListener {
    fun onConfigNavigation(args: ConfigNavigationArgs)
}
