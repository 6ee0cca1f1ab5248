package unnamed;

/** The base of option holders (method-matcher conditions, Options2); it holds nothing itself. */
public abstract class BaseOptions {
}
