/*
 * Domain passenger categories, which PassengerTypeEnumEntity.toModel fills one to one.
 */
package net.brasaro.app.data.mytravel.entity.rail

enum class PassengerTypeEnum {
    ADULT,
    CHILD,
    INFANT
}
