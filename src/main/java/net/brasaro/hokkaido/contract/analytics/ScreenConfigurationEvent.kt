/*
 * Analytics view for the combined results screen, describing which widgets and pills it shows. The
 * lists compare element by element and in order, so the same pills in a different order give an
 * unequal event.
 */
package net.brasaro.hokkaido.contract.analytics

class ScreenConfigurationEvent(val widgets: List<WidgetPosition>, val pills: List<Pill>) : AnalyticsView(ViewType.COMBINED_RESULTS_SCREEN) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is ScreenConfigurationEvent && widgets == other.widgets && pills == other.pills)
    }

    override fun hashCode(): Int {
        var result = widgets.hashCode()
        result = 31 * result + pills.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScreenConfigurationAnalyticsView(widgets=$widgets, pills=$pills)"
    }
}
