/*
 * A two-valued outcome of a load: it either succeeded or failed.
 */
package unnamed

enum class LoadStatus { SUCCESS, FAILED }
