package com.norrino.library.appproperty

import com.norrino.library.appproperty.model.AppProperty

/**
 * This holds all information about what properties exist in a particular application.
 * Concrete subclasses define their own properties.
 */
abstract class CommonAppPropertyManifest {
    open var properties: MutableList<AppProperty> = ArrayList()

    init {
        // Defaults come first, so findProperty returns them over a later property with the same
        // key. defineProperties runs from this base constructor, before the subclass's own
        // initializers.
        loadDefaults()
        defineProperties()
    }

    /**
     * Called on construction. All concrete classes must implement this.
     */
    protected abstract fun defineProperties()

    fun findProperty(componentName: String, propertyName: String): AppProperty? {
        for (property in properties) {
            if (property.key == AppProperty.buildKey(
                    componentName,
                    propertyName
                )
            ) {
                return property
            }
        }
        return null
    }

    fun getPropertyNames(): Set<String> {
        // Keeps insertion order and drops repeated component names. This set becomes the fetchAll
        // request body.
        val names: MutableSet<String> = LinkedHashSet()
        for (property in properties) {
            names.add(property.componentName)
        }
        return names
    }

    /**
     * Adds the default properties. Called on construction before [defineProperties].
     */
    protected fun loadDefaults() {
        addProperty(
            PACKAGE_NAME,
            TOKEN_VALIDATION_KEY,
            TOKEN_VALIDATION_ENABLED.toString()
        )
    }

    protected fun addProperty(componentName: String, keyName: String, value: String) {
        val property = AppProperty(componentName, keyName)
        // The value is held as a string, so a Boolean default becomes "true" or "false".
        property.value = value
        properties.add(property)
    }

    companion object {
        const val PACKAGE_NAME = "com.obridex.mobileapps"
        const val TOKEN_VALIDATION_KEY = "android.client.side.token.validation"
        const val TOKEN_VALIDATION_ENABLED = true
    }
}
