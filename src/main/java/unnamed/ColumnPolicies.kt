package unnamed

// Builds the measure policy of a column from its vertical arrangement and horizontal alignment.
object ColumnPolicies {
    data class Policy(@JvmField val arrangement: Any?, @JvmField val alignment: Any?)

    @JvmStatic
    fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): Policy {
        val c = composer as Composer
        var value = c.rememberedValue()
        if (value === Composer.EMPTY || value != Policy(arrangement, alignment)) {
            value = Policy(arrangement, alignment)
            c.updateRememberedValue(value)
        }
        return value as Policy
    }
}
