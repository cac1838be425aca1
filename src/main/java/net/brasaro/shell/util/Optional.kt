package net.brasaro.shell.util

/**
 * An Optional class to represent an optional value.
 */
class Optional<T>(private val value: T? = null) {
    /**
     * The action runs only when a non-null value is held, so of(null) behaves like empty().
     */
    fun ifPresent(action: (T) -> Unit) {
        value?.let { action(it) }
    }

    companion object {
        fun <T> of(value: T): Optional<T> {
            return Optional(value)
        }

        fun <T> empty(): Optional<T> {
            return Optional(null)
        }
    }
}
