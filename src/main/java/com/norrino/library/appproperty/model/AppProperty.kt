/*
 * Holds one configuration property of a component as either a single string or a list of strings.
 * It reads the first entry as a string, boolean, double or int, and returns the caller's default
 * when parsing throws.
 */
package com.norrino.library.appproperty.model

class AppProperty(var componentName: String, var propertyName: String) {
  var value: String = ""
  var values: List<String> = ArrayList<String>()

  /**
   * Falls back to a one-element list of value when values is empty, so a property set through
   * either field reads the same way.
   */
  val valuesOrDefault: List<String>
    get() = if (values.isEmpty()) listOf(value) else values

  fun booleanOrDefault(defaultValue: Boolean): Boolean =
    try {
      firstValue.toBoolean()
    } catch (e: Exception) {
      defaultValue
    }

  val qualifiedKey: String
    get() = buildKey(componentName, propertyName)

  fun doubleOrDefault(defaultValue: Double): Double =
    try {
      firstValue.toDouble()
    } catch (e: Exception) {
      defaultValue
    }

  val firstValue: String
    get() = if (valuesOrDefault.isNotEmpty()) valuesOrDefault[0] ?: "" else ""

  /**
   * For example, value "42" with no values gives 42, while "4.2" fails toInt and returns
   * defaultValue.
   */
  fun intOrDefault(defaultValue: Int): Int =
    try {
      firstValue.toInt()
    } catch (e: Exception) {
      defaultValue
    }

  val key: String
    get() = "$componentName:::$propertyName"

  companion object {

    /**
     * Builds the same component:::property text as key and qualifiedKey, so callers can form a
     * lookup key without an instance.
     */
    @JvmStatic
    fun buildKey(componentName: String, propertyName: String): String {
      return "$componentName:::$propertyName"
    }
  }
}
