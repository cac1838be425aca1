/*
 * Lets implementers expose one ParentPicker through a read-only property.
 */
package net.brasaro.carhire.analytics2

import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker

interface ParentPickerProvider {
    val parentPicker: ParentPicker
}
