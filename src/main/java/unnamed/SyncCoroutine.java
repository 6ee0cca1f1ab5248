/*
 * Runs one of two suspendable bodies, picked by the final variant field that each constructor
 * sets. Variant 0 resets several states, launches a PageLoader job fed by a PageSource, fetches
 * the requested items on the IO dispatcher, waits on that job, loads an ItemSnapshot through a
 * cache worker, and publishes a SuccessResult of error entries or an ErrorResult to resultState.
 * Variant 1 calls a reflected method with a dynamic proxy as its callback and suspends until a
 * CancellableContinuation is resumed. create copies the captured values into a fresh instance and
 * invoke runs it; invokeSuspend is re-entered after each suspension, with label picking the
 * resumption point and the spill fields carrying live values across it.
 */
package unnamed;

import kotlin.Unit;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One instance holds one run of a suspend block taking a scope; the captured fields are fixed per
 * variant, while label and the spill slots change as the state machine advances.
 */
public final class SyncCoroutine extends KindedNode implements SuspendFunction2 {
   /**
    * The spill slots keep locals alive across a suspension. Which slot holds what depends on
    * variant and label: variant 0 keeps the scope in spill0, the page source in spill1, the job in
    * spill2 and the item list or pending failure in spill3.
    */
   public Object spill1;
   public Object spill2;
   /**
    * Resumption point: 0 on first entry; in variant 0, 1 to 4 mark the item fetch, the first job
    * wait, the wait on the failure path and the cache fetch; in variant 1, 1 marks the callback
    * wait.
    */
   public int label;
   public Object spill0;
   public Object spill3;
   /**
    * 0 for the page-loading body and 1 for the reflective callback body; create, invoke and
    * invokeSuspend all switch on it, so both constructors must set it.
    */
   public final int variant;
   /**
    * The captured slots are shared by both variants with different types, so each read casts back
    * to the type that its variant's constructor stored there.
    */
   public final Object captured0;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;
   public final Object captured4;
   public final Object captured5;
   public final Object captured6;
   public final Object captured7;
   public final Object captured8;
   public final Object captured9;

   /**
    * Builds the variant 1 instance; captured0 to captured9 take the arguments in order, and
    * target, argument and extraArgs become the receiver and arguments of the reflective call.
    */
   public SyncCoroutine(ClassLoader loader, Class proxyInterface, ConfigHolder config, ModelSource model, AtomicBoolean completed, Cancelable cancelable, Method method, Object target, Object argument, Object extraArgs, Continuation3 completion) {
      super(2, completion);
      this.variant = 1;
      this.captured0 = loader;
      this.captured1 = proxyInterface;
      this.captured2 = config;
      this.captured3 = model;
      this.captured4 = completed;
      this.captured5 = cancelable;
      this.captured6 = method;
      this.captured7 = target;
      this.captured8 = argument;
      this.captured9 = extraArgs;
   }

   /**
    * Builds the variant 0 instance. The slot order does not follow the parameter order: the
    * repository goes to captured6 and resultState to captured5. create and invokeSuspend read the
    * slots with this same mapping, so all three must change together.
    */
   public SyncCoroutine(Observer2 stateMap, MutableState reportState, PageRepository repository, MutableState headerState, MutableState messageState, MutableState detailState, List requestedItems, List cachedSpecs, Set expectedKeys, MutableState resultState, Continuation3 completion) {
      super(2, completion);
      this.variant = 0;
      this.captured0 = stateMap;
      this.captured1 = reportState;
      this.captured6 = repository;
      this.captured2 = headerState;
      this.captured3 = messageState;
      this.captured4 = detailState;
      this.captured7 = requestedItems;
      this.captured8 = cachedSpecs;
      this.captured9 = expectedKeys;
      this.captured5 = resultState;
   }

