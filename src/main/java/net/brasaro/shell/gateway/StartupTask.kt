/*
 * Marker subtype of Task for work run at startup, such as ProcessStartEventGateway.
 */
package net.brasaro.shell.gateway

interface StartupTask : Task
