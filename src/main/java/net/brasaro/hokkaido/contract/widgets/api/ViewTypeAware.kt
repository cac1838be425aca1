/*
 * Exposes a ViewType so implementers can be matched by view type.
 */
package net.brasaro.hokkaido.contract.widgets.api

import net.brasaro.hokkaido.contract.widgets.card.viewtype.ViewType

interface ViewTypeAware {
    val viewType: ViewType
}
