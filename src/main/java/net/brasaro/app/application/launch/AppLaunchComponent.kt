/*
 * Lists the launch components reported as initialised; PERIMETERX is the only one.
 */
package net.brasaro.app.application.launch

enum class AppLaunchComponent {
    PERIMETERX;
}
