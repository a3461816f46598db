/*
 * Lead types carried by compose details and passed when starting conversations.
 */
package com.obridex.inbox.compose.data

enum class LeadType {
    AngiesList,
    ObriDex,
    Handy
}
