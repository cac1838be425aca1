/*
 * Each call reloads the schema from assets, decodes the input and hands the first matching page to
 * the formatter chosen by ApplinkFormatterFactory. Every failure path returns the input string
 * unchanged.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import net.brasaro.shell.deeplinking.domain.usecase.urimapping.LinkConverter

/*
 * Converts a web URI to a deeplink, using the schema read from the app's assets at schemaPath
 * to find the page whose regex matches the URI.
 */
class DeeplinkSchemaConverter(private val context: Context, private val schemaPath: String) : LinkConverter {
    override fun convert(deeplink: String): String {
        // The schema is parsed on every call. A missing or unreadable asset prints the stack trace
        // and returns the input.
        val schema: AppLinkSchema = try {
            val yamlMapper = ObjectMapper()
            yamlMapper.readValue(context.assets.open(schemaPath), AppLinkSchema::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            return deeplink
        }

        val url: URL = try {
            // The input is percent-decoded before parsing. A bad escape or a malformed URL returns
            // the input.
            URL(URLDecoder.decode(deeplink, "UTF-8"))
        } catch (e: MalformedURLException) {
            return deeplink
        } catch (e: IllegalArgumentException) {
            return deeplink
        }

        schema.pagesMap.forEach { (key, page) ->
            try {
                // Regexes are tested against the path joined with the fragment, and matches
                // requires the whole string to fit. Pages are tried in map order, and the first
                // hit returns.
                if (page.regex.any { url.path.orEmpty() + url.ref?.trimStart(*charArrayOf()).orEmpty() matches it.toRegex() }) {
                    val formatter = ApplinkFormatterFactory.createFormatter(key, page)
                    return formatter?.format(url) ?: deeplink
                }
            } catch (ex: Exception) {
                return deeplink
            }

        }

        return deeplink
    }
}
