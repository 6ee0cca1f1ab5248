/*
 * Holds a bundle of client configuration objects in public final fields. The full constructor
 * copies its arguments, fills timeout, deadline, logger and codec with fixed defaults that no
 * argument can change, and builds a SettingsState from the finished object last. The short
 * constructor chains to the full one: it picks the executor and context from bits of a defaults
 * mask and supplies a default interceptor chain, a default retry policy and a one-element tier
 * list.
 */
package unnamed;

import java.util.List;

public final class ClientSettings {
   public final MemberProvider memberProvider;
   public final SettingsState state;
   public final List tiers;
   public final SyncPolicy codec;
   public final ExtensionRegistry dispatchers;
   public final PoolConfig pool;
   public final SubtypeChecker deadline;
   public final ResolveContext scheduler;
   public final SettingsListener listener;
   public final SubtypeChecker timeout;
   public final RetryStrategy retryPolicy;
   public final ArrangementKind logger;
   public final CacheConfig cache;
   public final HeaderSet headers;
   public final BaseProvider transport;
   public final AuthConfig auth;
   public final ExecutorSpec executor;
   public final CallContext context;
   public final Iterable entries;
   public final InterceptorChain interceptors;

   /** Bits of {@code defaults} select the default executor (0x10000) and the default context (0x80000). */
   public ClientSettings(BaseProvider transport, ResolveContext scheduler, Canvas2 cache, BasicListener listener, AuthConfig auth, Iterable entries, HeaderSet headers, MemberProvider memberProvider, PoolConfig pool, ExtensionRegistry dispatchers, ExecutorSpec executor, SettingsStore settingsStore, int defaults) {
      SyncPolicy retryPolicy = SyncPolicy.DEFAULT;
      CallContext fallbackContext = SyncPolicy.CONTEXT;
      ExecutorSpec resolvedExecutor;
      // With bit 0x10000 set, ExecutorsHolder.secondary replaces the executor argument; otherwise
      // the argument is kept. Example: defaults 0x90000 sets both bits, giving the secondary
      // executor and ArrangementKind.DEFAULT_CONTEXT, while defaults 0 keeps the executor argument
      // and SyncPolicy.CONTEXT.
      if ((defaults & 0x10000) != 0) {
         ExecutorSpec.Companion.getClass();
         resolvedExecutor = ExecutorsHolder.secondary;
      } else {
         resolvedExecutor = executor;
      }
      // The tier list is always one TierDefaults.PRIMARY entry, whatever arguments are passed.
      List tiers = ComposeSupport.singletonListOf(TierDefaults.PRIMARY);
      CallContext context = (defaults & 0x80000) != 0 ? ArrangementKind.DEFAULT_CONTEXT : fallbackContext;
      this(transport, scheduler, cache, listener, auth, InterceptorChain.DEFAULT, retryPolicy, entries, headers, memberProvider, pool, dispatchers, resolvedExecutor, settingsStore, tiers, context);
   }

   public ClientSettings(BaseProvider transport, ResolveContext scheduler, CacheConfig cache, SettingsListener listener, AuthConfig auth, InterceptorChain interceptors, RetryStrategy retryPolicy, Iterable entries, HeaderSet headers, MemberProvider memberProvider, PoolConfig pool, ExtensionRegistry dispatchers, ExecutorSpec executor, SettingsStore settingsStore, List tiers, CallContext context) {
      // Timeout, deadline, logger and codec come from these constants, never from arguments, so
      // both constructors give the same values for them.
      SubtypeChecker defaultTimeout = SubtypeChecker.DEFAULT;
      ArrangementKind defaultLogger = ArrangementKind.DEFAULT;
      SyncPolicy defaultCodec = SyncPolicy.STANDARD;
      this.transport = transport;
      this.scheduler = scheduler;
      this.timeout = defaultTimeout;
      this.deadline = DeadlineDefaults.VALUE;
      this.cache = cache;
      this.listener = listener;
      this.auth = auth;
      this.logger = defaultLogger;
      this.interceptors = interceptors;
      this.codec = defaultCodec;
      this.memberProvider = memberProvider;
      this.pool = pool;
      this.dispatchers = dispatchers;
      this.executor = executor;
      this.tiers = tiers;
      this.context = context;
      this.entries = entries;
      this.headers = headers;
      this.retryPolicy = retryPolicy;
      // Created after every other field is assigned, so anything SettingsState reads from this
      // while it is being built is already set.
      this.state = new SettingsState(this);
   }
}
