/*
 * A subtype of `PageSource` that adds no members of its own.
 */
package unnamed;

public interface PageSource2 extends PageSource {}
