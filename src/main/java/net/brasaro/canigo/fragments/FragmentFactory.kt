/*
 * Single-method interface whose create returns an androidx Fragment when called.
 */
package net.brasaro.canigo.fragments

import androidx.fragment.app.Fragment

interface FragmentFactory {

    fun create(): Fragment

}
