package net.brasaro.shell.component

import androidx.lifecycle.ViewModel

/**
 * An empty class that acts as a marker while retaining storage power through the [ViewModel]
 * class
 */
abstract class ScopedViewModel : ViewModel()