   @Override
   public final Continuation3 create(Continuation3 completion, Object value) {
      // Each variant builds a fresh copy with the same captured values and the new completion, so
      // a single template instance can start any number of independent runs.
      switch (this.variant) {
         case 0: {
            SyncCoroutine copy = new SyncCoroutine((Observer2)this.captured0, (MutableState)this.captured1, (PageRepository)this.captured6, (MutableState)this.captured2, (MutableState)this.captured3, (MutableState)this.captured4, (List)this.captured7, (List)this.captured8, (Set)this.captured9, (MutableState)this.captured5, completion);
            // Variant 0 reads the scope back from spill0 when it starts.
            copy.spill0 = value;
            return copy;
         }
         default: {
            SyncCoroutine copy = new SyncCoroutine(
               (ClassLoader)this.captured0,
               (Class)this.captured1,
               (ConfigHolder)this.captured2,
               (ModelSource)this.captured3,
               (AtomicBoolean)this.captured4,
               (Cancelable)this.captured5,
               (Method)this.captured6,
               this.captured7,
               this.captured8,
               this.captured9,
               completion
            );
            // Variant 1 keeps the scope in spill2 instead, matching where its invokeSuspend branch
            // reads it.
            copy.spill2 = value;
            return copy;
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Both branches start the fresh copy with Unit as the first resume value, which
      // invokeSuspend passes to throwOnFailure at label 0.
      Unit unit = Unit.INSTANCE;
      TaskScope coroutineScope = (TaskScope)scope;
      Continuation3 continuation = (Continuation3)completion;
      switch (this.variant) {
         case 0:
            return ((SyncCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
         default:
            return ((SyncCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch (this.variant) {
            case 0: {
               MutableState resultState = (MutableState)this.captured5;
               Set expectedKeys = (Set)this.captured9;
               // Read on every entry but used only at label 0, to launch the loader job; the first
               // suspension nulls spill0.
               TaskScope scope = (TaskScope)this.spill0;
               int label = this.label;
               finished: {
                  Throwable error;
                  failed: {
                     Iterable items;
                     Object snapshotResult;
                     snapshotLoaded: {
                        itemsLoaded: {
                           Throwable failure;
                           rethrow: {
                              LoadJob job;
                              PageSink channel;
                              closeOnFailure: {
                                 resumedWithFailure: {
                                    Object fetched;
                                    // Resumption points of the state machine
                                    if (label != 0) {
                                       if (label != 1) {
                                          if (label != 2) {
                                             if (label != 3) {
                                                // Label 4 resumes after the cache worker: a failed
                                                // result goes to the error report, and otherwise the
                                                // value becomes the snapshot.
                                                if (label == 4) {
                                                   items = (List)this.spill3;
                                                   try {
                                                      Results.throwOnFailure(result);
                                                      snapshotResult = result;
                                                      break snapshotLoaded;
                                                   } catch (Exception caught) {
                                                      error = caught;
                                                      break failed;
                                                   }
                                                }
                                                // A label outside 0 to 4 means the machine was
                                                // resumed in an unknown state; the fail call handles
                                                // it and null is returned.
                                                ResumeErrors.fail(StringDecoder.decode(-3336857211905475310L));
                                                return null;
                                             }
                                             // Label 3 resumes after the job wait on the failure
                                             // path; the failure restored from spill3 is then
                                             // rethrown. If the wait itself failed, that new error
                                             // is the one reported.
                                             failure = (Throwable)this.spill3;
                                             try {
                                                Results.throwOnFailure(result);
                                                break rethrow;
                                             } catch (Exception caught) {
                                                error = caught;
                                                break failed;
                                             }
                                          }
                                          // Label 2 resumes after the job wait on the success
                                          // path, restoring the fetched item list so processing
                                          // moves on to the cache fetch.
                                          items = (List)this.spill3;
                                          try {
                                             Results.throwOnFailure(result);
                                             break itemsLoaded;
                                          } catch (Exception caught) {
                                             error = caught;
                                             break failed;
                                          }
                                       }
                                       // Label 1 resumes after the item fetch. Any failure here,
                                       // including a non-Exception throwable, goes to the
                                       // close-and-wait path, because the launched job and the
                                       // page source must still be dealt with.
                                       job = (LoadJobImpl)this.spill2;
                                       channel = (PageSource)this.spill1;
                                       try {
                                          Results.throwOnFailure(result);
                                          fetched = result;
                                       } catch (Throwable caught) {
                                          failure = caught;
                                          break resumedWithFailure;
                                       }
                                    } else {
                                       // First entry: the states are reset first, so readers see
                                       // cleared values while the new load runs.
                                       Results.throwOnFailure(result);
                                       try {
                                          ((MutableState)this.captured1).setValue(CrashReportKt.reportFileName());
                                          ((Observer2)this.captured0).clear();
                                          ((PageRepository)this.captured6).reconcile(0);
                                          ((MutableState)this.captured2).setValue(StringDecoder.decode(-3336855644242412270L));
                                          ((MutableState)this.captured3).setValue(StringDecoder.decode(-3336855648537379566L));
                                          ((MutableState)this.captured4).setValue(StringDecoder.decode(-3336855652832346862L));
                                          // The page source is shared between the PageLoader job
                                          // and the ItemLoader, which is why the job is launched
                                          // before the fetch that feeds it.
                                          PageSource pageSource = PageSources.create(Integer.MAX_VALUE, 6, null);
                                          DispatcherHandle dispatcherHandle = DispatcherRegistry.current;
                                          LaunchDispatcher launchDispatcher = LaunchDispatchers.dispatcher;
                                          Observer2 stateMap = (Observer2)this.captured0;
                                          MutableState detailState = (MutableState)this.captured4;
                                          MutableState messageState = (MutableState)this.captured3;
                                          MutableState headerState = (MutableState)this.captured2;
                                          PageRepository repository = (PageRepository)this.captured6;
                                          // The job is launched as a child of the given scope, so
                                          // it runs alongside the fetch below instead of blocking
                                          // it.
                                          job = BuildersKt.launch(scope, launchDispatcher, null, new PageLoader(pageSource, stateMap, detailState, messageState, headerState, repository, null), 2);
                                          try {
                                             IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                                             List requestedItems = (List)this.captured7;
                                             ItemLoader itemLoader = new ItemLoader(requestedItems, pageSource, null);
                                             // Only the page source and the job are needed after
                                             // the fetch, so spill0 is cleared and those two are
                                             // stored before label moves to 1.
                                             this.spill0 = null;
                                             this.spill1 = pageSource;
                                             this.spill2 = job;
                                             this.label = 1;
                                             // The fetch runs on the IO dispatcher; if withContext
                                             // returns the suspended marker, the machine exits and
                                             // is later re-entered at label 1 with the item list.
                                             fetched = BuildersKt.withContext(ioDispatcher, itemLoader, this);
                                             if (fetched == suspended) {
                                                return suspended;
                                             }
                                          } catch (Throwable caught) {
                                             // A failure in the fetch itself, once the job is
                                             // running, also takes the close-and-wait path instead
                                             // of reporting at once.
                                             failure = caught;
                                             channel = pageSource;
                                             break closeOnFailure;
                                          }
                                          channel = pageSource;
                                       } catch (Exception caught) {
                                          error = caught;
                                          break failed;
                                       }
                                    }
                                    try {
                                       try {
                                          // A failed cast of the fetch result is treated like a
                                          // failed fetch, so the job is still awaited before the
                                          // error is reported.
                                          items = (List)fetched;
                                       } catch (Throwable caught) {
                                          failure = caught;
                                          break resumedWithFailure;
                                       }
                                       // The page source's loader is cleared before waiting on the
                                       // job, both here and on the failure path.
                                       channel.setLoader(null);
                                       this.spill0 = null;
                                       this.spill1 = null;
                                       this.spill2 = null;
                                       this.spill3 = items;
                                       this.label = 2;
                                       // Suspends on the job with label 2; only the item list in
                                       // spill3 survives, and the other spill slots are cleared so
                                       // they hold no references during the wait.
                                       if (job.collect(this) == suspended) {
                                          return suspended;
                                       }
                                       break itemsLoaded;
                                    } catch (Exception caught) {
                                       error = caught;
                                       break failed;
                                    }
                                 }
                              }
                              // Close the channel and wait for the loader before rethrowing
                              try {
                                 // Reached from any failure after the job launch. The job is
                                 // awaited with label 3 and the failure is kept in spill3, so the
                                 // error is reported only once the job has finished being
                                 // collected.
                                 channel.setLoader(null);
                                 this.spill0 = null;
                                 this.spill1 = null;
                                 this.spill2 = null;
                                 this.spill3 = failure;
                                 this.label = 3;
                                 if (job.collect(this) == suspended) {
                                    return suspended;
                                 }
                              } catch (Exception caught) {
                                 error = caught;
                                 break failed;
                              }
                           }
                           try {
                              // The failure is rethrown so the shared error report handles it; a
                              // throwable that is not an Exception is not caught here and leaves
                              // through the outer rethrow instead.
                              throw failure;
                           } catch (Exception caught) {
                              error = caught;
                              break failed;
                           }
                        }
                        try {
                           // After the items are loaded, the cache worker built from cachedSpecs
                           // runs on the IO dispatcher, with the item list kept in spill3 across
                           // suspension at label 4.
                           DispatcherHandle dispatcherHandle = DispatcherRegistry.current;
                           IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                           List cachedSpecs = (List)this.captured8;
                           CacheWorkerLambda cacheWorker = new CacheWorkerLambda(cachedSpecs, null, 1);
                           this.spill0 = null;
                           this.spill1 = null;
                           this.spill2 = null;
                           this.spill3 = items;
                           this.label = 4;
                           snapshotResult = BuildersKt.withContext(ioDispatcher, cacheWorker, this);
                           if (snapshotResult == suspended) {
                              return suspended;
                           }
                        } catch (Exception caught) {
                           error = caught;
                           break failed;
                        }
                     }
                     try {
                        // A snapshot that is not an ItemSnapshot fails this cast and is reported
                        // through the error path like any other Exception.
                        ItemSnapshot snapshot = (ItemSnapshot)snapshotResult;
                        String tag = CrashReportKt.logTag;
                        String message = StringDecoder.decode(-3336855708666921710L) + snapshot.getId();
                        Logger.logInfo(tag, message);
                        // Only ErrorEntry items are considered; other items in the list are not
                        // used after this point.
                        ArrayList errorEntries = new ArrayList<>();
                        for (Object item : items) {
                           if (item instanceof ErrorEntry) {
                              errorEntries.add(item);
                           }
                        }
                        ArrayList unexpectedEntries = new ArrayList<>();
                        for (Object entry : errorEntries) {
                           // Entries whose key is not in expectedKeys are only counted here. For
                           // example, error entries with keys a and b and expectedKeys {a} give
                           // one unexpected entry and a warning with count 1.
                           if (!expectedKeys.contains(((ErrorEntry)entry).key)) {
                              unexpectedEntries.add(entry);
                           }
                        }
                        // Unexpected error entries are only reported in the log
                        if (!unexpectedEntries.isEmpty()) {
                           String warningTag = CrashReportKt.logTag;
                           String warning = StringDecoder.decode(-3336855833220973294L) + unexpectedEntries.size()
                              + StringDecoder.decode(-3336856017904567022L);
                           Logger.logWarning(warningTag, warning);
                        }
                        // A second pass over the items builds the expected entries, which are the
                        // opposite side of the same key test.
                        ArrayList matchingCandidates = new ArrayList<>();
                        for (Object item : items) {
                           if (item instanceof ErrorEntry) {
                              matchingCandidates.add(item);
                           }
                        }
                        ArrayList expectedEntries = new ArrayList<>();
                        for (Object entry : matchingCandidates) {
                           if (expectedKeys.contains(((ErrorEntry)entry).key)) {
                              expectedEntries.add(entry);
                           }
                        }
                        LinkedHashMap entriesByKey = new LinkedHashMap<>();
                        for (Object entry : expectedEntries) {
                           // Keys are unique in the map: for two entries with key a, the later one
                           // replaces the value, while LinkedHashMap keeps the key at its first
                           // insertion position, so the result order follows the first appearance
                           // of each key.
                           entriesByKey.put(((ErrorEntry)entry).key, entry);
                        }
                        // From the snapshot, only dependencies that are disabled and whose name is
                        // in expectedKeys are turned into entries; enabled ones and ones with
                        // other names are skipped.
                        Iterable dependencies = snapshot.entries;
                        ArrayList disabledDependencies = new ArrayList<>();
                        for (Object dependency : dependencies) {
                           if (!((Dependency)dependency).enabled) {
                              disabledDependencies.add(dependency);
                           }
                        }
                        ArrayList expectedDependencies = new ArrayList<>();
                        for (Object dependency : disabledDependencies) {
                           if (expectedKeys.contains(((Dependency)dependency).name)) {
                              expectedDependencies.add(dependency);
                           }
                        }
                        // Disabled expected dependencies become error entries unless one is already present
                        for (Dependency dependency : (ArrayList<Dependency>)expectedDependencies) {
                           // The details text joins the subtitle, mime type, description, url,
                           // version, size, items, labels, options and attributes of the
                           // dependency in that order; it becomes the message of the exception
                           // stored in the new entry.
                           String name = dependency.name;
                           String path = dependency.path;
                           StringBuilder builder = new StringBuilder()
                              .append(StringDecoder.decode(-3336856181113324270L)
                                 + dependency.subtitle
                                 + StringDecoder.decode(-3336856335732146926L))
                              .append(StringDecoder.decode(-3336856348617048814L)
                                 + dependency.mimeType
                                 + StringDecoder.decode(-3336856374386852590L));
                           StringBuilder descriptionBuilder = new StringBuilder()
                              .append(StringDecoder.decode(-3336856387271754478L));
                           String description = dependency.description;
                           // A null description, url or size is replaced with a fixed decoded
                           // text, so the message is built without the literal null for those
                           // three.
                           if (description == null) {
                              description = StringDecoder.decode(-3336856477466067694L);
                           }
                           StringBuilder urlBuilder = descriptionBuilder.append(description)
                              .append(StringDecoder.decode(-3336856511825806062L));
                           String url = dependency.url;
                           if (url == null) {
                              url = StringDecoder.decode(-3336856550480511726L);
                           }
                           StringBuilder detailsBuilder = builder.append(urlBuilder.append(url)
                              .append(StringDecoder.decode(-3336856593430184686L)).toString());
                           StringBuilder versionBuilder = new StringBuilder()
                              .append(StringDecoder.decode(-3336856606315086574L))
                              .append(dependency.version)
                              .append(StringDecoder.decode(-3336856679329530606L));
                           Object size = dependency.size;
                           if (size == null) {
                              size = StringDecoder.decode(-3336856717984236270L);
                           }
                           String details = detailsBuilder.append(versionBuilder.append(size)
                                 .append(StringDecoder.decode(-3336856760933909230L)).toString())
                              .append(StringDecoder.decode(-3336856773818811118L)
                                 + dependency.items
                                 + StringDecoder.decode(-3336856829653385966L))
                              .append(StringDecoder.decode(-3336856842538287854L)
                                 + dependency.labels
                                 + StringDecoder.decode(-3336856906962797294L))
                              .append(StringDecoder.decode(-3336856919847699182L)
                                 + dependency.options
                                 + StringDecoder.decode(-3336856962797372142L)
                                 + dependency.attributes).toString();
                           IllegalStateException dependencyError = new IllegalStateException(details);
                           // putIfAbsent keeps an ErrorEntry already loaded for the same key. With
                           // an entry for a present, a disabled dependency a adds nothing, while a
                           // disabled expected dependency c adds a new entry for c at the end of
                           // the map.
                           entriesByKey.putIfAbsent(name, new ErrorEntry(name, path, dependencyError));
                        }
                        Collection values = entriesByKey.values();
                        // The values are copied into a list in map order before being wrapped, so
                        // the published result does not depend on the local map.
                        List entryList = CollectionsKt.toList((Iterable)values);
                        resultState.setValue(new SuccessResult(entryList));
                        break finished;
                     } catch (Exception caught) {
                        error = caught;
                     }
                  }
                  // Every Exception routed to failed ends here: it is logged with its stack trace
                  // and resultState gets an ErrorResult whose text ends with the exception's
                  // message, which may be null.
                  String tag = CrashReportKt.logTag;
                  String message = StringDecoder.decode(-3336857083056456430L);
                  Logger.logErrorWithThrowable(tag, message, error);
                  String errorText = StringDecoder.decode(-3336857151775933166L) + error.getMessage();
                  resultState.setValue(new ErrorResult(errorText));
               }
               // Variant 0 completes with Unit on both success and handled error; results reach
               // callers only through resultState.
               return Unit.INSTANCE;
            }
            default: {
               // Variant 1 keeps the scope in spill2, as create stored it, and keeps it there when
               // label moves to 1.
               TaskScope scope = (TaskScope)this.spill2;
               int label = this.label;
               Object outcome;
               if (label != 0) {
                  // Label 1 is the single resumption point: the continuation delivers the callback
                  // or error outcome, which is returned unless it is a failure, in which case
                  // throwOnFailure throws it.
                  if (label == 1) {
                     Results.throwOnFailure(result);
                     outcome = result;
                  } else {
                     ResumeErrors.fail(StringDecoder.decode(-3336162200297636590L));
                     outcome = null;
                  }
               } else {
                  // The interface array has one element, so the proxy implements only the captured
                  // interface.
                  Results.throwOnFailure(result);
                  ClassLoader loader = (ClassLoader)this.captured0;
                  Class[] interfaces = {(Class)this.captured1};
                  ConfigHolder config = (ConfigHolder)this.captured2;
                  ModelSource model = (ModelSource)this.captured3;
                  AtomicBoolean completed = (AtomicBoolean)this.captured4;
                  Cancelable cancelable = (Cancelable)this.captured5;
                  Method method = (Method)this.captured6;
                  this.spill2 = scope;
                  this.spill3 = this.captured7;
                  this.spill0 = this.captured8;
                  this.spill1 = this.captured9;
                  // label is set to 1 before the continuation is built and the method is called,
                  // because the continuation wraps this instance and may be resumed by the
                  // callback before getResult is reached.
                  this.label = 1;
                  // initCancellability is called before any handler is attached, so the
                  // cancellation hook below is registered on a live continuation.
                  CancellableContinuation continuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(this));
                  continuation.initCancellability();
                  // The proxy forwards calls on the callback interface to ProxyHandler, which is
                  // given the same completed flag, continuation and cancelable as the error paths
                  // here.
                  Object callback = Proxy.newProxyInstance(loader, interfaces, new ProxyHandler(completed, continuation, cancelable));
                  // On cancellation the CancelAction receives the completed flag as well, so every
                  // path that resumes or abandons the call works with the same flag.
                  continuation.invokeOnCancellation(new CancelAction(24, completed));
                  AtomicReference holder = ThreadLocalHolder.holder;
                  List methodNames = VersionFinder.candidateMethodNames;
                  ThreadLocalHolder.set(VersionFinder.findVersionFrom(loader));
                  // If the model is not among the configured classes, the method is not invoked;
                  // the flag is set and the continuation is resumed with an error result right
                  // away.
                  if (!config.classes.contains(model)) {
                     completed.set(true);
                     continuation.resumeWith(ArrangementKind.createResultError(cancelable, StringDecoder.decode(-3336162049973781230L)));
                  } else {
                     Object invokeResult;
                     try {
                        // The method is called on target with the argument, the wrapped extra
                        // arguments and the proxy as its last argument; its return value is
                        // checked below, while its real outcome may arrive later through the
                        // proxy.
                        invokeResult = method.invoke(this.captured7, this.captured8, ProxyArgs.wrapArgs(this.captured9), callback);
                     } catch (Throwable thrown) {
                        // Anything thrown by the reflective call, including the exception that
                        // wraps a target's own throw, is turned into a Failure2 value so the
                        // checks below can test it.
                        invokeResult = new Failure2(thrown);
                     }
                     Throwable invokeError = Results.exceptionOrNull(invokeResult);
                     // compareAndSet lets only the first path that flips the flag resume the
                     // continuation, and the state check skips resuming one that is no longer
                     // suspended.
                     if (invokeError != null && completed.compareAndSet(false, true)
                        && continuation.getState() instanceof CoroutineSuspended) {
                        continuation.resumeWith(ArrangementKind.createResultError(cancelable,
                           StringDecoder.decode(-3336162105808356078L)
                              .concat(invokeError.getClass().getSimpleName())));
                     }
                     // A false or negative return value counts as a failed call
                     if (!(invokeResult instanceof Failure2) && (invokeResult instanceof Boolean ? !((Boolean)invokeResult).booleanValue()
                           : invokeResult instanceof Number && ((Number)invokeResult).longValue() < 0L)
                        && completed.compareAndSet(false, true) && continuation.getState() instanceof CoroutineSuspended) {
                        // Boolean false fails, and a Number fails only below zero: -1 gives
                        // longValue -1 and fails, while 0, null or a String pass and the callback
                        // is awaited.
                        continuation.resumeWith(ArrangementKind.createResultError(cancelable,
                           StringDecoder.decode(-3336162153052996334L)));
                     }
                  }
                  // If nothing has resumed the continuation yet, getResult returns the suspended
                  // marker and this call suspends; if the callback or an error resumed it already,
                  // its value is returned at once.
                  Object continuationResult = continuation.getResult();
                  outcome = continuationResult == suspended ? suspended : continuationResult;
               }
               return outcome;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable leaving either body is rethrown as it is, without wrapping.
         throw rethrow(thrown);
      }
   }

   /**
    * Throws the given throwable unchanged through an unchecked generic cast; the RuntimeException
    * return type only lets callers write throw rethrow(...), and nothing is ever returned.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
