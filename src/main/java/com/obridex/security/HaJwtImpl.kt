/*
 * Implements the JWT contract with the jjwt library. It verifies tokens with the keystore's public
 * key and signs new ones with its private key using RS512. Both operations run inside
 * Single.fromCallable, so the keystore is only touched once a subscriber arrives.
 */
package com.obridex.security

import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.reactivex.Single
import java.util.Date

open class HaJwtImpl(private val keystore: Keystore) : HaJwt {
    /**
     * Parsing fails the Single with an error if the signature does not verify against the public
     * key, or if the token is malformed or expired.
     */
    override fun parseJWT(jwt: String): Single<Jws<Claims>> {
        return Single.fromCallable {
            Jwts.parser()
                .setSigningKey(keystore.getPublicKey())
                .parseClaimsJws(jwt)
        }
    }

    override fun generateJWT(
        headers: Map<String, Any>?,
        payload: String?,
        expiration: Date?,
        issuer: String?,
        claims: Map<String, Any>?,
        subject: String?,
        issuedAt: Date?
    ): Single<String> {
        return Single.fromCallable {
            // A raw payload and a claims map cannot both be set; passing both fails the Single
            // with IllegalArgumentException.
            require(!(payload != null && claims != null)) { "Payload and Claims are mutually exclusive" }
            require(!(claims != null && payload != null)) { "Payload and Claims are mutually exclusive" }

            val builder = Jwts.builder()
            headers?.let {
                builder.setHeader(headers)
            }
            payload?.let {
                builder.setPayload(payload)
            }
            // Claims, expiration, issuer, subject and issue time are applied only when there is no
            // raw payload, so with a payload they are silently ignored.
            if (payload == null) {
                claims?.let { builder.addClaims(claims) }
                expiration?.let {
                    builder.setExpiration(expiration)
                }
                issuer?.let {
                    builder.setIssuer(issuer)
                }
                subject?.let {
                    builder.setSubject(subject)
                }
                issuedAt?.let {
                    builder.setIssuedAt(issuedAt)
                }
            }
            // Signs the token and serializes it to the compact dotted string form.
            builder.signWith(keystore.getPrivateKey(), SignatureAlgorithm.RS512).compact()
        }
    }
}
