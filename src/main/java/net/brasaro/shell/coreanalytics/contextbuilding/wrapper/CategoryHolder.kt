/*
 * Lets callers switch the category applied to subsequent writes.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.wrapper

interface CategoryHolder {
    fun setCurrentCategory(currentCategory: String?)
    fun reset()
}
