/*
 * Describes one tweakable configuration: id, section, category, type and optional choices.
 */
package net.brasaro.shell.acg.tweak

class ACGTweakDescriptor(val id: Int, val sectionId: Int, val categoryId: Int, val type: ACGTweakType, val selectableValues: List<String>? = null) {}
