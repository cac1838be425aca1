/*
 * Describes one tweak id by section, category and type, plus optional selectable values.
 */
package net.brasaro.shell.config.acg.tweak

class ACGTweakDescriptor(val id: Int,
                         val sectionId: Int,
                         val categoryId: Int,
                         val type: ACGTweakType,
                         val selectableValues: List<String>? = null)
