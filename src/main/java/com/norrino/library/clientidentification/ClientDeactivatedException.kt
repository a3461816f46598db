/*
 * HTTP client error with status 401, thrown once the client is deactivated.
 */
package com.norrino.library.clientidentification

import com.norrino.webservice.exception.HttpClientException

class ClientDeactivatedException : HttpClientException("Client has been de-activated.", 401, Throwable())
