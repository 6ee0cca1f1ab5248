/*
 * Adds voice-message actions to a chat app's long-press menu through Xposed hooks, and carries
 * them out when an item is picked. A single Transform does this: its caseId picks one branch, and
 * several branches create new instances with other ids for method finders, hook registries and
 * filters. Case 20 fills a menu and stores per-item state in ReceivedVoiceMenuHook's
 * fallbackHandler and taskHandler, keyed by hooked object and item. onMenuItemSelected (case 21)
 * reads that state back within one minute, then saves a file into ImageCache or starts or cancels
 * VoiceMessageConverter jobs. Case 7 wraps long-click listeners of views tracked by
 * ViewLongClickBinder.
 */
package unnamed;

import kotlin.Unit;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mm.plugin.gif.MMWXGFJNI;

import de.robv.android.xposed.XC_MethodHook;

import dev.pelrivio.core.features.api.core.PelrivioMediaApi;
import dev.pelrivio.core.features.api.core.PelrivioMessageApi;
import dev.pelrivio.core.features.items.chat.ReceivedVoiceMenuHook;
import dev.pelrivio.host.qq.QqVoiceEntryFeature;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import org.luckypray.dexkit.DexKitBridge;

import static unnamed.Strings.decodeString;

/**
 * One class serves as many callbacks: transform reads caseId and runs the matching branch, and
 * several branches pass fresh instances with other ids onward. The chains visible here are 10→0→5,
 * 12→1→2, 8→13→6, 9→14→4, 11→15→3, 16→18 and 17→19. Each id is therefore one step of a hook setup,
 * and renumbering a case breaks whichever branch constructs it.
 */
public final class VoiceMenuHooks implements Transform {
   /**
    * Set once in the constructor. Ids 0 to 28 have their own branch, and any other value reaches
    * the default branch, which expects a MutableState argument.
    */
   public final int caseId;

   public VoiceMenuHooks(int caseId) {
      this.caseId = caseId;
   }

