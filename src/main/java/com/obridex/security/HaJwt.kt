/*
 * Declares two operations as deferred Rx singles: parsing signed JWTs into claims, and building
 * signed tokens from optional header, payload or claim fields.
 */
package com.obridex.security

import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.reactivex.Single
import java.util.Date

interface HaJwt {

    fun parseJWT(jwt: String): Single<Jws<Claims>>

    fun generateJWT(
        headers: Map<String, Any>?,
        payload: String?,
        expiration: Date?,
        issuer: String?,
        claims: Map<String, Any>?,
        subject: String?,
        issuedAt: Date?
    ): Single<String>
}
