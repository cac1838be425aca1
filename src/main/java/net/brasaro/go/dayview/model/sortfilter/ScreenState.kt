/*
 * The three states a screen can be in: loading, content and error.
 */
package net.brasaro.go.dayview.model.sortfilter

enum class ScreenState {
    LOADING, CONTENT, ERROR
}
