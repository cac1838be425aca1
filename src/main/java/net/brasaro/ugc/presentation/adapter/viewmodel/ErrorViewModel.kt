package net.brasaro.ugc.presentation.adapter.viewmodel

/**
 * The review flow's error item; its id is what a retry names.
 */
data class ErrorViewModel(val id: String)
