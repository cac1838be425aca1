/*
 * Contract for turning a date string into a nullable LocalDateTime.
 */
package net.brasaro.shell.deeplinking.domain.usecase

import org.threeten.bp.LocalDateTime

interface DateParser {

    fun parse(dateString: String): LocalDateTime?

}
