package net.brasaro.shell.di

/**
 * The shell's own internal bindings, merged into ShellAppComponent. Nothing is read through it on
 * its own; ShellAppComponent declares the members its callers use.
 */
interface ShellInternalAppComponent
