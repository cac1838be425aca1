package net.brasaro.shell.viewmodel

import androidx.lifecycle.ViewModelProvider

/**
 * A ViewModel factory.
 */
public interface ViewModelFactory : ViewModelProvider.Factory
