/*
 * Holds the error flag, success flag and message that Gson reads from API responses; isError and
 * isSuccess combine the two nullable flags so that a missing flag never decides the result alone.
 */
package com.drasatro.drasatro.core.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseResponse : Serializable {

    @SerializedName("error")
    private var _isError: Boolean? = null

    @SerializedName("success")
    private var _isSuccess: Boolean? = null

    @SerializedName("message")
    private var errorMessage: String = ""

    fun setErrorMessage(errorMessage: String) {
        this.errorMessage = errorMessage
    }

    fun isError() = _isError == true || _isSuccess == false

    fun getErrorMessage() = errorMessage

    /**
     * When both flags are missing, the response counts as a success; a success flag of false alone
     * makes isError true.
     */
    fun isSuccess() = (_isSuccess == true || _isSuccess == null) && _isError != true
}
