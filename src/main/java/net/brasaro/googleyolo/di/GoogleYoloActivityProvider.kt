/*
 * Exposes a GoogleYoloActivity.Component.Builder so callers can build that activity's component.
 */
package net.brasaro.googleyolo.di

import net.brasaro.googleyolo.GoogleYoloActivity

interface GoogleYoloActivityProvider {
    fun getActivityComponent(): GoogleYoloActivity.Component.Builder
}
