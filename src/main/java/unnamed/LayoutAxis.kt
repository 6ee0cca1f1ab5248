/*
 * The two axes a layout can run along: horizontal or vertical.
 */
package unnamed

enum class LayoutAxis { Horizontal, Vertical }
