package net.brasaro.payments.network

import java.io.IOException

/**
 *  A generic exception that represents a server error.
 */
class PaymentsBackendError(code: Int, message: String) : IOException(message)
