/*
 * Wraps eligibility results keyed by string, one EligibilityDTO per key.
 */
package com.obridex.androidmessaging.model

data class EligibilityMap(
    val eligibilityMap: Map<String, EligibilityDTO>
)
