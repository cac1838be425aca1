/*
 * Pairs an optional screen code with an untyped payload. FragmentNavigatorImpl reads a null code
 * as 10.
 */
package net.brasaro.app.presentation.globalnav.navigation

data class FragmentCreationParam(val fragmentCode: Int?, val navigationParam: Any?) {
    companion object {
        @JvmStatic
        val Default: FragmentCreationParam by lazy { createDefaultFragmentCreationParam() }
    }
}
