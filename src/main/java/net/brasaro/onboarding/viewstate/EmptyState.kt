/*
 * Single stateless object, for places that need a value but carry no data.
 */
package net.brasaro.onboarding.viewstate

object EmptyState
