/*
 * One-way conversion of a FROM value into a TO value, marked deprecated.
 */
package net.brasaro.app.domain.common.mapping

@Deprecated("Please use net.brasaro.shell.util.mappers.Mapper", ReplaceWith("Mapper", "net.brasaro.shell.util.mappers"))
interface Mapper<in FROM, out TO> {

    fun map(input: FROM): TO
}
