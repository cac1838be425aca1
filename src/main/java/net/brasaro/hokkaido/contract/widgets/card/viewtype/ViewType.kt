/*
 * Closed set of view types grouped as default, interactive, static and dynamic, each with an
 * integer value.
 */
package net.brasaro.hokkaido.contract.widgets.card.viewtype

sealed class ViewType(val value: Int) {

    object Default : ViewType(0)

    /**
     * Values interleave across groups: interactive uses 1, 3, 5 and 6.
     */
    sealed class Interactive(value: Int) : ViewType(value) {
        object Primary : Interactive(1)
        object Secondary : Interactive(3)
        object Tertiary : Interactive(5)
        object Compact : Interactive(6)
    }

    sealed class Static(value: Int) : ViewType(value) {
        object StaticItem : Static(2)
    }

    sealed class Dynamic(value: Int) : ViewType(value) {
        object DynamicItem : Dynamic(4)
    }
}
