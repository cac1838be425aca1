/*
 * Marks a Logger subtype that adds no members of its own.
 */
package net.brasaro.shell.coreanalytics.logging

interface CompositeLogger : Logger
