package net.brasaro.shell.logging.di

/**
 * The shell logging module's part of the app graph, merged into ShellAppComponent. Nothing is read
 * through it on its own: callers get what they need from ShellAppComponent.
 */
interface LoggingAppComponent
