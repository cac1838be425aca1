/*
 * Lists the two states a hotel search result can report.
 */
package net.brasaro.app.domain.mytravel

enum class HotelSearchResultTypeEnum {
    PENDING,
    COMPLETED
}
