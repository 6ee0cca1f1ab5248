package unnamed

/**
 * kind selects behaviour: only kind 2 overrides toString, and the write methods require target to
 * be a ComplexColor while applyTo and applyLong require a CoroutineDispatcher.
 */
class StreamingEncoder(val kind: Int, val target: Any, var fallThrough: Boolean) : Sink {
    constructor(target: ComplexColor) : this(0, target, true)

    override fun toString(): String {
        return when (kind) {
            2 -> if (fallThrough) "FALL_THROUGH" else target.toString()
            else -> super.toString()
        }
    }

    fun writeByte(v: Byte) {
        val t = target as ComplexColor
        t.append((v.toLong()).toString())
    }

    fun clearFallThrough() {
        fallThrough = false
    }

    fun endFallThrough() {
        fallThrough = false
    }

    fun visitStart() {
    }

    /**
     * Yields 0 whenever fallThrough is off. Otherwise it subtracts from r either 0 (dispatcher
     * ready) or the packed result of compute(r).
     */
    override suspend fun applyTo(l: Long, r: Long) = PackedVector(if (fallThrough) run {
        val t = target as CoroutineDispatcher
        PackedVector.subtract(r, if (t.isReady) 0L else t.compute(r).packed)
    } else 0L)

    fun writeInt(v: Int) {
        val t = target as ComplexColor
        t.append((v.toLong()).toString())
    }

    fun writeString(value: String) {
        val t = target as ComplexColor
        // Reserves room for the whole value plus opening and closing quotes, so the fast path
        // needs no further capacity checks.
        t.ensureCapacity(t.count, value.length + 2)
        val buf = t.buffer as CharArray
        val start = t.count
        val first = start + 1
        buf[start] = '"'
        val len = value.length
        value.toCharArray(buf, first, 0, len)
        val end = len + first
        for (i in first until end) {
            val markers = JsonEscaper.markers
            // Fast path copies the raw chars first. The first char with a nonzero marker switches
            // to the escaping loop, which rewrites from that char on.
            if (buf[i].code < markers.size && markers[buf[i].code].toInt() != 0) {
                // A character needs escaping: write the rest of the string with escapes
                var pos = i
                // i - first maps the buffer position back to the index in value. Chars before it
                // are kept as already copied.
                for (j in i - first until value.length) {
                    // Two slots cover a plain char or a backslash pair. Table escapes reserve
                    // their own length below.
                    t.ensureCapacity(pos, 2)
                    val ch = value[j]
                    val escapeMarkers = JsonEscaper.markers
                    if (ch.code < escapeMarkers.size) {
                        val marker = escapeMarkers[ch.code].toInt()
                        if (marker == 0) {
                            (t.buffer as CharArray)[pos++] = ch
                        } else if (marker == 1) {
                            // Every char marked 1 must have an entry in escapes, or this throws.
                            val escaped = JsonEscaper.escapes[ch.code]!!
                            t.ensureCapacity(pos, escaped.length)
                            escaped.toCharArray(t.buffer as CharArray, pos, 0, escaped.length)
                            pos += escaped.length
                            t.count = pos
                        } else {
                            val chars = t.buffer as CharArray
                            chars[pos] = '\\'
                            chars[pos + 1] = marker.toChar()
                            pos += 2
                            t.count = pos
                        }
                    } else {
                        (t.buffer as CharArray)[pos++] = ch
                    }
                }
                t.ensureCapacity(pos, 1)
                (t.buffer as CharArray)[pos] = '"'
                t.count = pos + 1
                return
            }
        }
        // No char needed escaping. With count 5 and value "ab", the quotes go at 5 and 8, and
        // count becomes 9.
        buf[end] = '"'
        t.count = end + 1
    }

    fun setFallThrough() {
        fallThrough = true
    }

    fun writeShort(v: Short) {
        val t = target as ComplexColor
        t.append((v.toLong()).toString())
    }

    override fun applyLong(l: Long, r: Long, opcode: Int): Long {
        // Yields 0 when fallThrough is off or the dispatcher's source is empty.
        return if (fallThrough.not() || (target as CoroutineDispatcher).source.isEmpty()) 0L else {
            return (target as CoroutineDispatcher).fromRaw((target as CoroutineDispatcher).convert((target as CoroutineDispatcher).source.transform((target as CoroutineDispatcher).convert((target as CoroutineDispatcher).toRaw(r)))))
        }
    }

    fun visitEnd() {
    }

    fun writeChar(c: Char) {
        val t = target as ComplexColor
        t.ensureCapacity(t.count, 1)
        (t.buffer as CharArray)[t.count++] = c
    }

    fun writeLong(v: Long) {
        val t = target as ComplexColor
        t.append(v.toString())
    }
}
