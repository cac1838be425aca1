package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

/**
 * Represents an APP Event for Grappler, including a GUID that marks each event uniquely,
 * a category and the schema's name.
 */
abstract class GrapplerEvent(val guid: String, val category: String, val schema: String)
