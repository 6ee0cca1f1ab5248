package unnamed

// Shared constant values, infinity vectors and style specs.
abstract class StringDecoder {
    companion object {

        /**
         * Kept apart from DEFAULT_SIZE_B although both are 24f, so minHeight can change without
         * moving maxWidth or maxHeight.
         */
        const val DEFAULT_SIZE_A = 24f
        const val DEFAULT_SIZE_B = 24f
        /**
         * Positive infinity compares greater than every finite value and stays infinite when a
         * finite value is added; infinity minus infinity gives NaN.
         */
        val InfiniteDp = DpValue(Float.POSITIVE_INFINITY)
        val InfiniteSize = DpSize(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val InfiniteVec3 = Extent3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        val InfiniteVec4 = Extent4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        /**
         * Negative infinity compares below every finite value, so taking the max of it and any
         * real value returns the real value.
         */
        val NEGATIVE_INFINITY_1 = DpValue(Float.NEGATIVE_INFINITY)
        val NEGATIVE_INFINITY_2 = DpSize(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        val NEGATIVE_INFINITY_3 = Extent3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        val NEGATIVE_INFINITY_4 = Extent4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        // Assigned at runtime; the only non-final member here
        lateinit var currentTheme: InputSession
        /**
         * Each Action4() and StateSpec() call here builds its own instance, so none of these
         * members are identical (===) to each other.
         */
        val emptyState: Action4 = Action4()
        val endAlignment: Action4 = Action4()
        /**
         * The val fixes only the array reference; elements can still be overwritten in place, and
         * every reader sees the change.
         */
        val stringTable = arrayOf("weekly", "overlay", "hi", "divide", "default", "color", "xM", "disk", "current_theme", "triple", "child", "backHandler", "peek", "mQ", "elevation", "secondary", "Style:", "slash", "Equals", "labels", "hover", "separator", "style", "headerContentColor", "CASE", "pending", "hovered", "display", "xL", "sm", "type", "STRICT", "refresh", "value", "text", "error", "mL", "segments", "MARKDOWN", "delay", "small", "pause", "query", "accent", "mS", "enabled", "move", "fadeIn", "padding", "pairs", "open", "success", "onHover", "header", "snippets", "tone", "closed", "size", "children", "Lead:", "ELLIPSIS", "secondaryLabel", "Badge:", "SCREAMING_SNAKE", "unit", "Header:", "onSurface", "typography", "style:", "action", "md", "REMOVED", "state", "pointerOnHover", "id", "FULL", "Tone", "Checkbox(", "IN", "Size", "SQUARE", "Modifier", "disabled", "resume", "diff", "Snippet:", "Line", "Inactive", "name", "key", "Kind", "hidden", "Button(", "enter", "variant", "opacity", "matched", "toggle", "mM", "xS", "Stage", "Chart", "Label", "format", "lead", "Unknown", "Escape", "switch", "add", "Comma", "default:", "color:", "None", "style=", "dense", "Sep", "severity")
        val defaultShape = EmptyState.S0
        val defaultBorder = StateSpec()

        val borderWidth = 1f
        val paddingEnd = 16f
        val defaultFill = StateSpec()
        val fillWidth = 0f

        val accentFill = StateSpec()
        val lineWidthFloat = 20f
        val focusFill = StateSpec()
        val defaultSpacingDp = 8f
        val defaultSpecD = StateSpec()
        val cornerRadius = 16f

        val compositionSpec = SpecList()
        val hoverFill = StateSpec()
        val defaultSpecE = StateSpec()
        val idleToken = StateSpec()
        val decodeString = 12f
        val pressedFill = StateSpec()
        val rippleFill = StateSpec()
        val dragFill = StateSpec()
        val itemSpacing = 8f
        val headerFill = StateSpec()
        val footerFill = StateSpec()
        val defaultFont = InputSession()

        /**
         * Same arguments as insetsB but a separate object.
         */
        val startPadding = PaddingSpec(1f, Action4.Mode.HSL)
        val insetsB = PaddingSpec(1f, Action4.Mode.HSL)
        val insetsC = PaddingSpec(0.08f, Action4.Mode.HSL)

        val defaultInterpolator = JsonModule()
        val dividerFill = StateSpec()
        val dividerWidth = 1f
        val defaultSpecG = StateSpec()
        val overlayAlpha = 0.5f
        val scrimFill = StateSpec()
        val overlayHeight = 2f
        val selectionFill = StateSpec()
        val elevationLow = 1f

        val highlightFill = StateSpec()
        val elevationHigh = 8f
        val errorFill = StateSpec()
        val warningFill = StateSpec()
        val defaultCurve = EmptyState.S0
        val curveTension = 0.5f
        val subtleFill = StateSpec()

        val minHeight = DEFAULT_SIZE_A
        val linkFill = StateSpec()
        val visitedFill = StateSpec()
        val lineSpacing = 1.5f
        val lineHeightOffset = 1.2f
        val letterSpacing = 0f
        val defaultEasing = EmptyState.S2
        /**
         * Shares DEFAULT_SIZE_B with maxHeight, so changing that constant moves both bounds.
         */
        val maxWidth = DEFAULT_SIZE_B
        val tintFill = StateSpec()
        val shadeFill = StateSpec()
        val maxHeight = DEFAULT_SIZE_B
        val activeFill = StateSpec()
        val inactiveFill = StateSpec()
    }
}
