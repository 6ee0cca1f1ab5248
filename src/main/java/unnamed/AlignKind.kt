/*
 * Five align positions: two horizontal sides, two vertical sides and centre.
 */
package unnamed

enum class AlignKind { START, CENTER, END, TOP, BOTTOM }
