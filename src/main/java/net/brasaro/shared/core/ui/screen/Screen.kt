package net.brasaro.shared.core.ui.screen

/**
 * Marks a fragment as a screen of its own. The booking details screens implement it; nothing is
 * asked of them beyond being one.
 */
interface Screen
