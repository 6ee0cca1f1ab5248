/*
 * Holds the axis that a list is laid out along, as a public field.
 */
package unnamed

class ListLayoutConfig(@JvmField val axis: LayoutAxis)
