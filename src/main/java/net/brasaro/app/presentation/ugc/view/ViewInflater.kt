package net.brasaro.app.presentation.ugc.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * Inflates the review-flow views' layouts from their own context, without a parent.
 */
object ViewInflater {

    fun inflate(layoutRes: Int, context: Context, attachToRoot: Boolean): View =
        LayoutInflater.from(context).inflate(layoutRes, null, attachToRoot)
}
