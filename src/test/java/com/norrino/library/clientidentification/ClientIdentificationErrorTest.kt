/*
 * Checks how ClientIdentificationError picks an error type from its message: a known gateway code
 * anywhere in the text comes first, then a 401 in the text, and otherwise UNKNOWN.
 */
package com.norrino.library.clientidentification

import org.junit.Assert.assertEquals
import org.junit.Test

class ClientIdentificationErrorTest {

    /**
     * The status is 401 in every case, so only the message changes the result.
     */
    private fun typeOf(message: String?) = ClientIdentificationError(401, message).getErrorType()

    @Test
    fun gatewayCodesMapToTheirErrorTypeBeforeTheGeneric401() {
        assertEquals(ErrorType.CLIENT_NOT_REGISTERED, typeOf("error 40103: unknown client"))
        assertEquals(ErrorType.CLIENT_DEACTIVATED, typeOf("40006"))
        assertEquals(ErrorType.INVALID_CLIENT_SIGNATURE, typeOf("code=40108"))
        assertEquals(ErrorType.INVALID_TOKEN, typeOf("401 Unauthorized"))
        assertEquals(ErrorType.UNKNOWN, typeOf("500"))
        assertEquals(ErrorType.UNKNOWN, typeOf(null))
    }
}
