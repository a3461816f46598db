/*
 * Decides whether a possibly null token may be reused, and can also require its JWT claims to
 * parse.
 */
package com.norrino.library.clientidentification

import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jwts

/**
 * Null tokens and tokens already flagged invalid are rejected; a failed parse also flags the token
 * so later checks fail fast.
 */
internal fun ClientToken?.isTokenUsable(isTokenValidationEnabled: Boolean): Boolean {
    if(this?.isValid == false || this?.tokenString == null ) {
        this?.isValid = false
        return false
    }

    if(isTokenValidationEnabled){
        // Cuts the signature after the last dot and keeps the dot, so "h.c.s" becomes "h.c." and
        // parses as an unsigned JWT.
        val jwtTokenUnsignedIndex = this.tokenString.lastIndexOf('.')
        val jwtTokenUnsigned = this.tokenString.substring(0, jwtTokenUnsignedIndex + 1)
        val canParse = try { (Jwts.parser().parseClaimsJwt(jwtTokenUnsigned).body as Claims).expiration; true } catch (e : Throwable){false}
        if(!canParse){
            this.isValid = false
            return false
        }
    }

    return this.isValid
}
