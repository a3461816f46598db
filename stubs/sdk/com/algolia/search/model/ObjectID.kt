// Stand-in for Algolia InstantSearch 2.x and the parts of the Algolia search client it uses (not served by any registry): written from the project's callers.
package com.algolia.search.model

/** The id of a record. */
data class ObjectID(val raw: String) {
    override fun toString(): String = raw
}
