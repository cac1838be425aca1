/*
 * Base for context providers holding a screen that may be null; subclasses write its state into
 * the view through bind().
 */
package net.brasaro.go.dayview.util2

import net.brasaro.go.placedetail.context.screen.PlaceDetailScreen
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

abstract class ContextDataProvider : ExtensionDataProvider {

    var screen: PlaceDetailScreen? = null

    abstract fun bind()
}
