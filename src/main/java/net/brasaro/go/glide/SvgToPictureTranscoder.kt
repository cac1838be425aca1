/*
 * Final Glide step for SVGs: it renders the decoded SVG to a Picture and wraps it in a
 * PictureDrawable inside a new SimpleResource, so ImageViews can draw it.
 */
package net.brasaro.go.glide

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

class SvgToPictureTranscoder : ResourceTranscoder<SVG, PictureDrawable> {

    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        val svg = toTranscode.get()
        val picture = svg.renderToPicture()
        return SimpleResource(PictureDrawable(picture))
    }

}
