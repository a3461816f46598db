/*
 * Maps the message of a parsed 401 error body to an error type by searching it for code
 * substrings.
 */
package com.norrino.library.clientidentification

/**
 * This class represent the grammar/JSON body for the error
 */
data class ClientIdentificationError(
  val statusId: Int = 0,
  val message: String?,
) {

  fun getErrorType(): ErrorType {
    // Order matters: specific codes are checked before plain "401", which "40103", "40104" and
    // "40108" also contain. For example, "40104" gives CLIENT_DEACTIVATED, and a null message
    // gives UNKNOWN.
    return if (message?.contains("40103") == true || message?.contains("40005") == true) {
      ErrorType.CLIENT_NOT_REGISTERED
    } else if (message?.contains("40104") == true || message?.contains("40006") == true) {
      ErrorType.CLIENT_DEACTIVATED
    } else if (message?.contains("40108") == true || message?.contains("40003") == true) {
      ErrorType.INVALID_CLIENT_SIGNATURE
    } else if (message?.contains("401") == true) {
      ErrorType.INVALID_TOKEN
    } else {
      ErrorType.UNKNOWN
    }
  }
}
