/*
 * Bare activity whose only work on creation is the base setup followed by applying the AppCompat
 * theme.
 */
package net.brasaro.backpack.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import net.brasaro.backpack.R

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_AppCompat)
    }
}
