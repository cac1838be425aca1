package net.brasaro.go.onboarding.service.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The date suggestions response of the onboarding service; nothing reads a field of it yet, so
 * every key is ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DateSuggestionsResult
