/*
 * Converts the prediction service's result DTO into the PricePredictionInfo domain model. map is
 * the only public entry, and it builds the slope, the bullet points and the opinion through
 * private helpers. String codes become enum constants by exact, case-sensitive match. An unknown
 * slope type, primary action or text color throws a RuntimeException subclass out of map, while an
 * unknown icon type falls back to UNKNOWN.
 */
package net.brasaro.priceprediction.domain.mapper

import net.brasaro.priceprediction.core.model.PricePredictionInfo
import net.brasaro.priceprediction.core.model.PricePredictionInfo.BulletPoint
import net.brasaro.priceprediction.core.model.PricePredictionInfo.BulletPoint.IconType
import net.brasaro.priceprediction.core.model.PricePredictionInfo.Opinion
import net.brasaro.priceprediction.core.model.PricePredictionInfo.Slope
import net.brasaro.priceprediction.core.model.PricePredictionInfo.Slope.SlopePoint
import net.brasaro.priceprediction.core.model.PricePredictionInfo.Slope.SlopeType
import net.brasaro.priceprediction.data.dto.NostradamusResult

class DataTransferObjectMapper {
    /**
     * Used for both point legends and point values. For example, "active" in lower case matches
     * nothing and throws UnknownTextColorException.
     */
    private fun parseTextColor(value: String): SlopePoint.TextColor {
        return when (value) {
            "NEUTRAL" -> SlopePoint.TextColor.NEUTRAL
            "BACKGROUND" -> SlopePoint.TextColor.BACKGROUND
            "ACTIVE" -> SlopePoint.TextColor.ACTIVE
            else -> throw UnknownTextColorException(value)
        }
    }

    /**
     * Keeps one SlopePoint per DTO point, in the same order. A point whose legend or value is null
     * gets null in that place rather than being dropped, so an empty points list yields a slope
     * with no points.
     */
    private fun mapSlopeData(data: NostradamusResult.SlopeData): Slope {
        val slopeType = parseSlopeType(data.slopeType)
        val legend = data.points.map {
            val legendDto = it.legend
            var mappedLegend: SlopePoint.PointLegend? = null
            if (legendDto != null) {
                mappedLegend = SlopePoint.PointLegend(
                        legendDto.text,
                        parseTextColor(legendDto.textColor))
            }

            val valueDto = it.value
            var value: SlopePoint.PointValue? = null
            if (valueDto != null) {
                value = SlopePoint.PointValue(
                        valueDto.text,
                        parseTextColor(valueDto.textColor),
                        valueDto.value)
            }

            SlopePoint(
                    value,
                    mappedLegend
            )
        }

        return Slope(
                slopeType,
                legend)
    }

    /**
     * Any string outside these six codes aborts the whole mapping with UnknownSlopeTypeException.
     */
    private fun parseSlopeType(value: String): SlopeType {
        return when (value) {
            "IN_RISE" -> SlopeType.IN_RISE
            "NO_PRICE" -> SlopeType.NO_PRICE
            "NO_PREDICTION" -> SlopeType.NO_PREDICTION
            "BEFORE_DROP" -> SlopeType.BEFORE_DROP
            "BEFORE_RISE" -> SlopeType.BEFORE_RISE
            "NO_SIGNIFICANT_CHANGE" -> SlopeType.NO_SIGNIFICANT_CHANGE
            else -> throw UnknownSlopeTypeException(value)
        }
    }

    /**
     * Only two actions are recognised; any other code throws UnknownPrimaryActionException.
     */
    private fun parsePrimaryAction(value: String): Opinion.PrimaryAction {
        return when (value) {
            "VIEW_FLIGHTS" -> Opinion.PrimaryAction.VIEW_FLIGHTS
            "WATCH_PRICES" -> Opinion.PrimaryAction.WATCH_PRICES
            else -> throw UnknownPrimaryActionException(value)
        }
    }

    /**
     * Unlike the other parsers, this one never throws. A new or misspelled code, such as "trend"
     * in lower case, maps to IconType.UNKNOWN, so one bad icon does not fail the whole result.
     */
    private fun parseIconType(value: String): IconType {
        return when (value) {
            "QUESTION_MSG" -> IconType.QUESTION_MSG
            "TREND_WILL_RISE" -> IconType.TREND_WILL_RISE
            "TREND_STEADY" -> IconType.TREND_STEADY
            "TREND_DOWN" -> IconType.TREND_DOWN
            "TREND" -> IconType.TREND
            "TIME" -> IconType.TIME
            "TICKET" -> IconType.TICKET
            "THUMBS_UP" -> IconType.THUMBS_UP
            "THUMBS_DOWN" -> IconType.THUMBS_DOWN
            "DEPARTURE" -> IconType.DEPARTURE
            "ARROW_UP" -> IconType.ARROW_UP
            "ARROW_STRAIGHT" -> IconType.ARROW_STRAIGHT
            "ARROW_FLUCTUATION" -> IconType.ARROW_FLUCTUATION
            "ARROW_DOWN" -> IconType.ARROW_DOWN
            "ALERT_ACTIVE" -> IconType.ALERT_ACTIVE
            "CURRENCY" -> IconType.CURRENCY
            "CITY" -> IconType.CITY
            else -> IconType.UNKNOWN
        }
    }

    /**
     * Copies the title, the subtitle and the four display flags unchanged; only the primary action
     * is converted.
     */
    private fun mapOpinionData(data: NostradamusResult.OpinionData): Opinion {
        return Opinion(
                data.title,
                data.subtitle,
                parsePrimaryAction(data.primaryAction),
                data.hasTimer,
                data.isDismissable,
                data.hasBackground,
                data.hasFooter)
    }

    private fun mapBulletPoints(bulletPoints: List<NostradamusResult.BulletPointData>): List<BulletPoint> {
        return bulletPoints.map {
            BulletPoint(
                    parseIconType(it.iconType),
                    it.text,
                    it.subtitle)
        }
    }

    /**
     * Arguments are evaluated left to right, so the slope is mapped first. When several codes are
     * unknown, the exception raised comes from the slope before the opinion. Bullet points never
     * throw.
     */
    fun map(dto: NostradamusResult): PricePredictionInfo {
        return PricePredictionInfo(
                mapSlopeData(dto.slope),
                mapBulletPoints(dto.bulletPoints),
                mapOpinionData(dto.opinion)
        )
    }

    /**
     * Each exception embeds the rejected code in its message, e.g. "Unknown slope data type
     * RISING".
     */
    class UnknownSlopeTypeException(type: String) : RuntimeException("Unknown slope data type $type")
    class UnknownPrimaryActionException(primaryAction: String) : RuntimeException("Unknown primary action $primaryAction")
    class UnknownTextColorException(textColor: String) : RuntimeException("Unknown text color $textColor")
}
