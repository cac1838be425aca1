package net.brasaro.shell.ui.view.webview.form

/**
 * A form to submit to [url]: its fields, the HTTP method ("GET", "POST", ...) and the encoding
 * type of the body.
 */
data class FormParam(
    val url: String,
    val data: Map<String, String>,
    val method: String,
    val contentType: String
)
