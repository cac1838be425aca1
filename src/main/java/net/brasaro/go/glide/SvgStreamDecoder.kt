package net.brasaro.go.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Decodes an SVG stream, setting the document width/height to 100%
 * so the SVG is rendered properly.
 */
class SvgStreamDecoder : ResourceDecoder<InputStream, SVG> {
    /**
     * The requested width and height are ignored; sizing comes from the 100% document size set
     * below.
     */
    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            val svg = SVG.getFromInputStream(source)

            // by setting these attributes, the original aspect ratio is kept if width or height is missing
            svg.setDocumentWidth("100%")
            svg.setDocumentHeight("100%")
            return SimpleResource(svg)
        } catch (svgParseException: SVGParseException) {
            throw IOException("Cannot load SVG from stream", svgParseException)
        }

    }

    override fun handles(source: InputStream, options: Options): Boolean {
        // every stream is accepted
        return true
    }
}
