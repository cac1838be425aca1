/*
 * Turns a decoded SVG into a PictureDrawable by recording the whole document into a Picture, then
 * wrapping it for Glide.
 */
package net.brasaro.go.glide

import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/**
 * A resource transcoder that transcodes an [SVG] into an
 * [PictureDrawable].
 *
 */
class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {

    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        // Renders at the document's own size, which SvgDecoder has set to 100%.
        val picture = toTranscode.get().renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}
