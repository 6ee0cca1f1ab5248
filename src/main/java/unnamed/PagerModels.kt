/*
 * Gives each composition position one Model, created with firstIndex and offset at 0 on the first
 * pass and kept in the composer's remembered slot.
 */
package unnamed

// Remembers a scroll position model across compositions.
object PagerModels {
    class Model {
        @JvmField var firstIndex: Int = 0
        @JvmField var offset: Int = 0
    }

    @JvmStatic
    fun rememberPagerModel(composer: Any?): Model {
        val c = composer as Composer
        var value = c.rememberedValue()
        // Composer.EMPTY marks an unset slot; later passes get the same Model back, so changes to
        // its fields survive recomposition.
        if (value === Composer.EMPTY) {
            value = Model()
            c.updateRememberedValue(value)
        }
        return value as Model
    }
}
