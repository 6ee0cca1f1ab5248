/*
 * Declares Ticker as a TickSource that adds no methods of its own.
 */
package unnamed;

public interface Ticker extends TickSource {}