   /**
    * Handles a selected menu item that arrives as the first argument of an Xposed hook parameter.
    * Ids 1465142853 and 1465142854 save a voice-derived file into ImageCache. Ids 1465142851 and
    * 1465142852 start or cancel jobs in VoiceMessageConverter. Both groups look up state that case
    * 20 stored under a (receiver, item) pair and ignore it when it is older than one minute. Any
    * other item is left untouched and Unit is returned.
    */
   private Object onMenuItemSelected(Object param) {
      XC_MethodHook.MethodHookParam p = (XC_MethodHook.MethodHookParam) param;
      ReceivedVoiceMenuHook.INSTANCE.getClass();
      decodeString(-3336760613796020974L);
      p.getClass();
      Object[] args = p.args;
      decodeString(-3336760686810465006L);
      args.getClass();
      // An empty argument array, or a first argument that is not a MenuItem, makes selectedItem
      // null, and the method returns without setting a hook result.
      Object first = ArrayUtils.firstOrNull(args);
      MenuItem selectedItem = first instanceof MenuItem
          ? (MenuItem) first
          : null;

      if (selectedItem == null) return Unit.INSTANCE;

      // These ids must equal the ones case 20 uses: 1465142853 and 1465142854 in findItem or the
      // reflective add, and 1465142851 and 1465142852 in ReceivedVoiceMenuHook.addTaskItem.
      // Changing one side alone makes clicks fall through unhandled.
      int sendId = 1465142853, streamId = 1465142854;
      int primaryTaskId = 1465142851, secondaryTaskId = 1465142852;

      if (selectedItem.getItemId() == sendId || selectedItem.getItemId() == streamId) {
          // Setting the result marks the click as handled here; when this runs as an Xposed
          // before-hook, it also keeps the hooked method from running.
          p.setResult(null);

          ReceivedVoiceMenuHook.INSTANCE.getClass();
          // The lookup key is the hooked object, or the MenuItem itself when the hook has no this
          // object. retrieve finds state only for the same pair that store was given.
          Object receiver = p.thisObject != null ? p.thisObject : selectedItem;
          VoiceMenuState state = (VoiceMenuState) ReceivedVoiceMenuHook.fallbackHandler.retrieve(receiver, selectedItem);
          // State expires after 60000 ms. Example: stored at timestamp 1000, a click at 61000
          // gives 60000 and passes, while a click at 61001 gives 60001, so the toast shows and
          // nothing is saved.
          boolean valid = state != null && System.currentTimeMillis()
              - state.timestamp <= 60000L;
          if (!valid) {
              Utils.showToast(0, decodeString(-3336756902944277230L));
              return Unit.INSTANCE;
          }

          File file = state.file;
          // The second attempt to produce a file runs only when case 20 found no file and the
          // state flag is set. That flag is the playedLike value case 20 passed into
          // VoiceMenuState's isOutgoing slot.
          if (file == null && state.isOutgoing) {
              String literal = (String) state.voice.textLazy.getValue();
              // The message text is trimmed. Null or blank text leaves file null, which ends in
              // the failure toast further down.
              String cleaned = literal == null ? null : StringUtils.trimText(literal).toString();
              if (cleaned != null) {
                  if (StringUtils.isBlank(cleaned)) cleaned = null;
                  if (cleaned != null) {
                      PelrivioMessageApi.INSTANCE.getClass();
                      String seed = cleaned;
                      decodeString(-3336696365380240110L);
                      PelrivioMediaApi media = PelrivioMediaApi.INSTANCE;
                      media.getClass();
                      decodeString(-3336673258456187630L);

                      Object finalResult;
                      try {
                          // Every step from here to the file write can throw. The catch at the end
                          // of the block turns any throwable into a Failure, so a seed that does
                          // not match the decoded pattern simply ends with no file.
                          Pattern pattern = Pattern.compile(decodeString(-3336673275636056814L));
                          pattern.getClass();
                          if (!pattern.matcher(seed).matches()) {
                              String message = decodeString(-3336673357240435438L);
                              throw new IllegalArgumentException(message.toString());
                          }

                          // Entry 11 of propertyRefs resolves the MediaResolver for the media API.
                          // The same lookup runs again for getTargetClass, so the blocked check
                          // and the class lookup each call resolve.
                          HookHandle handle = PelrivioMediaApi.pathHook;
                          HookDescriptor[] refs = PelrivioMediaApi.propertyRefs;
                          if (((MediaResolver) handle.resolve(refs[11], media)).isBlocked()) {
                              String message = decodeString(-3336673434549846766L);
                              throw new IllegalArgumentException(message.toString());
                          }

                          // Three reflective calls run in order. A service method picked by
                          // MediaMethodFilter is called with the seed and returns pathRef. A
                          // static no-argument method on the resolver's target class, picked by
                          // the first config, returns an encoder object. A method on that encoder,
                          // picked by config2 whose extra is byte[], is called with pathRef and
                          // yields the bytes.
                          Object svc = media.resolveServiceInstance();
                          Method method = new ReflectHolder(22, svc.getClass())
                              .findMethod(new MediaMethodFilter(media, 0)).method;
                          Object[] methodArgs = { seed };
                          Reflection.makeAccessible(method);
                          // Reflection.makeAccessible runs before each invoke so that non-public
                          // methods found by the filters can be called.
                          Object pathRef = method.invoke(svc, Arrays.copyOf(methodArgs, 1));
                          pathRef.getClass();

                          Class clazz = ((MediaResolver) handle.resolve(refs[11], media)).getTargetClass();
                          ReflectHolder holder2 = new ReflectHolder(22, clazz);
                          CertificateExtensionConfig config = new CertificateExtensionConfig();
                          decodeString(-3336680718814380782L);
                          config.setFlags(8);
                          config.minPathLength = 0;

                          JavaMethodWrapper wrapper = holder2.findMethodMatching(config);
                          // findMethodMatching returns null when nothing fits. That null becomes a
                          // NoSuchElementException naming the searched class, and the outer catch
                          // records it like any other step.
                          if (wrapper == null) {
                              throw new NoSuchElementException("No method matching conditions in ".concat(clazz.getName()));
                          }

                          Object[] emptyArgs = {};
                          Method m = wrapper.method;
                          Reflection.makeAccessible(m);
                          // A null receiver is passed because this method is called as static,
                          // with an empty argument array.
                          Object result = m.invoke(null, Arrays.copyOf(emptyArgs, 0));
                          result.getClass();
                          Class encoderClass = result.getClass();
                          ReflectHolder holder3 = new ReflectHolder(22, encoderClass);

                          CertificateExtensionConfig config2 = new CertificateExtensionConfig();
                          decodeString(-3336680796123792110L);
                          config2.minPathLength = 1;
                          // config2 requires byte[] in extra, which matches the cast to byte[]
                          // applied to the invoke result below.
                          config2.extra = ProviderLoader.provider.create(byte[].class);

                          JavaMethodWrapper wrapper2 = holder3.findMethodMatching(config2);
                          if (wrapper2 == null) {
                              throw new NoSuchElementException("No method matching conditions in ".concat(encoderClass.getName()));
                          }

                          Method m2 = wrapper2.method;
                          Object[] invokeArgs = { pathRef };
                          Reflection.makeAccessible(m2);
                          Object wxam = m2.invoke(result, Arrays.copyOf(invokeArgs, 1));
                          decodeString(-3336673593463636718L);
                          wxam.getClass();
                          byte[] raw = (byte[]) wxam;
                          // An empty array is rejected both before and after the optional
                          // conversion, because the conversion could itself return nothing.
                          if (raw.length == 0) {
                              String msg2 = decodeString(-3336673825391870702L);
                              throw new IllegalArgumentException(msg2.toString());
                          }
                          // WxGF data is converted to a plain GIF first
                          if (MMWXGFJNI.isWxGF(raw, raw.length)) {
                              raw = MMWXGFJNI.nativeWxamToGif(raw);
                          }

                          byte[] gifBytes = raw;
                          gifBytes.getClass();

                          if (gifBytes.length == 0) {
                              String m3 = decodeString(-3336673919881151214L);
                              throw new IllegalArgumentException(m3.toString());
                          }

                          // The file is written to the app cache directory with the seed and the
                          // current millisecond time in its name. Two saves of the same message
                          // therefore produce two files instead of overwriting one.
                          File outputFile = new File(AppInfo.info().getCacheDir(),
                              decodeString(-3336674048730170094L) + seed
                              + "-" + System.currentTimeMillis()
                              + decodeString(-3336674117449646830L));
                          FileOutputStream output = new FileOutputStream(outputFile);
                          // A failed write closes the stream with the write error as the primary
                          // exception and rethrows it into the outer catch. On success the stream
                          // is closed normally and the absolute path becomes the result.
                          try {
                              output.write(gifBytes);
                          } catch (Throwable writeError) {
                              ObjectUtils.closeWithSuppressed(output, writeError);
                              throw writeError;
                          }
                          output.close();
                          finalResult = outputFile.getAbsolutePath();
                      } catch (Throwable th) {
                          // From here on, finalResult holds either a path String or a Failure, and
                          // the lines below branch on that.
                          finalResult = new Failure(th);
                      }

                      // On failure the error is logged with the seed appended to a decoded
                      // message. The Failure value then maps to a null path, so file stays null.
                      Throwable finalError = ResultBox.exceptionOrNull(finalResult);
                      if (finalError != null) {
                          String logTag = decodeString(-3336674138924483310L);
                          String payloadText = decodeString(-3336674203348992750L).concat(seed);
                          FileLogger.INSTANCE.getClass();
                          FileLogger.logErrorWithThrowable(logTag, payloadText, finalError);
                      }

                      String path2 = (String) (finalResult instanceof Failure ? null : finalResult);
                      file = path2 != null ? new File(path2) : null;
                  }
              }
          }
          boolean finalSuccess = file != null;

          // Without a file, the toast text depends on the state flag, giving a different message
          // for each of the two save items.
          if (!finalSuccess) {
              String msg3 = decodeString(state.isOutgoing
                  ? -3336756975958721262L
                  : -3336757061858067182L);
              Utils.showToast(0, msg3);
              return Unit.INSTANCE;
          }

          File inputFile = file;
          ImageCache cache = ImageCache.INSTANCE;
          Application app = AppInfo.info();
          // The label is a decoded prefix chosen by the state flag, then an underscore, then the
          // voice duration as a long. With duration 3200 it reads "<prefix>_3200", and it becomes
          // the cache entry's title and description.
          String keywordHash = new StringBuilder()
              .append(decodeString(state.isOutgoing
                  ? -3336757143462445806L
                  : -3336757177822184174L))
              .append('_')
              .append(((Number) state.voice.durationLazy.getValue()).longValue())
              .toString();

          Object saved;

          // Every read and write of the entry list below happens while holding the
          // ImageCache.INSTANCE monitor. Two saves that both lock it cannot both miss a duplicate
          // and append separate entries.
          synchronized (cache) {
              decodeString(-3335235007052743406L);
              app.getClass();
              decodeString(-3335235041412481774L);
              decodeString(-3335235071477252846L);
              try {
                  // The source must be an existing regular file with at least one byte.
                  // Directories and empty files fail here.
                  if (!inputFile.isFile() || inputFile.length() <= 0L) {
                      String message = decodeString(-3335235123016860398L);
                      throw new IllegalArgumentException(message.toString());
                  }

                  String fileName = inputFile.getName();
                  fileName.getClass();
                  // The key is built from the file name with StringUtils.replace and lower-cased
                  // with Locale.ROOT, so the comparison does not change with the device language.
                  String lower = StringUtils.replace(fileName, '.', "").toLowerCase(Locale.ROOT);
                  decodeString(-3335235161671566062L);
                  lower.getClass();

                  String mimeText;
                  // The hash only narrows the choice, and each case still checks equals. A hash
                  // match with a different string gets the default MIME text, as any unknown key
                  // does. Two of the keys lead to the same MIME text.
                  switch (lower.hashCode()) {
                      case 1351988775:
                          if (!lower.equals(decodeString(-3335235251865879278L))) {
                              mimeText = decodeString(-3335235509563917038L);
                              break;
                          }
                          mimeText = decodeString(-3335235466614244078L);
                          break;
                      case -775361950:
                          if (!lower.equals(decodeString(-3335235234686010094L))) {
                              mimeText = decodeString(-3335235509563917038L);
                              break;
                          }
                          mimeText = decodeString(-3335235372124963566L);
                          break;
                      case 335582198:
                          if (!lower.equals(decodeString(-3335235269045748462L))) {
                              mimeText = decodeString(-3335235509563917038L);
                              break;
                          }
                          mimeText = decodeString(-3335235329175290606L);
                          break;
                      case -1210802650:
                          if (!lower.equals(decodeString(-3335235286225617646L))) {
                              mimeText = decodeString(-3335235509563917038L);
                              break;
                          }
                          mimeText = decodeString(-3335235372124963566L);
                          break;
                      case 378274884:
                          if (!lower.equals(decodeString(-3335235307700454126L))) {
                              mimeText = decodeString(-3335235509563917038L);
                              break;
                          }
                          mimeText = decodeString(-3335235419369603822L);
                          break;
                      default:
                          mimeText = decodeString(-3335235509563917038L);
                          break;
                  }

                  // The chosen MIME text must be in Whitelist.mimeTypes. Anything outside that set
                  // fails the save with an IllegalArgumentException, which the catch further down
                  // turns into a Failure.
                  if (!Whitelist.mimeTypes.contains(mimeText)) {
                      String message = decodeString(-3335235616938099438L);
                      throw new IllegalArgumentException(message.toString());
                  }

                  File targetDir = ImageCache.getCacheDirectory(app);
                  // The temporary copy gets a random UUID in its name, so repeated saves never
                  // share a temporary path. It lives in the same directory as the final file, so
                  // the later renameTo stays within one directory.
                  File tempFile = new File(targetDir,
                      "." + UUID.randomUUID() + decodeString(-3335235681362608878L));
                  // The digest algorithm name is decoded at run time. MessageDigest.getInstance
                  // throws if the platform lacks that algorithm, which ends in the Failure branch.
                  MessageDigest digest = MessageDigest.getInstance(decodeString(-3335235707132412654L));

                  Object storedEntry;
                  // the temporary copy is removed on every path
                  try {
                      long totalBytes;
                      // The source is read in 32768-byte chunks. Each chunk updates the digest and
                      // is written to the temporary file in the same pass, so the file is read
                      // only once.
                      FileInputStream inputStream = new FileInputStream(inputFile);
                      try {
                          FileOutputStream outputStream = new FileOutputStream(tempFile);
                          try {
                              byte[] buffer = new byte[32768];
                              totalBytes = 0L;

                              // copy while hashing, capped at 20 MiB
                              while (true) {
                                  int read = inputStream.read(buffer);
                                  if (read < 0) {
                                      break;
                                  }

                                  totalBytes += read;
                                  // Worked check for the cap with 32768-byte reads: a file of
                                  // exactly 20971520 bytes (640 full chunks) passes. A file of
                                  // 20971521 bytes pushes the total over on its final 1-byte read
                                  // and aborts before that chunk is hashed or written.
                                  if (totalBytes > 20971520L) {
                                      String message = decodeString(-3335235741492151022L);
                                      throw new IllegalArgumentException(message.toString());
                                  }

                                  digest.update(buffer, 0, read);
                                  outputStream.write(buffer, 0, read);
                              }
                          } catch (Throwable copyError) {
                              // Each stream is closed with the active error attached as
                              // suppressed, and the error is rethrown. The outer handler still
                              // runs, so the temporary file is still removed.
                              ObjectUtils.closeWithSuppressed(outputStream, copyError);
                              throw copyError;
                          }
                          outputStream.close();
                      } catch (Throwable streamError) {
                          ObjectUtils.closeWithSuppressed(inputStream, streamError);
                          throw streamError;
                      }
                      inputStream.close();

                      // The digest is turned into text by ArrayUtils.hexDigest with a decoded
                      // string and a VoiceMenuHooks(25) per-byte formatter. The resulting text is
                      // both the dedupe key and the stored file name.
                      byte[] digestBytes = digest.digest();
                      decodeString(-3335235793031758574L);
                      digestBytes.getClass();
                      String hashText = ArrayUtils.hexDigest(
                              digestBytes,
                              decodeString(-3335235844571366126L),
                              new VoiceMenuHooks(25)
                      );

                      Object existingEntry = null;
                      // The existing list is scanned for an entry whose hash equals the new one.
                      // The scan stops at the first match.
                      Iterator iterator = cache.loadEntries(app).iterator();
                      while (iterator.hasNext()) {
                          Object candidate = iterator.next();
                          if (ObjectUtils.equal(((CacheEntry3) candidate).hash, hashText)) {
                              existingEntry = candidate;
                              break;
                          }
                      }

                      // A matching entry is returned as it is: no file is renamed, no entry is
                      // added, and the temporary copy is just removed.
                      if (existingEntry != null) {
                          storedEntry = existingEntry;
                      } else {
                          // The extension is the MIME subtype after the last slash, with one
                          // decoded subtype mapped to a different decoded extension.
                          String ext = StringUtils.substringAfterLast(mimeText, '/');
                          if (ext.equals(decodeString(-3335235848866333422L))) {
                              ext = decodeString(-3335235870341169902L);
                          }

                          // The destination is named by the content hash, so identical bytes map
                          // to one file name. If renameTo returns false, the save aborts and the
                          // temporary copy is deleted.
                          File destination = new File(targetDir, hashText + "." + ext);
                          if (!tempFile.renameTo(destination)) {
                              String message = decodeString(-3335235887521039086L);
                              throw new IllegalArgumentException(message.toString());
                          }
                          // With inJustDecodeBounds set, only the image header is read. When
                          // decoding fails, BitmapFactory leaves outWidth and outHeight at -1, and
                          // the checks below store those as null.
                          BitmapFactory.Options options = new BitmapFactory.Options();
                          options.inJustDecodeBounds = true;
                          BitmapFactory.decodeFile(destination.getPath(), options);

                          String id = UUID.randomUUID().toString();
                          decodeString(-3335235917585810158L);
                          id.getClass();

                          // The title is cut to 80 characters and the description to 120. A blank
                          // title is replaced by a decoded prefix followed by the extension.
                          String title = StringUtils.truncate(80, keywordHash);
                          boolean blankTitle = StringUtils.isBlank(title);
                          if (blankTitle) {
                              title = decodeString(-3335235977715352302L) + ext;
                          }

                          String description = StringUtils.truncate(120, keywordHash);
                          String absolutePath = destination.getAbsolutePath();
                          decodeString(-3335236016370057966L);
                          absolutePath.getClass();

                          // The stored size is the byte count counted during the copy, not a fresh
                          // length query on the destination file.
                          long size = totalBytes;
                          long createdAt = System.currentTimeMillis();
                          int width = options.outWidth;
                          Integer validWidth = width > 0 ? Integer.valueOf(width) : null;

                          int height = options.outHeight;
                          Integer validHeight = height > 0 ? Integer.valueOf(height) : null;

                          CacheEntry3 entry = new CacheEntry3(
                                  id,
                                  title,
                                  description,
                                  mimeText,
                                  absolutePath,
                                  size,
                                  hashText,
                                  createdAt,
                                  validWidth,
                                  validHeight
                          );

                          // The list is reloaded inside the lock, the new entry is appended, and
                          // the whole list is saved back. The new entry therefore ends up last.
                          ImageCache.saveEntries(app, new java.util.ArrayList(CollectionUtils.plus(cache.loadEntries(app), entry)));
                          storedEntry = entry;
                      }
                  } catch (Throwable copyFailure) {
                      tempFile.delete();
                      throw copyFailure;
                  }
                  // After a successful rename the temporary path no longer exists, and this delete
                  // just returns false.
                  tempFile.delete();
                  saved = storedEntry;
              } catch (Throwable readError) {
                  // Any error from validation, copying, hashing or saving becomes a Failure here.
                  // The monitor is released, and the code below decides what to show.
                  saved = new Failure(readError);
              }
          }

          // On success the toast shows the entry id, which is either the new one or the reused
          // one. The log line ends with the first 12 characters of the entry's hash.
          if (!(saved instanceof Failure)) {
              CacheEntry3 entry = (CacheEntry3) saved;
              Utils.showToast(0, decodeString(-3336757203591987950L) + entry.id);
              String tag = decodeString(-3336757259426562798L);
              StringBuilder sb = new StringBuilder();
              sb.append(decodeString(-3336757353915843310L));
              SerialUtils.appendWithSuffix(sb,
                  decodeString(state.isOutgoing ? -3336757431225254638L : -3336757465584993006L),
                  -3336757491354796782L);
              String combined = sb.append(StringUtils.truncate(12, entry.hash)).toString();
              FileLogger.INSTANCE.getClass();
              FileLogger.logInfo(tag, combined);
          }

          Throwable saveErr = ResultBox.exceptionOrNull(saved);
          // The failure toast shows the error message cut to 80 characters, or a decoded fallback
          // when the message is null. The full throwable goes to the file log.
          if (saveErr != null) {
              StringBuilder base = new StringBuilder().append(decodeString(-3336757521419567854L));
              String errorMessage = saveErr.getMessage();
              String truncated = errorMessage != null ? StringUtils.truncate(80, errorMessage) : null;
              String reason = truncated == null ? decodeString(-3336757547189371630L) : truncated;
              Utils.showToast(0, base.append(reason).toString());
              Helpers.logError(-3336757645973619438L, FileLogger.INSTANCE,
                  decodeString(-3336757551484338926L), saveErr);
          }
      } else if (selectedItem.getItemId() == primaryTaskId || selectedItem.getItemId() == secondaryTaskId) {
          // Task items set the hook result to null just as the save items do. Their
          // VoiceTaskMenuState is looked up by the same receiver rule in taskHandler.
          p.setResult(null);

          ReceivedVoiceMenuHook.INSTANCE.getClass();
          Object receiver = p.thisObject != null ? p.thisObject : selectedItem;
          TaskLaunched launched = TaskLaunched.INSTANCE;
          TaskBusy busy = TaskBusy.INSTANCE;
          TaskFinished finished = TaskFinished.INSTANCE;
          VoiceTaskMenuState taskState = (VoiceTaskMenuState) ReceivedVoiceMenuHook.taskHandler.retrieve(receiver, selectedItem);
          String msg;
          // State that is missing or older than 60000 ms yields a single expiry toast, and no job
          // is touched.
          if (taskState == null || System.currentTimeMillis() - taskState.timestamp > 60000L) {
              msg = decodeString(-3336758384707994350L);
          } else {
              NetworkEndpoint task = taskState.task;
              VoiceTaskAction action = taskState.action;
              // A cancel action picks one of two toasts depending on whether cancelUpload or
              // cancelDownload returned true.
              if (action == VoiceTaskAction.CANCEL_PRIMARY) {
                  VoiceMessageConverter.instance.getClass();
                  msg = decodeString(VoiceMessageConverter.cancelUpload(task.path)
                      ? -3336758457722438382L : -3336758496377144046L);
              } else if (action == VoiceTaskAction.CANCEL_SECONDARY) {
                  VoiceMessageConverter.instance.getClass();
                  msg = decodeString(VoiceMessageConverter.cancelDownload(task.path)
                      ? -3336758543621784302L : -3336758620931195630L);
              } else if (action == VoiceTaskAction.START_SECONDARY) {
                  VoiceMessageConverter.instance.getClass();
                  String stamp = VoiceMessageConverter.formatTimestamp(task.time);
                  decodeString(-3335817275769062126L);
                  decodeString(-3335817305833833198L);
                  String key = task.path;
                  // The ordinal of stateOf(key) picks the outcome: 0 starts a new job, 1 means
                  // busy and 2 means finished. Any other ordinal ends in noWhenBranchMatched and a
                  // null return instead of Unit.
                  int ordinal = VoiceMessageConverter.secondaryStates.stateOf(key).ordinal();
                  Object outcome;
                  if (ordinal == 0) {
                      // The job is launched lazily so it is already in downloadJobs and has its
                      // completion handler before it can run. An eager start could complete before
                      // either step is done.
                      RunningJob job = BuildersKt.launch(VoiceMessageConverter.scope, null, StartMode.LAZY,
                          new SecondaryTaskBlock(task, stamp, null, 29), 1);
                      VoiceMessageConverter.downloadJobs.put(key, job);
                      job.onCompletion(new VoiceTaskCleanup(task, job, 0));
                      job.start();
                      outcome = launched;
                  } else if (ordinal == 1) {
                      outcome = busy;
                  } else if (ordinal == 2) {
                      outcome = finished;
                  } else {
                      Errors.noWhenBranchMatched();
                      return null;
                  }
                  if (outcome.equals(launched)) {
                      msg = decodeString(-3336758668175835886L);
                  } else if (outcome.equals(busy)) {
                      msg = decodeString(VoiceMessageConverter.cancelDownload(task.path)
                          ? -3336758775550018286L : -3336758852859429614L);
                  } else {
                      if (!outcome.equals(finished)) {
                          Errors.noWhenBranchMatched();
                          return null;
                      }
                      msg = decodeString(-3336758900104069870L);
                  }
              } else {
                  // This branch is reached when the action is none of the three tested above. It
                  // mirrors the secondary branch, using primaryStates, uploadJobs, cancelUpload
                  // and PrimaryTaskBlock.
                  VoiceMessageConverter.instance.getClass();
                  decodeString(-3335817022365991662L);
                  task.getClass();
                  String key = task.path;
                  int ordinal = VoiceMessageConverter.primaryStates.stateOf(key).ordinal();
                  Object outcome;
                  if (ordinal == 0) {
                      // Same lazy start as the secondary path: put into uploadJobs and attach the
                      // cleanup first, start only afterwards.
                      RunningJob job = BuildersKt.launch(VoiceMessageConverter.scope, null, StartMode.LAZY,
                          new PrimaryTaskBlock(task, null, 11), 1);
                      VoiceMessageConverter.uploadJobs.put(key, job);
                      job.onCompletion(new VoiceTaskCleanup(task, job, 1));
                      job.start();
                      outcome = launched;
                  } else if (ordinal == 1) {
                      outcome = busy;
                  } else if (ordinal == 2) {
                      outcome = finished;
                  } else {
                      Errors.noWhenBranchMatched();
                      return null;
                  }
                  if (outcome.equals(launched)) {
                      msg = decodeString(-3336758964528579310L);
                  } else if (outcome.equals(busy)) {
                      // A busy upload is handled like a busy download: the running upload is
                      // cancelled, and the toast reflects cancelUpload's result.
                      msg = decodeString(VoiceMessageConverter.cancelUpload(task.path)
                          ? -3336759033248056046L : -3336759071902761710L);
                  } else {
                      if (!outcome.equals(finished)) {
                          Errors.noWhenBranchMatched();
                          return null;
                      }
                      msg = decodeString(-3336759119147401966L);
                  }
              }
          }
          // Every task click ends in exactly one toast, whether for expiry, cancel, launch, busy
          // or finished.
          Utils.showToast(0, msg);
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object transform(Object param) {
      // Runs the branch for caseId. Setup branches return Unit, finder branches return the finder
      // result, and cases 24 to 27 and the default branch return values. Cases 7 and 20 break out
      // to the shared Unit return at the end.
      switch (caseId) {
         case 0: {
            MethodVisitor v = (MethodVisitor) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336201662457152238L);
            v.getClass();
            // Gives the method visitor two decoded method names, then registers VoiceMenuHooks(5)
            // as its hook configuration. Cases 1, 14, 15, 16 and 17 follow the same pattern with
            // other names and other follow-up ids.
            v.names = ArrayUtils.listOf(new String[]{
               decodeString(-3336201735471596270L),
               decodeString(-3336201868615582446L)
            });
            v.addHook(new VoiceMenuHooks(5));
            return Unit.INSTANCE;
         }
         case 1: {
            MethodVisitor v = (MethodVisitor) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336202521450611438L);
            v.getClass();
            v.names = ArrayUtils.listOf(new String[]{
               decodeString(-3336202594465055470L),
               decodeString(-3336202727609041646L)
            });
            v.addHook(new VoiceMenuHooks(2));
            return Unit.INSTANCE;
         }
         case 2: {
            // Builds one spec string from the handle with Helpers.toStringWithSuffix and two
            // encoded constants, then adds it. Case 3 has the same shape with other constants.
            String[] specs = new String[1];
            MethodHookHandle a = (MethodHookHandle) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            specs[0] = Helpers.toStringWithSuffix(-3336202426961330926L, a, -3336202487090873070L);
            a.addSpecs(specs);
            return Unit.INSTANCE;
         }
         case 3: {
            String[] specs = new String[1];
            MethodHookHandle a = (MethodHookHandle) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            specs[0] = Helpers.toStringWithSuffix(-3336201993169634030L, a, -3336202053299176174L);
            a.addSpecs(specs);
            return Unit.INSTANCE;
         }
         case 4: {
            // Adds two specs: one derived from the handle and one decoded constant. Case 5 has the
            // same shape.
            String[] specs = new String[2];
            MethodHookHandle a = (MethodHookHandle) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            specs[0] = Helpers.toStringWithSuffix(-3336201112701338350L, a, -3336201172830880494L);
            specs[1] = decodeString(-3336201215780553454L);
            a.addSpecs(specs);
            return Unit.INSTANCE;
         }
         case 5: {
            String[] specs = new String[2];
            MethodHookHandle a = (MethodHookHandle) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            specs[0] = Helpers.toStringWithSuffix(-3336201525018198766L, a, -3336201585147740910L);
            specs[1] = decodeString(-3336201628097413870L);
            a.addSpecs(specs);
            return Unit.INSTANCE;
         }
         case 6: {
            MethodHookHandle a = (MethodHookHandle) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            // Before adding its two decoded specs, this case attaches a rule derived from the
            // handle through MethodHookHandle.withRule.
            MethodHookHandle.withRule(a,
               Helpers.toStringWithSuffix(-3336200584420360942L, a, -3336200644549903086L));
            a.addSpecs(decodeString(-3336200932312711918L), decodeString(-3336200975262384878L));
            return Unit.INSTANCE;
         }
         case 7: {
            // Rewires the long-click listener being set on a tracked view. The hooked call's this
            // object must be a View, and its first argument is taken as the original listener,
            // which may be null. Matching and bookkeeping happen under ViewLongClickBinder.lock.
            // The listener swap, report, group attach and log happen after the lock is released.
            XC_MethodHook.MethodHookParam p = (XC_MethodHook.MethodHookParam) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336200494226047726L);
            p.getClass();
            Object thisObject = p.thisObject;
            View anchor = thisObject instanceof View ? (View) thisObject : null;
            if (anchor == null) break;

            Object[] args = p.args;
            decodeString(-3336200562945524462L);
            args.getClass();
            Object firstArg = ArrayUtils.firstOrNull(args);
            View.OnLongClickListener original = firstArg instanceof View.OnLongClickListener
               ? (View.OnLongClickListener) firstArg
               : null;
            ViewLongClickBinder.instance.getClass();
            decodeString(-3336190753240220398L);
            // While bypassFlag reads TRUE, nothing is wrapped and the hooked call is left as it
            // is.
            if (ObjectUtils.equal(ViewLongClickBinder.bypassFlag.get(), Boolean.TRUE)) break;

            Triple triple = null;

            synchronized (ViewLongClickBinder.lock) {
               Set entries = ViewLongClickBinder.groupStates.entrySet();
               decodeString(-3336190774715056878L);
               entries.getClass();
               Map.Entry matched = null;

               // Finds the group whose holder reference points at this exact view, compared by
               // identity and not by equals. Cleared references give null and never match.
               for (Object entry : (Iterable<?>) entries) {
                  Map.Entry e = (Map.Entry) entry;
                  e.getClass();
                  Reference ref = ((ViewState2) e.getValue()).holderRef;
                  View host = ref == null ? null : (View) ref.get();
                  if (host == anchor) {
                     matched = e;
                     break;
                  }
               }

               // A break inside the synchronized block leaves the switch and releases the lock,
               // then reaches the shared Unit return.
               if (matched == null) break;

               ViewGroup container = (ViewGroup) matched.getKey();
               ViewState2 state = (ViewState2) matched.getValue();

               container.getClass();
               long version = state.id;
               ViewLongClickBinder binder = ViewLongClickBinder.instance;
               binder.getClass();
               // The entry must still be current for its container and version, and the view must
               // be attached to a window. Stale or detached views are skipped.
               boolean valid = ViewLongClickBinder.isCurrent(container, version);
               if (!valid || !anchor.isAttachedToWindow()) break;

               // originalListeners is a WeakHashMap keyed by view, so these snapshots do not keep
               // discarded views reachable. The listener stored is the one being set now.
               WeakHashMap cache = ViewLongClickBinder.originalListeners;
               LongClickBinding recorded = (LongClickBinding) cache.get(anchor);
               VoiceLongClickListener hook = new VoiceLongClickListener(container, anchor, original);

               boolean clickableHint;
               if (recorded != null) {
                  // 如果之前已经存储了 longClickable 的状态，就沿用它
                  clickableHint = recorded.longClickable;
               } else {
                  // 否则获取当前状态即可
                  clickableHint = anchor.isLongClickable();
               }

               LongClickBinding snapshot = new LongClickBinding(original, clickableHint);
               cache.put(anchor, snapshot);
               // wrappedListeners receives the wrapper for the same view. Both maps are updated
               // under one lock, so a reader holding the lock sees them in step.
               ViewLongClickBinder.wrappedListeners.put(anchor, hook);

               triple = new Triple(container, state, hook);
            }

            if (triple == null) break;

            View v = anchor;
            Triple result = triple;

            // The VoiceLongClickListener built under the lock is installed through
            // setListenerSilently, wrapping the listener the hooked call received.
            ViewLongClickBinder.setListenerSilently(
               v, (View.OnLongClickListener) result.third);

            ErrorReporter.report(
               ErrorReporter.INSTANCE,
               ReportTag.VOICE_MENU,
               decodeString(-3336190856319435502L),
               decodeString(-3336191058182898414L),
               4
            );

            Object e1 = result.first;
            decodeString(-3336191174147015406L);
            e1.getClass();
            ViewGroup container1 = (ViewGroup) e1;
            decodeString(-3336173612025742062L);
            decodeString(-3336173633500578542L);

            GroupRegistry r4 = GroupRegistry.INSTANCE;
            // The container is attached to GroupRegistry under ChatRole.DEFAULT only after the
            // wrapper is in place and the report is sent.
            ChatRole r5 = ChatRole.DEFAULT;
            r4.getClass();
            GroupRegistry.attachGroup(r5, container1);

            String logTag = decodeString(-3336191247161459438L);
            String logText = decodeString(-3336191328765838062L);
            FileLogger.INSTANCE.getClass();
            FileLogger.logInfo(logTag, logText);
            break;
         }
         case 8: {
            DexKitBridge b = (DexKitBridge) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336201082636567278L);
            b.getClass();
            // Runs a DexKit method search whose query is configured by VoiceMenuHooks(13). Cases 9
            // to 12 do the same with ids 14, 0, 15 and 1, and each returns whatever findMethod
            // returns.
            return b.findMethod(new VoiceMenuHooks(13));
         }
         case 9: {
            DexKitBridge b = (DexKitBridge) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336201494953427694L);
            b.getClass();
            return b.findMethod(new VoiceMenuHooks(14));
         }
         case 10: {
            DexKitBridge b = (DexKitBridge) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336201963104862958L);
            b.getClass();
            return b.findMethod(new VoiceMenuHooks(0));
         }
         case 11: {
            DexKitBridge b = (DexKitBridge) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336202396896559854L);
            b.getClass();
            return b.findMethod(new VoiceMenuHooks(15));
         }
         case 12: {
            DexKitBridge b = (DexKitBridge) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336202822098322158L);
            b.getClass();
            return b.findMethod(new VoiceMenuHooks(1));
         }
         case 13: {
            MethodVisitor v = (MethodVisitor) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336201009622123246L);
            v.getClass();
            // Unlike the other visitor cases, this one sets no method names before registering
            // hook id 6.
            v.addHook(new VoiceMenuHooks(6));
            return Unit.INSTANCE;
         }
         case 14: {
            MethodVisitor v = (MethodVisitor) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336201250140291822L);
            v.getClass();
            v.names = ArrayUtils.listOf(new String[]{decodeString(-3336201323154735854L)});
            v.addHook(new VoiceMenuHooks(4));
            return Unit.INSTANCE;
         }
         case 15: {
            MethodVisitor v = (MethodVisitor) param;
            QqVoiceEntryFeature.INSTANCE.getClass();
            decodeString(-3336202096248849134L);
            v.getClass();
            v.names = ArrayUtils.listOf(new String[]{
               decodeString(-3336202169263293166L),
               decodeString(-3336202302407279342L)
            });
            v.addHook(new VoiceMenuHooks(3));
            return Unit.INSTANCE;
         }
         case 16: {
            MethodVisitor v = (MethodVisitor) param;
            ReceivedVoiceMenuHook.INSTANCE.getClass();
            decodeString(-3336759711852888814L);
            v.getClass();
            v.names = ArrayUtils.listOf(new String[]{decodeString(-3336759780572365550L)});
            v.addHook(new VoiceMenuHooks(18));
            return Unit.INSTANCE;
         }
         case 17: {
            MethodVisitor v = (MethodVisitor) param;
            ReceivedVoiceMenuHook.INSTANCE.getClass();
            decodeString(-3336760270198637294L);
            v.getClass();
            v.names = ArrayUtils.listOf(new String[]{decodeString(-3336760338918114030L)});
            v.addHook(new VoiceMenuHooks(19));
            return Unit.INSTANCE;
         }
         case 18: {
            String[] filters = new String[2];
            MethodHookHandle a = (MethodHookHandle) param;
            ReceivedVoiceMenuHook.INSTANCE.getClass();
            filters[0] = Helpers.toStringWithSuffix(-3336759501399491310L, a, -3336759561529033454L);
            // Adds two filter strings: one derived from the handle and one decoded. Case 19
            // differs only in its constants.
            filters[1] = decodeString(-3336759656018313966L);
            a.addFilters(filters);
            return Unit.INSTANCE;
         }
         case 19: {
            String[] filters = new String[2];
            MethodHookHandle a = (MethodHookHandle) param;
            ReceivedVoiceMenuHook.INSTANCE.getClass();
            filters[0] = Helpers.toStringWithSuffix(-3336759939486155502L, a, -3336759999615697646L);
            filters[1] = decodeString(-3336760094104978158L);
            a.addFilters(filters);
            return Unit.INSTANCE;
         }
         case 20: {
            // Adds voice items to a menu being built. Argument 0 is the menu and argument 1 is the
            // item view whose tag carries message data; if either is missing, the case ends. The
            // first part may add one save item and store VoiceMenuState. The second part may add
            // two task items with VoiceTaskMenuState, and onMenuItemSelected reads both kinds
            // back.
            XC_MethodHook.MethodHookParam p = (XC_MethodHook.MethodHookParam) param;
            ReceivedVoiceMenuHook.INSTANCE.getClass();
            decodeString(-3336760497831903982L);
            p.getClass();
            Object[] args = p.args;
            decodeString(-3336760570846348014L);
            args.getClass();
            Object menu = ArrayUtils.firstOrNull(args);
            if (menu == null) break;
            Object[] args1 = p.args;
            decodeString(-3336760592321184494L);
            args1.getClass();
            Object second = ArrayUtils.elementAt(1, args1);
            View item = second instanceof View ? (View) second : null;
            if (item == null) break;
            Object thisObject = p.thisObject;
            // When the hook has no this object, the item view is used as the store key.
            if (thisObject == null) {
               thisObject = item;
            }
            ReceivedVoiceMenuHook.INSTANCE.getClass();
            Object info;
            try {
               PelrivioMessageApi api = PelrivioMessageApi.INSTANCE;
               // The tag is parsed by PelrivioMessageApi.readTag. A null tag or a read error is
               // logged as a warning and ends the case with no items added.
               Object meta = item.getTag();
               decodeString(-3336759183571911406L);
               meta.getClass();
               api.getClass();
               Object kind = PelrivioMessageApi.readTag(meta);
               info = new VoiceInfo(kind);
            } catch (Throwable err) {
               info = new Failure(err);
            }
            Throwable errx = ResultBox.exceptionOrNull(info);
            if (errx != null) {
               String warnTag = decodeString(-3336759235111518958L);
               String warnText = decodeString(-3336759329600799470L);
               FileLogger.INSTANCE.getClass();
               FileLogger.logWarningWithThrowable(warnTag, warnText, errx);
            }
            VoiceInfo v3 = (VoiceInfo) (info instanceof Failure ? null : info);
            if (v3 == null) break;
            LazyValue textLazy = v3.textLazy;

            VoiceStatus status = (VoiceStatus) v3.kindLazy.getValue();

            // Types 3, 13 and 39 take the payload route. Failing that, a status whose caseCode
            // equals PLAYED or RECEIVED takes the played-like route. If neither holds, the code
            // skips straight to the task section.
            Set payloadKinds = ArrayUtils.setOf(new Integer[]{3, 13, 39});

            boolean payload = payloadKinds.contains(v3.getType());
            boolean playedLike = status != null && (
               status.caseCode == VoiceStatus.PLAYED.caseCode ||
               status.caseCode == VoiceStatus.RECEIVED.caseCode
            );

            menuEntry: {
               if (!payload && !playedLike) break menuEntry;
               // The payload route wins when both flags hold, so each menu gets at most one save
               // item.
               int id = payload ? 1465142853 : 1465142854;
               String rawFallback = (String) textLazy.getValue();
               String resolvedText = rawFallback == null ? null : StringUtils.trimText(rawFallback).toString();
               if (resolvedText == null) {
                  resolvedText = decodeString(-3336757723283030766L);
               }

               File f;
               // A text that names an existing file is used directly. Otherwise only a bare name
               // of four or more characters, with no slash or backslash, is looked up under the
               // root path; that length rule is what makes the substring calls below valid.
               if (!StringUtils.isBlank(resolvedText)) {
                  f = new File(resolvedText);
                  if (!f.isFile()) {
                     boolean hasSeparator =
                        StringUtils.containsChar(resolvedText, '/') ||
                        StringUtils.containsChar(resolvedText, '\\');

                     if (resolvedText.length() < 4 || hasSeparator) {
                        f = null;
                     } else {
                        // a bare file name is looked up as <root>/<prefix>xx/yy/<name>
                        Object rootResult;
                        try {
                           rootResult = ComposeUiHelpers.rootPath().toFile();
                        } catch (Throwable err) {
                           rootResult = new Failure(err);
                        }
                        File rootDir = (File) (rootResult instanceof Failure ? null : rootResult);

                        if (rootDir == null) {
                           f = null;
                        } else {
                           // Example: the name "abcd1234" gives root/<basePrefix>ab/cd/abcd1234. A
                           // missing or empty file there leaves f null, which is allowed and
                           // stored in the state as it is.
                           String basePrefix = decodeString(-3336757727577998062L);
                           String prefix = resolvedText.substring(0, 2);
                           decodeString(-3336757761937736430L);
                           String midBucket = resolvedText.substring(2, 4);
                           decodeString(-3336757826362245870L);
                           String finalPath = basePrefix + prefix + "/" + midBucket + "/" + resolvedText;
                           f = new File(rootDir, finalPath);
                           if (!f.isFile() || f.length() <= 0L) {
                              f = null;
                           }
                        }
                     }
                  }
               } else {
                  f = null;
               }

               String title = decodeString(payload
                  ? -3336756791275127534L
                  : -3336756847109702382L);

               Object item2;
               try {
                  // Reuses an item that already has this id, so building the same menu again adds
                  // no duplicate. A menu object that is not a Menu, or an error, counts as not
                  // found.
                  Menu menu2 = menu instanceof Menu ? (Menu) menu : null;
                  if (menu2 != null) {
                     item2 = menu2.findItem(id);
                  } else {
                     item2 = null;
                  }
               } catch (Throwable err) {
                  item2 = new Failure(err);
               }

               MenuItem itemx = (MenuItem) (item2 instanceof Failure ? null : item2);

               if (itemx == null) {
                  Object tmp;
                  try {
                     // Otherwise the menu's add method is found reflectively with the case 23
                     // filter (int, CharSequence, Drawable returning MenuItem) and called with the
                     // id, title and MenuIcons.DEFAULT. A failure or a non-MenuItem result skips
                     // storing state.
                     Method m = new ReflectHolder(22, menu.getClass()).findMethod(new VoiceMenuHooks(23)).method;
                     Object[] args2 = { id, title, MenuIcons.DEFAULT };
                     Reflection.makeAccessible(m);
                     Object result = m.invoke(menu, Arrays.copyOf(args2, 3));
                     tmp = result instanceof MenuItem ? (MenuItem) result : null;
                  } catch (Throwable err) {
                     tmp = new Failure(err);
                  }

                  itemx = (MenuItem) (tmp instanceof Failure ? null : tmp);

                  if (itemx == null) break menuEntry;
               }

               // The title is set even on a reused item, so it matches the route chosen for this
               // message.
               itemx.setTitle(title);

               MenuItemStore store = ReceivedVoiceMenuHook.fallbackHandler;
               long now = System.currentTimeMillis();
               // The third argument is playedLike. onMenuItemSelected reads it back as isOutgoing
               // to decide whether to try the media conversion when f is null.
               VoiceMenuState state = new VoiceMenuState(
                   v3,
                   f,
                   playedLike,
                   now
               );

               store.store(thisObject, itemx, state, System.currentTimeMillis());
            }

            // These are the defaults for failed reads: 0L for id, duration and time, and
            // Integer.MIN_VALUE for type and subType. A failed subType read therefore never equals
            // 0 and blocks task creation.
            Object zeroDefault = 0L;
            decodeString(-3335832290974728942L);
            Object intDefault = Integer.MIN_VALUE;
            decodeString(-3335832252320023278L);

            Object typeResult;
            try {
               typeResult = v3.getType();
            } catch (Throwable err) {
               typeResult = new Failure(err);
            }
            int type = ((Number) (typeResult instanceof Failure ? intDefault : typeResult)).intValue();

            Object subTypeResult;
            try {
               subTypeResult = ((Number) v3.subTypeLazy.getValue()).intValue();
            } catch (Throwable err) {
               subTypeResult = new Failure(err);
            }
            int subType = ((Number) (!(subTypeResult instanceof Failure) ? subTypeResult : intDefault)).intValue();

            Object textResult;
            try {
               textResult = (String) textLazy.getValue();
            } catch (Throwable err) {
               textResult = new Failure(err);
            }
            String text = (String) (textResult instanceof Failure ? null : textResult);
            String trimmed = text != null ? StringUtils.trimText(text).toString() : null;
            if (trimmed == null) {
               trimmed = decodeString(-3335832286679761646L);
            }

            NetworkEndpoint task;
            // A task needs STANDARD type, subType 0, and trimmed text of 1 to 1024 characters with
            // no NUL. For example, 1025 characters or an embedded '\0' means no task items.
            if (type == VoiceStatus.STANDARD.caseCode && subType == 0
                  && trimmed.length() > 0 && trimmed.length() <= 1024 && !StringUtils.containsChar(trimmed, '\0')) {
               // The text is read again here without the failure wrapper, so an exception thrown
               // at this point is not caught by this case.
               String value2 = (String) textLazy.getValue();
               if (value2 != null) {
                  String path = StringUtils.trimText(value2).toString();
                  if (path != null) {
                     Object idResult;
                     try {
                        idResult = ((Number) v3.idLazy.getValue()).longValue();
                     } catch (Throwable err) {
                        idResult = new Failure(err);
                     }
                     long msgId = ((Number) (idResult instanceof Failure ? zeroDefault : idResult)).longValue();

                     Object durationResult;
                     try {
                        durationResult = ((Number) v3.durationLazy.getValue()).longValue();
                     } catch (Throwable err) {
                        durationResult = new Failure(err);
                     }
                     long duration = ((Number) (durationResult instanceof Failure ? zeroDefault : durationResult)).longValue();

                     // If both id and duration are zero or below, no task is created; one positive
                     // value is enough.
                     if (msgId > 0L || duration > 0L) {
                        Object talkerResult;
                        try {
                           talkerResult = (String) v3.talkerLazy.getValue();
                        } catch (Throwable err) {
                           talkerResult = new Failure(err);
                        }
                        String talkerDefault = decodeString(-3335832325334467310L);
                        String talker = (String) (talkerResult instanceof Failure ? talkerDefault : talkerResult);

                        Object senderResult;
                        try {
                           senderResult = (String) v3.senderLazy.getValue();
                        } catch (Throwable err) {
                           senderResult = new Failure(err);
                        }
                        String senderDefault = decodeString(-3335832329629434606L);
                        String sender = (String) (senderResult instanceof Failure ? senderDefault : senderResult);

                        Object timeResult;
                        try {
                           timeResult = ((Number) v3.timeLazy.getValue()).longValue();
                        } catch (Throwable err) {
                           timeResult = new Failure(err);
                        }
                        long time = ((Number) (!(timeResult instanceof Failure) ? timeResult : zeroDefault))
                           .longValue();
                        // The trimmed text becomes the task path. That path is the key into
                        // uploadJobs, downloadJobs and the state maps used when a task item is
                        // clicked.
                        task = new NetworkEndpoint(msgId, duration, talker, sender, path, time);
                     } else {
                        task = null;
                     }
                  } else {
                     task = null;
                  }
               } else {
                  task = null;
               }
            } else {
               task = null;
            }

            if (task != null) {
               String key = task.path;
               VoiceMessageConverter.instance.getClass();
               decodeString(-3335817232819389166L);
               key.getClass();
               // Each item's action follows the current job for the path. An active job offers
               // cancel, and a missing or inactive one offers start. The title is chosen to match,
               // and both states share one timestamp for the one-minute expiry.
               RunningJob primaryJob = (RunningJob) VoiceMessageConverter.uploadJobs.get(key);
               VoiceTaskAction primaryAction;
               if (primaryJob != null && primaryJob.isActive()) {
                  primaryAction = VoiceTaskAction.CANCEL_PRIMARY;
               } else {
                  primaryAction = VoiceTaskAction.START_PRIMARY;
               }
               decodeString(-3335817533467099886L);
               RunningJob secondaryJob = (RunningJob) VoiceMessageConverter.downloadJobs.get(key);
               VoiceTaskAction secondaryAction;
               if (secondaryJob != null && secondaryJob.isActive()) {
                  secondaryAction = VoiceTaskAction.CANCEL_SECONDARY;
               } else {
                  secondaryAction = VoiceTaskAction.START_SECONDARY;
               }
               long now = System.currentTimeMillis();
               // Item 1465142851 carries the primary action and item 1465142852 the secondary one.
               // onMenuItemSelected accepts either id and acts on the stored action, not on the
               // id.
               ReceivedVoiceMenuHook.addTaskItem(thisObject, menu, 1465142851,
                  decodeString(primaryAction == VoiceTaskAction.CANCEL_PRIMARY
                     ? -3336756692490879726L : -3336756713965716206L),
                  new VoiceTaskMenuState(task, primaryAction, now));
               ReceivedVoiceMenuHook.addTaskItem(thisObject, menu, 1465142852,
                  decodeString(secondaryAction == VoiceTaskAction.CANCEL_SECONDARY
                     ? -3336756739735519982L : -3336756761210356462L),
                  new VoiceTaskMenuState(task, secondaryAction, now));
            }
            break;
         }
         case 21:
            // The menu-click handler lives in its own method; its result is returned directly
            // instead of falling through to the shared Unit return.
            return onMenuItemSelected(param);
         case 22: {
            // Configures a method filter for parameters int, CharSequence and Drawable, with
            // MenuItem in extra. Case 23 sets the same values, and case 20 uses case 23 for the
            // reflective add call.
            CertificateExtensionConfig a = (CertificateExtensionConfig) param;
            ReceivedVoiceMenuHook.INSTANCE.getClass();
            decodeString(-3336760785594712814L);
            a.getClass();

            KClassFactory f = ProviderLoader.provider;
            Class<Integer> c1 = int.class;
            ClassRef s1 = f.create(c1);

            Class<CharSequence> c2 = CharSequence.class;
            ClassRef s2 = f.create(c2);

            Class<Drawable> c3 = Drawable.class;
            ClassRef s3 = f.create(c3);

            a.setEntries(s1, s2, s3);

            Class<MenuItem> c5 = MenuItem.class;
            a.extra = f.create(c5);
            return Unit.INSTANCE;
         }
         case 23: {
            CertificateExtensionConfig a = (CertificateExtensionConfig) param;
            ReceivedVoiceMenuHook.INSTANCE.getClass();
            decodeString(-3336760708285301486L);
            a.getClass();

            KClassFactory f = ProviderLoader.provider;
            Class<Integer> c1 = int.class;
            ClassRef s1 = f.create(c1);

            Class<CharSequence> c2 = CharSequence.class;
            ClassRef s2 = f.create(c2);

            Class<Drawable> c3 = Drawable.class;
            ClassRef s3 = f.create(c3);

            a.setEntries(s1, s2, s3);

            Class<MenuItem> c5 = MenuItem.class;
            a.extra = f.create(c5);
            return Unit.INSTANCE;
         }
         case 24: {
            // Returns the path with symbolic links resolved, or null when toRealPath fails, for
            // example when the file does not exist.
            Path p = (Path) param;
            decodeString(-3335827304517698286L);
            p.getClass();
            Object realPath;
            try {
               realPath = p.toRealPath();
            } catch (Throwable err) {
               realPath = new Failure(err);
            }

            Path path = (Path) (realPath instanceof Failure ? null : realPath);
            return path;
         }
         case 25: {
            // Formats one byte through SerialUtils.formatArgs with a decoded format. This is the
            // per-byte formatter passed to hexDigest when a save computes its content hash.
            Object[] args = new Object[1];
            Byte b = (Byte) param;
            args[0] = b;
            b.byteValue();
            return SerialUtils.formatArgs(args, 1, decodeString(-3335827764079198958L), -3335827785554035438L);
         }
         case 26: {
            // Returns the methods declared by the class itself, including non-public ones and
            // excluding inherited ones. Case 27 does the same for fields.
            Class clazz1 = (Class<?>) param;
            clazz1.getClass();
            Method[] methods = clazz1.getDeclaredMethods();
            methods.getClass();
            return methods;
         }
         case 27: {
            Class clazz2 = (Class<?>) param;
            clazz2.getClass();
            Field[] fields = clazz2.getDeclaredFields();
            fields.getClass();
            return fields;
         }
         case 28: {
            ((ReflectField) param).getClass();
            return Unit.INSTANCE;
         }
         default: {
            // Converts a StateProvider into a ParcelableState that keeps its policy. A non-null
            // value is passed through the Transform in ClickHandler.defaultHandler.store, and a
            // null value stays null. Other inputs go to Preconditions.throwIllegalArgumentMessage,
            // and null comes back only if that call returns.
            ParcelableState parcelableState;
            SnapshotHolder snapshot = ClickHandler.defaultHandler;
            MutableState opaque = (MutableState) param;

            if (opaque instanceof StateProvider) {
               StateProvider state = (StateProvider) opaque;
               Object converted;
               if (state.getValue() != null) {
                  Object stored = state.getValue();
                  stored.getClass();
                  converted = ((Transform) snapshot.store).transform(stored);
               } else {
                  converted = null;
               }
               SnapshotPolicy policy = state.getPolicy();
               policy.getClass();
               parcelableState = new ParcelableState(converted, policy);
            } else {
               Preconditions.throwIllegalArgumentMessage("Failed requirement.");
               parcelableState = null;
            }

            return parcelableState;
         }
      }

      // Cases 7 and 20 reach this return through break, both on their normal path and on their
      // early exits.
      return Unit.INSTANCE;
   }
}
