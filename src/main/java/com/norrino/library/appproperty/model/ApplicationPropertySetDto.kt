/*
 * Groups property data objects into collections keyed by string.
 */
package com.norrino.library.appproperty.model

class ApplicationPropertySetDto {
  var properties = HashMap<String, Collection<ApplicationPropertyDto>>()
}
