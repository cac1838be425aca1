/*
 * Adds permission requests and rationale checks, routed through a fragment, on top of context
 * permission checks.
 */
package net.brasaro.tripplanning.di.destination

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * requireContext runs at construction, so the fragment must already be attached or this throws.
 */
class FragmentPermissionRequester(private val fragment: Fragment) : ContextPermissionChecker(fragment.requireContext()), PermissionRequester {
    override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        fragment.requestPermissions(permissions, requestCode)
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), permission)
    }
}
