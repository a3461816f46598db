/*
 * Suspends to load compose details; a successful result may hold null.
 */
package com.obridex.inbox.compose.data

interface ComposeMessageDetailsRepository {
    suspend fun getComposeMessageDetails(): Result<List<ComposeMessageDetails>?>
}
