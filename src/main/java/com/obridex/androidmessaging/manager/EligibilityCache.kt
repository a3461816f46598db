/*
 * Keeps eligibility responses per spId in memory, with one instance exposed through the
 * companion's singleton holder. It splits a requested id list into cached results and ids that
 * still need a lookup.
 */
package com.obridex.androidmessaging.manager

import com.obridex.androidmessaging.model.EligibilityDTO

class EligibilityCache {

    private val eligibilityResponses = hashMapOf<String, EligibilityDTO>()

    companion object : NoArgSingletonHolder<EligibilityCache>(::EligibilityCache)

    fun addToCache(spId: String, response: EligibilityDTO) {
        eligibilityResponses[spId] = response
    }

    /**
     * For [a, b] with only a cached, this returns ([b], {a: dto}). An uncached id that appears
     * twice in the input also appears twice in the returned list.
     */
    fun checkEligibilityCache(spIds: List<String>): Pair<List<String>, Map<String, EligibilityDTO>> {
        val cachedPros = hashMapOf<String, EligibilityDTO>()
        val returnIds = mutableListOf<String>()
        spIds.forEach {
            if(eligibilityResponses.containsKey(it)) {
                cachedPros[it] = eligibilityResponses[it]!!
            } else {
                returnIds.add(it)
            }
        }

        return Pair(returnIds, cachedPros)
    }

    /**
     * If the spId did not have an eligibility response return INELIGIBLE.
     */
    fun isEligibilePro(spid: String): Boolean {
        val procEligibility = eligibilityResponses[spid]
        return procEligibility?.eligible ?: false
    }
}
