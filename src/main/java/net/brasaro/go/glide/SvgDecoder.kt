/*
 * Parses an SVG stream into an AndroidSVG document for Glide. Root width and height are set to
 * 100% after parsing, and parse errors are rethrown as IOException.
 */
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
 * A resource decoder that decodes SVG into an [SVG].
 *
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    /**
     * Claims every stream, so a non-SVG source only fails later, inside decode.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            return SimpleResource(SVG.getFromInputStream(source).apply {
                // Overrides whatever size the file declares on its root element.
                setDocumentHeight("100%")
                setDocumentWidth("100%")
            })
        } catch (ex: SVGParseException) {
            // Wraps the parse error so it leaves as the IOException the decoder contract expects,
            // with the original kept as cause.
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
