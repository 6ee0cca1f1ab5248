/*
 * Runs as a resumable state machine. invoke builds a fresh instance and calls invokeSuspend with
 * Unit. Whenever a callee returns the suspended marker, invokeSuspend returns it too and is
 * re-entered later with the callee's result. label records where to resume and L$0 carries the
 * value needed after the suspension. The same four fields hold different objects per kind, so each
 * branch casts them to its own types.
 */
package unnamed;

import kotlin.Unit;

import java.nio.file.Path;
import java.util.concurrent.CancellationException;

import okhttp3.HttpUrl;

/**
 * Suspend block shared by three call sites, chosen by {@code kind}. Kinds 0 and 1 download the
 * descriptor's URL through a {@link LinkPreviewLoader} or a {@link SuspendOwner}. Any other kind runs
 * a search for the coordinates and, if the search fails and the group is blank, loads the list page.
 */
public final class UrlFetchCoroutine extends KindedNode implements Transform {
   /**
    * Value kept across a suspension: the parsed URL for kinds 0 and 1 and the normalized
    * coordinates for the search kind. It is cleared before the list page is loaded.
    */
   public Object L$0;
   /**
    * Loader or owner for kinds 0 and 1; the coordinates to search for in the other kind.
    */
   public final Object this$0;
   /**
    * Not final because the search kind reuses it to keep the search failure while waiting at label
    * 2.
    */
   public Object $descriptor;
   /**
    * Download directory for kinds 0 and 1; the SuspendOwner that runs the search in the other
    * kind.
    */
   public final Object $parentDir;
   /**
    * Progress callback for downloads; the StringPair query in the search kind.
    */
   public final Object $onProgress;
   /**
    * Resume point: 0 on first entry, 1 after the download or search call, 2 after the list page
    * call. Any other value reaches the illegal state branch.
    */
   public int label;
   public final int kind;

   /**
    * Only kinds 0 and 1 fit these arguments. The default branch would cast this$0 to
    * SpeechSpec and $parentDir to SuspendOwner.
    */
   public UrlFetchCoroutine(ContentDescriptor descriptor, PathHandler owner, Path parentDir, SuspendFunction2 onProgress, Continuation3 completion, int kind) {
      super(1, completion);
      this.kind = kind;
      this.$descriptor = descriptor;
      this.this$0 = owner;
      this.$parentDir = parentDir;
      this.$onProgress = onProgress;
   }

