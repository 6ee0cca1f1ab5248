package dev.pelrivio.core.features.core

// A feature that a user switches on or off. init() runs onInit once, and only while the switch is
// on; the switch starts at getDefaultValue() until the user sets it.
abstract class SwitchFeature {
    private var value: Boolean? = null

    @Volatile
    var initialized: Boolean = false
        private set

    open fun getDefaultValue(): Boolean = false

    open fun isEnabled(): Boolean = value ?: getDefaultValue()

    fun setEnabled(enabled: Boolean) {
        value = enabled
        if (enabled) init()
    }

    abstract fun onInit()

    fun init() {
        if (initialized || !isEnabled()) return
        synchronized(this) {
            if (initialized) return
            initialized = true
        }
        onInit()
    }
}
