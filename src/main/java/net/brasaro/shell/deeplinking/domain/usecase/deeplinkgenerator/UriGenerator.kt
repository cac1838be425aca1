/*
 * Named item that turns a parameter of type T into a link string.
 */
package net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator

import net.brasaro.shell.deeplinking.domain.usecase.NamedItem

interface UriGenerator<in T> : NamedItem {

    fun generate(param: T): String
}
