/*
 * Adds no members to WidgetFilterConfig; it only gives inline ad tracking widgets their own type.
 */
package net.brasaro.ads.contract.widget

import net.brasaro.hokkaido.contract.widgets.api.WidgetFilterConfig

interface InlineAdTrackingWidget : WidgetFilterConfig
