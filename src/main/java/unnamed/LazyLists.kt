package unnamed

// LazyColumn: a vertically scrolling column. A content function of the lazy scope (a Transform)
// fills a Builder3 whose items are composed in order; a content taking (scope, arrangement,
// composer, changed) composes the rows itself. The eleventh argument is the column's modifier, or
// the padding (a PaddingBox) inside it.
object LazyLists {
    @JvmStatic
    fun column(
        changed: Int,
        defaults: Int,
        flingBehavior: Any?,
        arrangement: Any?,
        alignment: Any?,
        content: Any?,
        composer: Any?,
        state: Any?,
        itemAlignment: Any?,
        reverse: Any?,
        padding: Any?,
        userScrollEnabled: Boolean,
    ) {
        val c = composer as Composer
        c.startGroup(-1847711536)
        var modifier: Modifier = padding as? Modifier ?: Modifier.EMPTY
        modifier = Modifiers.scroll(modifier, state ?: Scrolling.rememberScrollState(c), true, true)
        if (padding is PaddingBox) {
            modifier = Modifiers.padding(modifier, padding.start, padding.top, padding.end, padding.bottom)
        }
        val items = if (content is Transform) Builder3(content) else null
        val policy = ColumnMeasurePolicy(
            arrangement as? HorizontalArrangement ?: Arrangements.TOP,
            itemAlignment as? HorizontalAlignment ?: Alignments.START
        )
        val body = Action4(-1847711537, false, { _: Any?, inner: Any?, innerChanged: Any? ->
            if (items != null) {
                Builder3.renderItems(items, inner as Composer)
            } else if (content is Action5) {
                content.invoke(Builder3.ITEM_SCOPE, arrangement, inner, innerChanged)
            }
            Unit
        })
        ColumnLayouts.layout(policy, modifier, body, ColumnContentScope.INSTANCE, c)
        c.endGroup(false)
    }
}
