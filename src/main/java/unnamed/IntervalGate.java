/*
 * Serves three separate roles, and the constructor picks which one, since source and state are
 * held as Object and each method casts them to the type it expects. With a FieldSupplier and a
 * FlagHolder, the quota methods read a TimeWarp from the supplier; when it loops, they update the
 * holder, store the latest interval in period and report the flag at offset. With a TimeSpan and a
 * RepeatMode, the node methods fold a time into a single period, either restarted or mirrored, and
 * hand off to the span. With a SyncPolicy, resolvePathSuspending probes storage, pauses, fetches
 * and then waits under a timeout for a path. Calling a method that belongs to another role fails
 * its cast.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.TimeoutCancellationException;

import java.nio.file.Path;
import java.util.concurrent.CancellationException;

public final class IntervalGate implements ConsumableQuota, IteOperations {
   /**
    * This is a FieldSupplier, a TimeSpan or a SyncPolicy, depending on which constructor was used.
    */
   public final Object source;
   /**
    * This is a FlagHolder, a RepeatMode, or, in the path role, the object built at construction,
    * which is later invoked as the delay between probes.
    */
   public final Object state;
   /**
    * Not final, because the quota methods overwrite it with an accepted interval; the node role
    * reads it as a period and the path role uses it as a timeout.
    */
   public long period;
   /**
    * In the node role it is added to the time, in the quota role it is passed to isFlagSet, and in
    * the path role it is the pause after the first failed probe.
    */
   public final long offset;

   public IntervalGate(FieldSupplier source, FlagHolder state, long offset) {
      this.source = source;
      this.state = state;
      this.offset = offset;
      this.period = 0L;
   }

   public IntervalGate(TimeSpan source, RepeatMode state) {
      this.source = source;
      this.state = state;
      int minutes = source.getMinutes();
      this.period = (source.getSeconds() + minutes) * 1000000L;
      this.offset = 0L;
   }

   public IntervalGate(SyncPolicy source) {
      super();
      DefaultState initialState = new DefaultState(2, null, 1);
      ComposeHelpers.decodeString(-3335831573715190510L);
      ComposeHelpers.decodeString(-3335831599484994286L);
      this.source = source;
      // In the path role, 120000 bounds the final timed wait and 300 is the pause between the two
      // probes.
      this.period = 120000L;
      this.offset = 300L;
      this.state = initialState;
   }

   /**
    * A DigestedFile is looked up in the cache by its entry and MissingState by null, and a cache
    * miss returns null. A PathWrapper also returns null, which lets the caller keep probing.
    * Denied and Unreadable throw with DENIED and UNSUPPORTED. Any other state goes to
    * Logger3.logUnreachable and returns null.
    */
   public static Path resolvePath(FileState source, ComplexColor cache) {
      if (source instanceof DigestedFile) {
         FileEntry entry = cache.lookup(((DigestedFile)source).entry);
         if (entry != null) {
            return entry.path;
         }
      } else if (!(source instanceof PathWrapper)) {
         if (!source.equals(MissingState.INSTANCE)) {
            if (source instanceof Denied) {
               throw new PathException(ErrorKind.DENIED, ComposeHelpers.decodeString(-3335832157830742766L), null);
            }
            if (source instanceof Unreadable) {
               throw new PathException(ErrorKind.UNSUPPORTED, ComposeHelpers.decodeString(-3335832205075383022L), null);
            }
            Logger3.logUnreachable();
            return null;
         }
         FileEntry entry = cache.lookup(null);
         if (entry != null) {
            return entry.path;
         }
      }
      return null;
   }

   @Override
   public void reset() {
      // Only the holder's optional onReset callback runs; the gate's own fields stay as they are.
      Callback onReset = ((FlagHolder)this.state).onReset;
      if (onReset != null) {
         onReset.invoke();
      }

   }

   @Override
   public FloatArrayAccessor makeNodeWithHash(long width, FloatArrayAccessor first, FloatArrayAccessor center, FloatArrayAccessor second) {
      // Width is folded into one period by phaseOffset, and the last argument is replaced by the
      // segment chosen for width.
      return ((TimeSpan)this.source).makeNodeWithHash(this.phaseOffset(width), first, center, this.selectSegment(width, first, second, center));
   }

   /**
    * Once offset + elapsed passes period, the source builds a node at period - offset, the end of
    * the first period; otherwise b is returned as is. For example, with offset 0 and period 100,
    * elapsed 150 builds at 100, while elapsed 80 returns b.
    */
   public FloatArrayAccessor selectSegment(long elapsed, FloatArrayAccessor a, FloatArrayAccessor b, FloatArrayAccessor c) {
      return this.offset + elapsed > this.period ? ((TimeSpan)this.source).makeNode(this.period - this.offset, a, c, b) : b;
   }

   @Override
   public long hash(FloatArrayAccessor x, FloatArrayAccessor y, FloatArrayAccessor a) {
      return Long.MAX_VALUE;
   }

   @Override
   public FloatArrayAccessor makeNode(long width, FloatArrayAccessor x, FloatArrayAccessor y, FloatArrayAccessor a) {
      return ((TimeSpan)this.source).makeNode(this.phaseOffset(width), x, y, this.selectSegment(width, x, a, y));
   }

   @Override
   public boolean tryConsume(long interval, TextRangeResolver rendererFactory, int startIndex) {
      // Returns false for a null or non-looping TimeWarp. Otherwise the listener, if any, is told
      // of the change with FALSE and the interval, the interval becomes period, and the result is
      // the flag at offset.
      FieldSupplier supplier = (FieldSupplier)this.source;
      TimeWarp warp = (TimeWarp)supplier.invoke();
      if (warp != null) {
         FlagHolder acquireFlag = (FlagHolder)this.state;
         if (warp.isLooping()) {
            ChangeListener fromLineNumber = acquireFlag.listener;
            if (fromLineNumber != null) {
               fromLineNumber.notifyChange(Boolean.FALSE, warp, new ResultValue(interval), rendererFactory);
            }

            this.period = interval;
            return FlagChecks.isFlagSet(acquireFlag, this.offset);
         }
      }

      return false;
   }

   @Override
   public boolean isEmpty() {
      return true;
   }

   @Override
   public boolean contains(long elapsed) {
      // Unlike tryConsume, period takes elapsed only when advance reports true, using the default
      // resolver; the result is still the flag at offset.
      FieldSupplier supplier = (FieldSupplier)this.source;
      TimeWarp flag = (TimeWarp)supplier.invoke();
      if (flag != null) {
         FlagHolder holder = (FlagHolder)this.state;
         if (flag.isLooping()) {
            if (holder.advance(flag, elapsed, this.period, SyncPolicy.defaultResolver, false)) {
               this.period = elapsed;
            }

            return FlagChecks.isFlagSet(holder, this.offset);
         }
      }

      return false;
   }

   // Outside restart mode, odd iterations run backwards.
   public long phaseOffset(long width) {
      // Totals at or below zero clamp to the start of the first period.
      if (this.offset + width <= 0L) {
         return 0L;
      } else {
         long bounds = this.offset + width;
         long multiplier = bounds / this.period;
         // With offset 0 and period 100, width 330 gives bounds 330 and multiplier 3. Restart
         // returns 330 - 300 = 30, while any other mode, on that odd iteration, returns 400 - 330
         // = 70.
         return ((RepeatMode)this.state == RepeatMode.Restart || multiplier % 2L == 0L) ? bounds - multiplier * this.period : (multiplier + 1L) * this.period - bounds;
      }
   }

   @Override
   public boolean hasExpired(long interval) {
      FieldSupplier supplier = (FieldSupplier)this.source;
      TimeWarp warp = (TimeWarp)supplier.invoke();
      if (warp != null) {
         FlagHolder acquireFlag = (FlagHolder)this.state;
         if (!warp.isLooping() || !FlagChecks.isFlagSet(acquireFlag, this.offset)) {
            return false;
         }

         if (acquireFlag.advance(warp, interval, this.period, SyncPolicy.defaultResolver, false)) {
            this.period = interval;
         }
      }

      return true;
   }

   @Override
   public boolean tryReserve(long interval, TextRangeResolver rendererFactory) {
      // Behaves like hasExpired, except that advance receives the caller's resolver instead of
      // SyncPolicy.defaultResolver.
      FieldSupplier supplier = (FieldSupplier)this.source;
      TimeWarp warp = (TimeWarp)supplier.invoke();
      if (warp != null) {
         FlagHolder acquireFlag = (FlagHolder)this.state;
         if (!warp.isLooping() || !FlagChecks.isFlagSet(acquireFlag, this.offset)) {
            return false;
         }

         if (acquireFlag.advance(warp, interval, this.period, rendererFactory, false)) {
            this.period = interval;
         }
      }

      return true;
   }

   /**
    * Runs as a resumable state machine inside a SuspendContinuation2 frame: before each suspending
    * call, the values needed afterwards are saved into frame fields, and they are read back on
    * resume. It returns COROUTINE_SUSPENDED whenever a callee suspends; otherwise it returns the
    * path or the timed block's result.
    */
   public Object resolvePathSuspending(NetworkEndpoint endpoint, Continuation3 completion) {
      SyncPolicy environment = (SyncPolicy)this.source;
      SuspendContinuation2 frame;
      label84: {
         // A frame passed back with the sign bit of state set is being resumed, so the bit is
         // cleared and the frame reused; any other completion gets a new frame that wraps it.
         if (completion instanceof SuspendContinuation2) {
            frame = (SuspendContinuation2)completion;
            int resumeState = frame.state;
            if ((resumeState & Integer.MIN_VALUE) != 0) {
               frame.state = resumeState - Integer.MIN_VALUE;
               break label84;
            }
         }

         frame = new SuspendContinuation2(this, completion);
      }

      Object result = frame.result;
      int state = frame.state;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Ref.ObjectRef pending;
      CancellationException failure;
      label85: {
         ComplexColor cache;
         NetworkEndpoint target;
         label86: {
            int attempts;
            int lastProbe;
            // Resume points: 1 after the retry delay, 2 after the fetch, 3 after the timed wait.
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state == 3) {
                        // Only the pending ref is needed here, and a cancellation rethrown from
                        // the timed block's result goes through the same handling as one thrown
                        // directly.
                        pending = frame.scope;

                        try {
                           Results.throwOnFailure(result);
                           return result;
                        } catch (CancellationException e) {
                           failure = e;
                           break label85;
                        }
                     }

                     ThrowHelper.throwIllegalStateMessage(ComposeHelpers.decodeString(-3335831951672312558L));
                     return null;
                  }

                  cache = frame.continuation;
                  target = frame.group;
                  Results.throwOnFailure(result);
                  break label86;
               }

               int previousProbe = frame.label;
               attempts = frame.count;
               cache = frame.continuation;
               target = frame.group;
               Results.throwOnFailure(result);
               // Resuming after the pause moves on to the next probe index instead of repeating
               // the probe that failed.
               lastProbe = previousProbe + 1;
            } else {
               Results.throwOnFailure(result);
               // One new cache is shared by every probe of this lookup, with two probes in total.
               cache = new ComplexColor((byte)0, 9);
               attempts = 2;
               lastProbe = 0;
               target = endpoint;
            }

            // Probe 0 fails, the gate pauses for offset, probe 1 fails, and the loop exits to the
            // fetch. A non-null path at any probe returns at once.
            for (; lastProbe < attempts; ++lastProbe) {
               FileState probeSource = SyncPolicy.inspectStorageFile(target);
               Path probePath = resolvePath(probeSource, cache);
               if (probePath != null) {
                  return probePath;
               }

               // Only the first failure pauses, so no delay follows the last probe.
               if (lastProbe == 0) {
                  SuspendFunction2 delay = (SuspendFunction2)this.state;
                  Long pause = new Long(this.offset);
                  frame.group = target;
                  frame.continuation = cache;
                  frame.count = attempts;
                  frame.label = lastProbe;
                  frame.state = 1;
                  if (delay.invoke(pause, frame) == suspended) {
                     return suspended;
                  }
               }
            }

            frame.group = target;
            frame.continuation = cache;
            frame.state = 2;
            result = environment.fetchMessageAsync(target, frame);
            if (result == suspended) {
               return suspended;
            }
         }

         // One more probe runs after the fetch, and a non-null path wins even when the fetch
         // reports failure.
         MessageResult check = (MessageResult)result;
         FileState pathSource = SyncPolicy.inspectStorageFile(target);
         Path path = resolvePath(pathSource, cache);
         if (path != null) {
            return path;
         }

         // A failed fetch ends the lookup: MISSING if storage still shows a PathWrapper, otherwise
         // UNSUPPORTED with the fetch's own message.
         if (!check.ok) {
            if (pathSource instanceof PathWrapper) {
               throw new PathException(ErrorKind.MISSING, ComposeHelpers.decodeString(-3335831797053489902L), null);
            }

            throw new PathException(ErrorKind.UNSUPPORTED, check.message, null);
         }

         // Shared with the timed block, so that after a timeout the code below can tell whether
         // the block set it.
         pending = new Ref.ObjectRef();

         Object outcome;
         try {
            long timeout = this.period;
            TimeoutFallbackBlock block = new TimeoutFallbackBlock(this, target, pending, cache, null, 14);
            // group and continuation are cleared because resume state 3 reads only scope.
            frame.group = null;
            frame.continuation = null;
            frame.scope = pending;
            frame.state = 3;
            outcome = TimeoutHelpers.withTimeout(timeout, block, frame);
         } catch (CancellationException e) {
            failure = e;
            break label85;
         }

         if (outcome == suspended) {
            return suspended;
         }

         return outcome;
      }

      // Only a TimeoutCancellationException is translated, and every other cancellation propagates
      // unchanged. A set pending.element turns the timeout into MISSING and an unset one into
      // TIMEOUT, both with the timeout as cause.
      if (!(failure instanceof TimeoutCancellationException)) {
         throw failure;
      }

      if (pending.element != null) {
         throw new PathException(ErrorKind.MISSING, ComposeHelpers.decodeString(-3335831835708195566L), failure);
      }

      throw new PathException(ErrorKind.TIMEOUT, ComposeHelpers.decodeString(-3335831874362901230L), failure);
   }
}
