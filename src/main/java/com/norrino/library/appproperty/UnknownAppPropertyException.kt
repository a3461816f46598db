/*
 * Runtime exception raised when a property lookup fails, with a message naming the component and
 * property joined by a dot.
 */
package com.norrino.library.appproperty

class UnknownAppPropertyException(componentName: String, propertyName: String) : RuntimeException(
    String.format(
        "The app property: %s.%s was not found and isn't registered in the app manifest",
        componentName,
        propertyName
    )
)
