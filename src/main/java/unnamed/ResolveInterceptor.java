package unnamed;

/** Marker for an object that adjusts how a font is resolved. */
public interface ResolveInterceptor {
}
