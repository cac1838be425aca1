package net.brasaro.shell.ui.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads an image URL into a view, showing the fallback drawable when there is no URL or it fails. */
object ImageLoader {
    fun load(imageView: ImageView, url: String?, @DrawableRes fallback: Int) {
        val glide = Glide.with(imageView)
        if (url.isNullOrEmpty()) glide.load(fallback).into(imageView)
        else glide.load(url).error(fallback).into(imageView)
    }
}