   /**
    * Kind is fixed to 2 here, and $descriptor stays null until a failed search stores its error
    * there.
    */
   public UrlFetchCoroutine(SpeechSpec coordinates, SuspendOwner owner, StringPair query, Continuation3 completion) {
      super(1, completion);
      this.kind = 2;
      this.this$0 = coordinates;
      this.$parentDir = owner;
      this.$onProgress = query;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Every throwable, checked ones included, leaves through rethrow unchanged.
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch (this.kind) {
            case 0: {
               LinkPreviewLoader loader = (LinkPreviewLoader) this.this$0;
               int label = this.label;
               HttpUrl url;
               Object downloaded;
               if (label == 0) {
                  Results.throwOnFailure(result);
                  String description = ((ContentDescriptor) this.$descriptor).description;
                  // A null description, a description parseUrlOrNull cannot turn into a URL, and a
                  // URL the link filter rejects all end in the same INVALID_INPUT error.
                  if (description == null) {
                     throw NetUtils.newResult(ErrorKind.INVALID_INPUT, ComposeHelpers.decodeString(-3336300996460774126L), true, null, null, 24);
                  }
                  url = NetUtils.parseUrlOrNull(description);
                  if (url == null) {
                     throw NetUtils.newResult(ErrorKind.INVALID_INPUT, ComposeHelpers.decodeString(-3336300996460774126L), true, null, null, 24);
                  }
                  // A rejected URL is set to null so that the single check below throws for it.
                  if (!loader.linkFilter.matches(url)) {
                     url = null;
                  }
                  if (url == null) {
                     throw NetUtils.newResult(ErrorKind.INVALID_INPUT, ComposeHelpers.decodeString(-3336300996460774126L), true, null, null, 24);
                  }
                  DownloadClient client = loader.sessionCache;
                  HostMatcher linkFilter = loader.linkFilter;
                  Path parentDir = (Path) this.$parentDir;
                  SuspendFunction2 onProgress = (SuspendFunction2) this.$onProgress;
                  // URL and label are saved before the call, so a resume at label 1 can restore
                  // the URL from L$0.
                  this.L$0 = url;
                  this.label = 1;
                  client.getClass();
                  IoDispatcher io = IoDispatcher.IO;
                  // The download runs on the IO dispatcher in a FileDownloadCoroutine2 given the
                  // directory, URL, client, host matcher and progress callback; a suspended marker
                  // is passed straight up.
                  downloaded = BuildersKt.withContext(IoDispatcher.INSTANCE, new FileDownloadCoroutine2(parentDir, url, client, linkFilter, onProgress, null), this);
                  if (downloaded == suspended) {
                     return suspended;
                  }
               } else {
                  if (label != 1) {
                     CoroutineErrors.throwIllegalState(ComposeHelpers.decodeString(-3336301043705414382L));
                     return null;
                  }
                  // Resumed at label 1: the URL comes back from L$0, and a failure carried in
                  // result is thrown before result is used as the download.
                  url = (HttpUrl) this.L$0;
                  Results.throwOnFailure(result);
                  downloaded = result;
               }
               Label2 baseUrl = new Label2(7, url.toString());
               return new SuccessValue(downloaded, baseUrl);
            }
            // Same steps as kind 0 but without the link filter check: any parsable URL is
            // downloaded, with the owner's siteUrl passed as the host matcher.
            case 1: {
               int label = this.label;
               HttpUrl url;
               Object downloaded;
               if (label == 0) {
                  Results.throwOnFailure(result);
                  String description = ((ContentDescriptor) this.$descriptor).description;
                  if (description == null) {
                     throw NetUtils.newResult(ErrorKind.INVALID_INPUT, ComposeHelpers.decodeString(-3335796805954929390L), true, null, null, 24);
                  }
                  url = NetUtils.parseUrlOrNull(description);
                  if (url == null) {
                     throw NetUtils.newResult(ErrorKind.INVALID_INPUT, ComposeHelpers.decodeString(-3335796805954929390L), true, null, null, 24);
                  }
                  SuspendOwner owner = (SuspendOwner) this.this$0;
                  DownloadClient client = owner.client;
                  HostMatcher siteUrl = owner.siteUrl;
                  Path parentDir = (Path) this.$parentDir;
                  SuspendFunction2 onProgress = (SuspendFunction2) this.$onProgress;
                  this.L$0 = url;
                  this.label = 1;
                  client.getClass();
                  IoDispatcher io = IoDispatcher.IO;
                  downloaded = BuildersKt.withContext(IoDispatcher.INSTANCE, new FileDownloadCoroutine2(parentDir, url, client, siteUrl, onProgress, null), this);
                  if (downloaded == suspended) {
                     return suspended;
                  }
               } else {
                  if (label != 1) {
                     CoroutineErrors.throwIllegalState(ComposeHelpers.decodeString(-3335796848904602350L));
                     return null;
                  }
                  url = (HttpUrl) this.L$0;
                  Results.throwOnFailure(result);
                  downloaded = result;
               }
               Label2 baseUrl = new Label2(7, url.toString());
               return new SuccessValue(downloaded, baseUrl);
            }
            default: {
               SuspendOwner owner = (SuspendOwner) this.$parentDir;
               int label = this.label;
               Throwable failure;
               Object listPage;
               // listLoaded is left with listPage set; searchFailed is left with failure and
               // coordinates set and leads to the blank-group fallback.
               listLoaded: {
                  SpeechSpec coordinates;
                  searchFailed: {
                     Object searchPage;
                     if (label != 0) {
                        if (label != 1) {
                           if (label == 2) {
                              // $descriptor holds the search failure while the list page loads
                              failure = (Throwable) this.$descriptor;
                              // If the list page failed, the original search failure is thrown
                              // instead of the list error.
                              try {
                                 Results.throwOnFailure(result);
                                 listPage = result;
                                 break listLoaded;
                              } catch (CancellationException e) {
                                 throw e;
                              } catch (Throwable e) {
                                 throw failure;
                              }
                           }
                           CoroutineErrors.throwIllegalState(ComposeHelpers.decodeString(-3335797763732636398L));
                           return null;
                        }
                        // Resumed after the search: coordinates come back from L$0, and a failed
                        // result jumps to the fallback.
                        coordinates = (SpeechSpec) this.L$0;
                        try {
                           Results.throwOnFailure(result);
                           searchPage = result;
                        } catch (CancellationException e) {
                           throw e;
                        } catch (Throwable e) {
                           failure = e;
                           break searchFailed;
                        }
                     } else {
                        Results.throwOnFailure(result);
                        // Coordinates are normalized once, and the normalized form is used for
                        // both the search and the list page.
                        coordinates = ((SpeechSpec) this.this$0).normalized();
                        try {
                           StringPair query = (StringPair) this.$onProgress;
                           this.L$0 = coordinates;
                           this.label = 1;
                           searchPage = SuspendOwner.fetchSearchPage(owner, coordinates, query, this);
                           if (searchPage == suspended) {
                              return suspended;
                           }
                        } catch (CancellationException e) {
                           throw e;
                        } catch (Throwable e) {
                           failure = e;
                           break searchFailed;
                        }
                     }
                     try {
                        // A result that is not a ValueWrapperBase fails the cast and is handled
                        // like a failed search.
                        return (ValueWrapperBase) searchPage;
                     } catch (CancellationException e) {
                        throw e;
                     } catch (Throwable e) {
                        failure = e;
                     }
                  }
                  // The list page is tried only when the group is blank; otherwise the search
                  // failure is thrown.
                  if (!TextChecks.isBlank(coordinates.group)) {
                     throw failure;
                  }
                  try {
                     // L$0 is cleared and the failure is kept in $descriptor before the call, so a
                     // resume at label 2 can still throw it.
                     this.L$0 = null;
                     this.$descriptor = failure;
                     this.label = 2;
                     listPage = SuspendOwner.fetchListPage(owner, coordinates, this);
                     if (listPage == suspended) {
                        return suspended;
                     }
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Throwable e) {
                     // Any non-cancellation error from the list page call is replaced by the
                     // search failure.
                     throw failure;
                  }
               }
               try {
                  // A list page that is not a ValueWrapperBase falls through to throwing the
                  // search failure.
                  return (ValueWrapperBase) listPage;
               } catch (CancellationException e) {
                  throw e;
               } catch (Throwable e) {
               }
               throw failure;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object invoke(Object completion) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            return new UrlFetchCoroutine((ContentDescriptor) this.$descriptor, (LinkPreviewLoader) this.this$0, (Path) this.$parentDir, (SuspendFunction2) this.$onProgress, (Continuation3) completion, 0).invokeSuspend(unit);
         case 1:
            return new UrlFetchCoroutine((ContentDescriptor) this.$descriptor, (SuspendOwner) this.this$0, (Path) this.$parentDir, (SuspendFunction2) this.$onProgress, (Continuation3) completion, 1).invokeSuspend(unit);
         default:
            return new UrlFetchCoroutine((SpeechSpec) this.this$0, (SuspendOwner) this.$parentDir, (StringPair) this.$onProgress, (Continuation3) completion).invokeSuspend(unit);
      }
   }

   /** Rethrows the given throwable without declaring it. */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown with no check or wrapping.
      // The RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
