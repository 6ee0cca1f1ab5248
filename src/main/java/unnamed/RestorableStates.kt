package unnamed

// Remembers a value that the init action builds on the first pass; later passes read it back.
object RestorableStates {
    @JvmStatic
    fun remember(inputs: Array<Any?>, init: Action, composer: Any?): Any? {
        val c = composer as Composer
        var value = c.rememberedValue()
        if (value === Composer.EMPTY) {
            value = init.invoke()
            c.updateRememberedValue(value)
        }
        return value
    }
}
