package unnamed;

/**
 * Base class of DocumentStyle; its one caller uses no member of it.
 */
public abstract class BaseStyle {
}
