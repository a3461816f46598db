/*
 * Retrofit endpoints for the session resource: creating a session yields a parsed SessionResponse,
 * while forcing a database write and posting page details return the raw Response.
 */
package com.norrino.library.session

import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.Field
import retrofit.http.FormUrlEncoded
import retrofit.http.POST
import retrofit.http.Path

public interface SessionWebService {
    @POST("/resource/session/{id}/writetodb")
    fun postForceSessionWriteToDb(
        @Path("id") sessionId: String?, @Body fakeBody: Boolean
    ): Response

    @POST("/resource/session/v2/create")
    fun postSessionCreate(
        @Body createSessionRequest: CreateSessionRequest
    ): SessionResponse

    /**
     * Sends session ID, page and link ID as form-encoded fields, not a body.
     */
    @FormUrlEncoded
    @POST("/resource/session/detail")
    fun postSessionDetail(
        @Field("sessionId") sessionId: String?,
        @Field("page") page: String?,
        @Field("linkId") linkId: String?
    ): Response
}
