/*
 * Plain data holder for one property's description, flag, type, label, tags and numeric ids, with
 * lists that are filled in place.
 */
package com.norrino.library.appproperty.model

import androidx.annotation.Size

class ApplicationPropertyDto {
  var description: String = ""
  var enabled: Boolean = false
  var type: String = ""
  var label: String = ""

  @Size(min = 1)
  var tags: MutableList<String> = mutableListOf()
    set(value) {
      field.clear()
      field.addAll(value)
    }

  var ids: MutableList<Int> = mutableListOf()
    set(value) {
      field.clear()
      field.addAll(value)
    }

  fun addTag(value: String) {
    tags.add(value)
  }

  fun addId(value: Int) {
    ids.add(value)
  }
}
