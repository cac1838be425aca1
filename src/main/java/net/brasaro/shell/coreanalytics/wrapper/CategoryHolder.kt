/*
 * Lets a wrapped analytics context take a category for later keys and clear it.
 */
package net.brasaro.shell.coreanalytics.wrapper

interface CategoryHolder {
    fun setCurrentCategory(currentCategory: String?)
    fun reset()
}
