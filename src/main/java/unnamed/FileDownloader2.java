/*
 * Downloads a URL into a randomly named temporary file beside the target path, then checks the
 * file and moves it onto the target, as a coroutine state machine. invoke builds a fresh instance
 * through create and runs invokeSuspend, which keeps the redirect count, client, resolver, URL box
 * and temporary path in fields so that it can return COROUTINE_SUSPENDED while
 * FileDownloader3.awaitCall waits and later resume with label 1. Each request either yields a
 * redirect URL or null; redirects are checked by urlValidator and capped at three. Any failure
 * deletes the temporary file and is rethrown, wrapped unless it is a cancellation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class FileDownloader2 extends KindedNode implements SuspendFunction2 {
   /**
    * The fields from here to finalUrl hold invokeSuspend's local state across a suspension; they
    * are written just before awaitCall and read back when label is 1.
    */
   public int redirects;
   public Path tempFile;
   public int label;
   public OkHttpClient client;
   public Object scope;
   public CacheStore cache;
   public ValueBox finalUrl;
   public final Path target;
   public final HttpUrl url;
   public final Dns dns;
   public final String method;
   public final OkHttpClient baseClient;
   public final Transform urlValidator;
   public final String tag;

   public FileDownloader2(Path target, HttpUrl url, Dns dns, String method, OkHttpClient baseClient, Transform urlValidator, String tag, Continuation3 completion) {
      super(2, completion);
      this.target = target;
      this.url = url;
      this.dns = dns;
      this.method = method;
      this.baseClient = baseClient;
      this.urlValidator = urlValidator;
      this.tag = tag;
   }

   @Override
   public final Continuation3 create(Continuation3 completion, Object value) {
      Transform validator = this.urlValidator;
      String tagValue = this.tag;
      FileDownloader2 block = new FileDownloader2(this.target, this.url, this.dns, this.method, this.baseClient, validator, tagValue, completion);
      block.scope = value;
      return block;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      TaskScope scopeHandle = (TaskScope)value;
      return ((FileDownloader2)this.create((Continuation3)completion, scopeHandle)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         TaskScope scopeHandle = (TaskScope)this.scope;
         int state = this.label;
         Transform validator = this.urlValidator;
         String methodName = this.method;
         Path targetPath = this.target;
         Path tempPath = null;
         Throwable error;
         failure: {
            Path downloaded;
            done: {
               tooManyRedirects: {
                  invalidRedirect: {
                     int redirectCount;
                     OkHttpClient httpClient;
                     CacheStore dnsCache;
                     ValueBox currentUrl;
                     if (state != 0) {
                        if (state != 1) {
                           // Only labels 0 and 1 are ever set, so any other value ends here.
                           StateChecks.fail(StringDecoder.decodeString(-3336282021295260398L));
                           return null;
                        }
                        // Resumed after a request; the result is the redirect target, or null when finished.
                        redirectCount = this.redirects;
                        httpClient = this.client;
                        dnsCache = this.cache;
                        currentUrl = this.finalUrl;
                        tempPath = this.tempFile;
                        try {
                           Results.throwOnFailure(result);
                           downloaded = tempPath;
                           HttpUrl redirect = (HttpUrl)result;
                           if (redirect == null) {
                              break done;
                           }
                           // The count starts at 0 and rises once per accepted redirect, so three
                           // redirects are followed and a fourth is rejected: count 3 reaches this
                           // check and exits.
                           if (redirectCount >= 3) {
                              break tooManyRedirects;
                           }
                           if (!(Boolean)validator.invoke(redirect)) {
                              break invalidRedirect;
                           }
                           redirectCount++;
                           currentUrl.value = redirect;
                        } catch (Throwable e1) {
                           error = e1;
                           break failure;
                        }
                     } else {
                        Results.throwOnFailure(result);
                        Files.createDirectories(targetPath.getParent());
                        // The temporary file sits in the same directory as the target, named as
                        // the target name plus "." plus a random UUID plus a fixed suffix, so
                        // concurrent downloads of one target do not collide.
                        downloaded = targetPath.resolveSibling(targetPath.getFileName() + "." + UUID.randomUUID() + StringDecoder.decodeString(-3336281321215591150L));
                        currentUrl = new ValueBox();
                        currentUrl.value = this.url;
                        Dns resolver = this.dns;
                        // A resolver that is already a CacheStore is reused so its cached lookups
                        // are shared; any other resolver is wrapped.
                        if (resolver instanceof CacheStore) {
                           dnsCache = (CacheStore)resolver;
                        } else {
                           dnsCache = new CacheStore(resolver, null, 2);
                        }
                        boolean followManually = methodName.equals(StringDecoder.decodeString(-3336281346985394926L));
                        httpClient = this.baseClient;
                        if (followManually) {
                           // Redirects are followed by hand so every hop can be validated.
                           httpClient = httpClient.newBuilder().dns(dnsCache).followRedirects(false).followSslRedirects(false).build();
                        }
                        redirectCount = 0;
                     }

                     while (true) {
                        Object response;
                        try {
                           tempPath = downloaded;
                           // The starting URL and every redirect are checked here before a request
                           // is made.
                           if (!(Boolean)validator.invoke(currentUrl.value)) {
                              String message = StringDecoder.decodeString(-3336281381345133294L);
                              throw new IOException(message);
                           }

                           // For this method name the host is resolved through the caching
                           // resolver before the request.
                           if (methodName.equals(StringDecoder.decodeString(-3336281428589773550L))) {
                              dnsCache.lookup(((HttpUrl)currentUrl.value).host());
                           }

                           Request request = new Request.Builder().url((HttpUrl)currentUrl.value).get().header(StringDecoder.decodeString(-3336281462949511918L), StringDecoder.decodeString(-3336281493014282990L)).header(StringDecoder.decodeString(-3336281716352582382L), StringDecoder.decodeString(-3336281763597222638L)).build();
                           Call call = httpClient.newCall(request);
                           String tagValue = this.tag;
                           // The task block gets the URL box and temporary path, which is how the
                           // response is tied to the current URL and file.
                           CoroutineTaskBlock taskBlock = new CoroutineTaskBlock(scopeHandle, currentUrl, downloaded, methodName, tagValue);
                           // Locals are saved before awaitCall because a suspension leaves this
                           // method, and the resumed call restores them from these fields.
                           this.scope = scopeHandle;
                           this.tempFile = downloaded;
                           this.finalUrl = currentUrl;
                           this.cache = dnsCache;
                           this.client = httpClient;
                           this.redirects = redirectCount;
                           this.label = 1;
                           response = FileDownloader3.awaitCall(call, taskBlock, this);
                        } catch (Throwable e1) {
                           error = e1;
                           break failure;
                        }

                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Returning the marker lets the caller resume this continuation later with
                        // label 1.
                        if (response == suspended) {
                           return suspended;
                        }

                        try {
                           // Handles a result that came back without suspending, using the same
                           // redirect rules as the resumed branch.
                           HttpUrl redirect = (HttpUrl)response;
                           if (redirect != null) {
                              if (redirectCount < 3) {
                                 if ((Boolean)validator.invoke(redirect)) {
                                    redirectCount++;
                                    currentUrl.value = redirect;
                                    continue;
                                 }
                                 // Leaving the loop falls through to the invalid-redirect error
                                 // below.
                                 break;
                              }
                              break tooManyRedirects;
                           }
                           break done;
                        } catch (Throwable e1) {
                           error = e1;
                           break failure;
                        }
                     }
                  }

                  // Reached when a redirect fails urlValidator.
                  try {
                     String message = StringDecoder.decodeString(-3336281845201601262L);
                     throw new IOException(message);
                  } catch (Throwable e1) {
                     error = e1;
                     break failure;
                  }
               }

               // Reached when a fourth redirect arrives.
               try {
                  String message = StringDecoder.decodeString(-3336281802251928302L);
                  throw new IOException(message);
               } catch (Throwable e1) {
                  error = e1;
                  break failure;
               }
            }

            // Reached when a request returns no redirect, meaning the download into the temporary
            // file finished.
            try {
               FileDownloader3 downloader = FileDownloader3.INSTANCE;
               // Only a file that passes isValidFile is moved; otherwise an UNKNOWN-kind error
               // carrying the method name and tag is thrown and then handled like any other
               // failure.
               if (FileDownloader3.isValidFile(downloaded)) {
                  FileDownloader3.moveFile(downloader, downloaded, targetPath);
                  return targetPath;
               }

               ErrorKind kind = ErrorKind.UNKNOWN;
               String message = StringDecoder.decodeString(-3336281896741208814L);
               String tagValue = this.tag;
               ErrorDetail detail = new ErrorDetail(kind, methodName, message, null, null, null, null, null, tagValue, 248);
               throw new SourceIOException(detail, null);
            } catch (Throwable e1) {
               error = e1;
            }
         }

         // Any failure removes the partial temporary file.
         Files.deleteIfExists(tempPath);
         // Cancellation is rethrown unchanged, after the cleanup, so coroutine cancellation is not
         // turned into a download error.
         if (error instanceof CancellationException) {
            throw error;
         }

         String message = StringDecoder.decodeString(-3336281952575783662L);
         // Every other error, including the IOExceptions raised above, is wrapped with the method
         // name, a message and the tag.
         throw FileDownloader3.wrapError(methodName, message, this.tag, error);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable leave invokeSuspend, which declares none; the
      // return type only lets callers write it as a throw expression.
      throw (T)thrown;
   }
}
