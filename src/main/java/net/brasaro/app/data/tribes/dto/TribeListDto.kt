/*
 * Wraps a tribe list response whose result list may be null.
 */
package net.brasaro.app.data.tribes.dto

data class TribeListDto(val result: List<TribeDto>?)
