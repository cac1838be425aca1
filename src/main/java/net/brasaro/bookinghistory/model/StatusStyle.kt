/*
 * Three styles, each paired with a flight or hotel item's status text.
 */
package net.brasaro.bookinghistory.model

enum class StatusStyle { DEFAULT, SUCCESS, ERROR }
