package net.brasaro.ads.contract.widget

import net.brasaro.hokkaido.contract.widgets.api.WidgetFilterConfig

/**
 * Inline Ad
 */
interface InlineAdWidget : WidgetFilterConfig
