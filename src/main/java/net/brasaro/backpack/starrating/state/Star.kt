/*
 * Shows one star of a rating row, an image view that swaps between three drawables supplied by its
 * owner whenever its state is assigned.
 */
package net.brasaro.backpack.starrating.state

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView

/**
 * One star of a star rating, showing the drawable of its [state].
 */
internal class Star(
    context: Context,
    private val emptyDrawable: Drawable?,
    private val halfDrawable: Drawable?,
    private val fullDrawable: Drawable?
) : AppCompatImageView(context) {

    enum class State {
        Empty,
        Half,
        Full
    }

    var state: State = State.Empty
        set(value) {
            field = value
            setImageDrawable(
                when (value) {
                    State.Empty -> emptyDrawable
                    State.Half -> halfDrawable
                    State.Full -> fullDrawable
                }
            )
        }

    init {
        // The property initializer stores Empty without running the setter, so it is assigned
        // again here to show the empty drawable at once.
        state = State.Empty
    }
}
