/*
 * Eligibility lookups for one or several spIds against a consumer, each emitting an
 * EligibilityMap.
 */
package com.obridex.androidmessaging.manager

import com.obridex.androidmessaging.model.EligibilityMap
import io.reactivex.Observable

interface MessagingManagerInterface {
    fun checkEligibility(spId: String, consumerId: String): Observable<EligibilityMap>
    fun checkBatchEligibility(spIds: List<String>, consumerId: String): Observable<EligibilityMap>
}
