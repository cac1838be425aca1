/*
 * Builds a link string from a fixed scheme, the generator's name as authority, subclass-added
 * query parameters, and finally a trailing creator parameter.
 */
package net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator

import android.net.Uri

abstract class AbstractDeeplinkGenerator<T> : UriGenerator<T> {

    override fun generate(param: T): String {
        val builder = Uri.Builder()
            .scheme("skyscanner")
            .authority(name)

        addParameters(builder, param)

        builder.appendQueryParameter("creator", "androidapp")
        return builder.build().toString()
    }

    abstract protected fun addParameters(builder: Uri.Builder, param: T)
}
