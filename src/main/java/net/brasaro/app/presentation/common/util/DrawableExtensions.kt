/*
 * Loads the receiver resource id as a vector drawable and returns the given fallback when
 * VectorDrawableCompat.create yields null; the theme is optional.
 */
@file:JvmName("DrawableExtensions")

package net.brasaro.app.presentation.common.util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

@JvmOverloads
fun Int.toVectorDrawableCompat(resources: Resources, fallbackDrawable: Drawable, theme: Resources.Theme? = null): Drawable = VectorDrawableCompat.create(resources, this, theme) ?: fallbackDrawable
