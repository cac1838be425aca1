/*
 * Fixes the ErrorEventFactory type parameter to plain ErrorEvent rather than a subtype.
 */
package net.brasaro.shell.coreanalytics.errorhandling

interface GeneralErrorEventFactory : ErrorEventFactory<ErrorEvent>
