/*
 * Single-method contract for converting one value of one type into another.
 */
package net.brasaro.app.domain.common.model

interface Mapper<in FROM, out TO> {
    fun map(from: FROM): TO
}
