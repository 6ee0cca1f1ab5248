/*
 * The two axes a scroll can run along: vertical and horizontal.
 */
package unnamed

enum class ScrollOrientation { Vertical, Horizontal }
