/*
 * Panel visibility; the fragment maps Visible to VISIBLE and Hidden to GONE.
 */
package net.brasaro.hokkaido.context.injection

sealed class VisibilityState {
    object Hidden : VisibilityState()
    object Visible : VisibilityState()
}
