/*
 * Routes tag and message pairs to android.util.Log, turning a null message into an empty string,
 * and maps LogLevel values onto Log's levels. The composable log(...), also reachable as
 * text(...), packs its arguments into a TextNodeSpec. Only when the text or the spec changed does
 * it create or reuse a layout node and set its modifier and spec through NodeUpdater; otherwise it
 * skips the group. It registers itself as the restart lambda, so the composer can call it again.
 */
package unnamed

import android.util.Log

/**
 * The app's log facade (tag + message to the Android log) and the Text composable the screens
 * call as log(...)/text(...): it emits a layout node that shows the text.
 */
object Logger {
    @JvmStatic
    fun getInstance(): Logger = this

    @JvmStatic
    fun logDebug(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun logInfo(tag: String?, message: String?) {
        Log.i(tag, message ?: "")
    }

    @JvmStatic
    fun logWarning(tag: String?, message: String?) {
        Log.w(tag, message ?: "")
    }

    @JvmStatic
    fun warn(tag: String?, message: String?) {
        Log.w(tag, message ?: "")
    }

    @JvmStatic
    fun logError(tag: String?, message: String?) {
        Log.e(tag, message ?: "")
    }

    @JvmStatic
    fun logErrorWithThrowable(tag: String?, message: String?, error: Throwable?) {
        Log.e(tag, message ?: "", error)
    }

    /** One log line at the given level. */
    @JvmStatic
    fun log(level: LogLevel, tag: String?, message: String?) {
        when (level) {
            LogLevel.VERBOSE -> Log.v(tag, message ?: "")
            LogLevel.DEBUG -> Log.d(tag, message ?: "")
            // SUCCESS has no level of its own in android.util.Log, so it is logged at info level.
            LogLevel.INFO, LogLevel.SUCCESS -> Log.i(tag, message ?: "")
            LogLevel.WARN -> Log.w(tag, message ?: "")
            LogLevel.ERROR -> Log.e(tag, message ?: "")
        }
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, lineHeight,
     * overflow, softWrap, maxLines, minLines, style): a node showing the text.
     */
    @JvmStatic
    fun log(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        composer.startRestartGroup(-1206421001)
        // Bit 4 marks the text as changed and bit 2 as unchanged; the chosen bit is OR'd onto the
        // caller's flags.
        val dirty = changed or (if (composer.changed(text)) 4 else 2)
        // A maxLines of 0 or less means no limit and is stored as Int.MAX_VALUE. A null text is
        // shown as empty.
        val spec = TextNodeSpec(
            text ?: "", color, fontSize, fontStyle, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
            if (maxLines <= 0) Int.MAX_VALUE else maxLines, minLines, style
        )
        // (dirty and 3) is 2 only when the caller added no low bits and the text is unchanged. For
        // example, caller flags 1 give 3, which forces execution even if the spec is equal.
        if (composer.shouldExecute(dirty and 1, composer.changed(spec) || (dirty and 3) != 2)) {
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(Keys.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(Keys.SET_MODIFIER, composer, modifier ?: Modifier.EMPTY)
            NodeUpdater.set(TEXT_SETTER, composer, spec)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // The restart lambda calls log again with the same arguments and changed or 1. Because bit
        // 1 is then set, (dirty and 3) is never 2, so the body runs.
        composer.endRestartGroup().updateScope(object : SuspendFunction2 {
            override fun invoke(first: Any?, second: Any?): Any? {
                log(
                    text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, lineHeight, overflow,
                    softWrap, maxLines, minLines, style, first as Composer, changed or 1, changed1, defaults
                )
                return kotlin.Unit
            }
        })
    }

    /**
     * Alias of the composable log with identical parameters.
     */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = log(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults
    )

    /** Sets the text of a text node. */
    @JvmField
    val TEXT_SETTER = NodeSetter(NodeSetter.TEXT)

    /** What a text node shows and how. */
    data class TextNodeSpec(
        val text: String, val color: Long, val fontSize: Long, val fontStyle: Any?, val fontWeight: Any?,
        val letterSpacing: Long, val lineHeight: Long, val overflow: Int, val softWrap: Boolean, val maxLines: Int,
        val minLines: Int, val style: Any?
    )
}
