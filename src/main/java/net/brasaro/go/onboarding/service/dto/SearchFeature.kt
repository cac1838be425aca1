package net.brasaro.go.onboarding.service.dto

/**
 * A feature asked of a place search, sent as a "features" query value; no caller names one yet.
 */
class SearchFeature
