/*
 * Wraps a delegate predicate and copies its enabled flag once, at construction. Both match entry
 * points call the abstract compute directly, while cachedMatch memoizes results for each thread.
 */
package unnamed;

import java.util.Map;

/** Caching predicate with thread-local caches. */
public abstract class CachingPredicate extends TermPredicate {
  public final  TermPredicate delegate;
  public final ThreadLocal cache
      = ThreadLocal.withInitial( new SwitchSupplier(6));
  public boolean enabled;

  public CachingPredicate( TermPredicate delegate) {
    this.delegate = delegate;
    enabled = delegate.isEnabled();
  }

  @Override
  public boolean matches(ConcreteTerm location, ConcreteTerm element) {
    return compute( location, element );
  }

  @Override
  public final boolean matchesAgainst(
      ConcreteTerm location,
      PatternTerm pattern) {
    return compute(location, pattern);
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  public abstract boolean compute(ConcreteTerm location, Term pattern);

  public final boolean cachedMatch(ConcreteTerm location, Term term) {
    // Looks up location, then term, in the calling thread's map. On a miss it stores the
    // FunctionApplier's result, so each pair is evaluated once per thread.
    return (Boolean) ((Map) ((Map) cache.get())
        .computeIfAbsent(location, new SwitchFunction(5)))
        .computeIfAbsent(term, new FunctionApplier(this, location));
  }

  @Override
  public void clear() {
    // Drops only the calling thread's cache; other threads keep theirs.
    cache.remove();
    delegate.clear();
  }
}
