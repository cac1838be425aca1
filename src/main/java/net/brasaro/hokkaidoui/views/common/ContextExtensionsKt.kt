/*
 * Unwraps nested ContextWrapper base contexts until an AppCompatActivity turns up, and returns
 * null if none does.
 */
package net.brasaro.hokkaidoui.views.common

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

fun Context.findActivity(): AppCompatActivity? {
  return when {
    this is AppCompatActivity -> this
    this is ContextWrapper -> baseContext.findActivity()
    else -> null
  }
}
