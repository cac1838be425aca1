/*
 * Merges two resource ID maps; when both have the same key, IdentityModule's value wins.
 */
package net.brasaro.shell.localization.manager

internal val resourceIds: Map<String, Int> = FlexibilityDisclaimerData.resourceIds + IdentityModule.resourceIds
