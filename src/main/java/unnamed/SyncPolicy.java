/*
 * Gathers unrelated helpers behind one class whose instances carry only an integer kind code. The
 * service helpers wrap Context.bindService and startService so that failures come back as result
 * objects with a diagnostic message, and startOrBindService chains them: bind, an optional start,
 * a 160 ms pause, then a second bind. inspectStorageFile resolves an endpoint's path and accepts
 * it only as a regular file under the app's storage roots and within size limits. typesEquivalent
 * and typeParametersEquivalent call each other to compare declarations. renderPanel,
 * renderEffectBox and resolveCachedSpec follow the composer's group and change-bitmask protocol,
 * and resolveCachedSpec caches colors on the palette.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import dev.pelrivio.core.features.api.core.PelrivioMessageApi;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements eight interfaces with one instance field, kind, so every method that does not read
 * kind behaves the same for every preset below.
 */
public class SyncPolicy implements MemberProvider, WindowBoundsCalculator, DeclarationErrorReporter, PlatformDeclarationFilter, ScaleMode, UnsupportedCallHandler, BooleanSetting, PanelRenderer {
    /** The selection resolver IntervalGate's drags use when none is given. */
    public static final TextRangeResolver defaultResolver = new TextRangeResolver(TextRangeResolver.CROSSED_MODE);
    /**
     * Preset instances that differ only in their kind code; none of the presets here uses 27, the
     * one code that toString treats specially.
     */
    public static final SyncPolicy KIND_1 = new SyncPolicy(1);
    public static final SyncPolicy KIND_2 = new SyncPolicy(2);
    public static final SyncPolicy KIND_3 = new SyncPolicy(3);
    public static final SyncPolicy KIND_4 = new SyncPolicy(4);
    public static final SyncPolicy KIND_5 = new SyncPolicy(5);
    public static final SyncPolicy KIND_6 = new SyncPolicy(6);
    public static final SyncPolicy KIND_7 = new SyncPolicy(7);
    public static final SyncPolicy KIND_8 = new SyncPolicy(8);
    public static final SyncPolicy KIND_10 = new SyncPolicy(10);
    public static final SyncPolicy KIND_11 = new SyncPolicy(11);
    public static final SyncPolicy KIND_12 = new SyncPolicy(12);
    public static final SyncPolicy KIND_13 = new SyncPolicy(13);
    public static final SyncPolicy KIND_14 = new SyncPolicy(14);
    public static final SyncPolicy KIND_15 = new SyncPolicy(15);
    public static final SyncPolicy KIND_17 = new SyncPolicy(17);
    public static final SyncPolicy KIND_18 = new SyncPolicy(18);
    /**
     * Four resolvers built from mode codes 0 to 3, kept beside the crossed-mode default above.
     */
    public static final TextRangeResolver MODE_0 = new TextRangeResolver(0);
    public static final TextRangeResolver MODE_1 = new TextRangeResolver(1);
    public static final TextRangeResolver MODE_2 = new TextRangeResolver(2);
    public static final TextRangeResolver MODE_3 = new TextRangeResolver(3);
    public static final SyncPolicy KIND_20 = new SyncPolicy(20);
    public static final SyncPolicy INSTANCE = new SyncPolicy(0);
    /**
     * Two reporters built from codes 24 and 25, plus one shared thrower, held as process-wide
     * singletons.
     */
    public static final ErrorReporter ERROR_REPORTER_24 = new ErrorReporter(24);
    public static final ErrorReporter ERROR_REPORTER_25 = new ErrorReporter(25);
    public static final ErrorThrower ERROR_THROWER = new ErrorThrower();
    /**
     * Fixed at construction; toString compares it with 27.
     */
    public final int kind;

    public SyncPolicy(int i) {
        this.kind = i;
    }

    /**
     * Builds a diagnostic string about the target service, then binds with flags 65 and returns a
     * BindResult whose message is a success or failure prefix followed by that string. Neither
     * step lets an exception out: each try stores either its value or a Failure, and
     * ResultBox.exceptionOrNull picks the throwable back out so it can be turned into text.
     * Without an explicit component, the diagnostics are a fixed string.
     */
    public static BindResult bindServiceWithReport(Context context, Intent intent, ServiceConnection serviceConnection) {
        ComponentName component = intent.getComponent();
        String info;
        if (component != null) {
            String messageSuffix = null;
            Object obj;
            try {
                // getServiceInfo throws when the component is not installed; the catch below turns
                // that into an error summary instead of aborting the bind attempt.
                ServiceInfo serviceInfo = context.getPackageManager().getServiceInfo(component, 0);
                StringDecoder.decodeString(-3335860624873980654L);
                serviceInfo.getClass();
                int callerUid = context.getApplicationInfo().uid;
                int serviceUid = serviceInfo.applicationInfo.uid;
                // The instanceof checks leave the manager null if the lookup returns nothing or
                // another type, and the report then prints false for that manager's flag.
                Object systemService = context.getSystemService(StringDecoder.decodeString(-3335860710773326574L));
                ActivityManager activityManager = null;
                if (systemService instanceof ActivityManager) {
                    activityManager = (ActivityManager) systemService;
                }
                Object systemService2 = context.getSystemService(StringDecoder.decodeString(-3335860749428032238L));
                PowerManager powerManager = null;
                if (systemService2 instanceof PowerManager) {
                    powerManager = (PowerManager) systemService2;
                }
                // Bit 2097152 of the owning application's flags is reported as stopped.
                boolean stopped = (serviceInfo.applicationInfo.flags & 2097152) != 0;
                // Dividing a uid by 100000 gives its Android user id, so the report shows both
                // users and whether caller and service share one; for example, uid 1010123 gives
                // user 10.
                StringBuilder sb = new StringBuilder().append(StringDecoder.decodeString(-3335860775197836014L))
                        .append(StringDecoder.decodeString(-3335860856802214638L)).append(context.getPackageName())
                        .append(StringDecoder.decodeString(-3335860925521691374L)).append(callerUid / 100000)
                        .append(StringDecoder.decodeString(-3335860981356266222L)).append(serviceUid / 100000)
                        .append(StringDecoder.decodeString(-3335861037190841070L))
                        .append(callerUid / 100000 == serviceUid / 100000)
                        .append(StringDecoder.decodeString(-3335861084435481326L)).append(serviceInfo.enabled)
                        .append(StringDecoder.decodeString(-3335861157449925358L))
                        .append(serviceInfo.applicationInfo.enabled)
                        .append(StringDecoder.decodeString(-3335861213284500206L)).append(serviceInfo.exported)
                        .append(StringDecoder.decodeString(-3335861260529140462L)).append(stopped)
                        .append(StringDecoder.decodeString(-3335861303478813422L));
                // A missing process name prints a fixed placeholder; the process name is capped at
                // 60 characters and the manufacturer below at 24, so the message stays short.
                String processName = serviceInfo.processName;
                StringBuilder sb2 = sb.append(StringUtils.truncate(60,
                        processName == null ? StringDecoder.decodeString(-3335861346428486382L) : processName))
                        .append(StringDecoder.decodeString(-3335861350723453678L))
                        .append(activityManager != null && activityManager.isBackgroundRestricted())
                        .append(StringDecoder.decodeString(-3335861449507701486L))
                        .append(powerManager != null && powerManager.isPowerSaveMode())
                        .append(StringDecoder.decodeString(-3335861501047309038L)).append(Build.VERSION.SDK_INT)
                        .append(StringDecoder.decodeString(-3335861526817112814L));
                String manufacturer = Build.MANUFACTURER;
                StringDecoder.decodeString(-3335861552586916590L);
                manufacturer.getClass();
                obj = sb2.append(StringUtils.truncate(24, manufacturer)).toString();
            } catch (Throwable error) {
                obj = new Failure(error);
            }
            // If gathering failed, the diagnostics become a fixed prefix and the exception's
            // simple class name, plus a colon and the regex-cleaned message capped at 80
            // characters when that message is not blank. A null message is replaced first, so the
            // pattern never sees null.
            Throwable error = ResultBox.exceptionOrNull(obj);
            if (error != null) {
                String message = error.getMessage();
                String safeMessage = message == null ? StringDecoder.decodeString(-3335861608421491438L) : message;
                Pattern compilePattern = ErrorReporter3.compilePattern(-3335861612716458734L);
                String replacement = StringDecoder.decodeString(-3335861629896327918L);
                String replaceAll = compilePattern.matcher(safeMessage).replaceAll(replacement);
                replaceAll.getClass();
                String shortMessage = StringUtils.truncate(80, replaceAll);
                StringBuilder sb = new StringBuilder().append(StringDecoder.decodeString(-3335861638486262510L))
                        .append(error.getClass().getSimpleName());
                if (StringUtils.isBlank(shortMessage)) {
                    shortMessage = null;
                }
                if (shortMessage != null) {
                    messageSuffix = ":".concat(shortMessage);
                }
                obj = sb.append(messageSuffix == null ? StringDecoder.decodeString(-3335861732975543022L) : messageSuffix).toString();
            }
            // obj is a String on both paths here: either the built report or the error summary.
            info = (String) obj;
        } else {
            info = StringDecoder.decodeString(-3335860182492349166L);
        }
        Object obj2;
        try {
            // A false return keeps the failure prefix with the diagnostics, while a thrown
            // exception is rewritten below with its class name.
            if (context.bindService(intent, serviceConnection, 65)) {
                obj2 = new BindResult(true, StringDecoder.decodeString(-3335860259801760494L).concat(info));
            } else {
                obj2 = new BindResult(false, StringDecoder.decodeString(-3335860289866531566L).concat(info));
            }
        } catch (Throwable bindError) {
            obj2 = new Failure(bindError);
        }
        // A throw from bindService, such as a SecurityException, becomes an unsuccessful result.
        // Its message is a fixed prefix, the exception class, an optional colon and message capped
        // at 120 characters, a semicolon, and then the service diagnostics.
        Throwable bindError = ResultBox.exceptionOrNull(obj2);
        if (bindError != null) {
            String message2 = bindError.getMessage();
            String safeMessage = message2 == null ? StringDecoder.decodeString(-3335860380060844782L) : message2;
            Pattern compilePattern2 = ErrorReporter3.compilePattern(-3335860384355812078L);
            String replacement = StringDecoder.decodeString(-3335860401535681262L);
            String replaceAll2 = compilePattern2.matcher(safeMessage).replaceAll(replacement);
            replaceAll2.getClass();
            String shortMessage = StringUtils.truncate(120, replaceAll2);
            StringBuilder sb5 = new StringBuilder();
            sb5.append(StringDecoder.decodeString(-3335860410125615854L));
            sb5.append(bindError.getClass().getSimpleName());
            if (!StringUtils.isBlank(shortMessage)) {
                sb5.append(':');
                sb5.append(shortMessage);
            }
            String report = sb5.append(';').append(info).toString();
            obj2 = new BindResult(false, report);
        }
        return (BindResult) obj2;
    }

    /**
     * Returns the node itself when it is already an ItemHandle. Otherwise it wraps the node's
     * unwrapped, non-nullable form in a new ItemHandle carrying z, or returns null when the node
     * is judged not writable.
     */
    public static ItemHandle asWritableView(ProviderValue nodeLike, boolean z) {
        nodeLike.getClass();
        if (nodeLike instanceof ItemHandle) {
            return (ItemHandle) nodeLike;
        }
        nodeLike.getConstructorNode();
        boolean writable;
        // Only nodes whose classifier is a TypeParameter, and StubNode instances, can qualify at
        // all; every other node gets null.
        if (!(nodeLike.getConstructorNode().getClassifier() instanceof TypeParameter) && !(nodeLike instanceof StubNode)) {
            writable = false;
        } else {
            Classifier classifier = nodeLike.getConstructorNode().getClassifier();
            ClassifierStub classifierStub;
            if (classifier instanceof ClassifierStub) {
                classifierStub = (ClassifierStub) classifier;
            } else {
                classifierStub = null;
            }
            // A ClassifierStub with onDismiss false is accepted outright; any other classifier,
            // including none, is settled by the test below.
            writable = true;
            if (classifierStub == null || classifierStub.onDismiss) {
                // With z set and a TypeParameter classifier, the answer is
                // TypeChecks.isNothingType; otherwise the node qualifies only if its unwrapped
                // form does not match CHECKER in PRIMARY mode.
                writable = z && nodeLike.getConstructorNode().getClassifier() instanceof TypeParameter ? TypeChecks.isNothingType(nodeLike)
                        : !SharedHelpers.matches(MarkerObject.CHECKER.resolve(), TypeUnwrapper.unwrap(nodeLike),
                        CheckMode.PRIMARY);
            }
        }
        if (writable) {
            if (nodeLike instanceof FlexibleType) {
                FlexibleType flexibleNode = (FlexibleType) nodeLike;
                ObjectUtils.areEqual(flexibleNode.sourceState.getConstructorNode(),
                        flexibleNode.targetState.getConstructorNode());
            }
            // The handle wraps the unwrapped node, not nodeLike itself, with nullability turned
            // off.
            return new ItemHandle(TypeUnwrapper.unwrap(nodeLike).withNullability(false), z);
        }
        return null;
    }

    /**
     * Finds the class that CollectionMapping pairs with this class's key and resolves it through
     * the lookup for the same class. A class with no pairing goes to ErrorThrower.fail, and null
     * is returned only if that call comes back.
     */
    public static JavaClass wrapReadOnlyCollection(JavaClass javaClass) {
        ClassKey classKey = DescriptorUtils.keyOf(javaClass);
        String name = CollectionMapping.NAME;
        Grant mutableName = CollectionMapping.readOnlyToMutable(classKey);
        if (mutableName != null) {
            return ClassLookup.of(javaClass).find(mutableName);
        }
        ErrorThrower.fail("Given class ", javaClass, " is not a read-only collection");
        return null;
    }

    /**
     * Follows members whose kindCode is 2 down to their overridden member and returns the source
     * of the first node that is not such a member. When singleOrNull yields null, the walk stops
     * with null; a node that is not a MemberCallable returns its own source at once.
     */
    public static SourceElement unwrapSourceChain(CallableNode callableNode) {
        while (callableNode instanceof MemberCallable) {
            MemberCallable memberCallable = (MemberCallable) callableNode;
            if (memberCallable.kindCode() != 2) {
                break;
            }
            Collection overridden = memberCallable.getOverridden();
            overridden.getClass();
            callableNode = (MemberCallable) CollectionUtils2.singleOrNull((Iterable) overridden);
            if (callableNode == null) {
                return null;
            }
        }
        return callableNode.getSource();
    }

    /**
     * Maps a registry lookup to three states. A lookup that throws gives KIND_3, an enabled result
     * gives KIND_1, a status equal to one fixed decoded string gives KIND_2, and anything else
     * gives KIND_3.
     */
    public static ItemState checkPropertyAccess(KeyedItem keyedItem, String str) {
        StringDecoder.decodeString(-3336184826185351918L);
        keyedItem.getClass();
        StringDecoder.decodeString(-3336184847660188398L);
        Object obj;
        try {
            obj = ItemRegistry.INSTANCE.lookup(keyedItem, str);
        } catch (Throwable error) {
            obj = new Failure(error);
        }
        if (ResultBox.exceptionOrNull(obj) != null) {
            return ItemState.KIND_3;
        }
        LookupResult dependency = (LookupResult) obj;
        return dependency.enabled ? ItemState.KIND_1 : ObjectUtils.areEqual(dependency.status, StringDecoder.decodeString(-3336184882019926766L)) ? ItemState.KIND_2 : ItemState.KIND_3;
    }

    /**
     * Any Throwable from the registry evaluation is reported as false rather than propagated.
     */
    public static boolean evaluateFlag(KeyedItem keyedItem, ItemRef itemRef) {
        StringDecoder.decodeString(-3336183842637841134L);
        keyedItem.getClass();
        StringDecoder.decodeString(-3336183864112677614L);
        Object obj;
        try {
            obj = ItemRegistry.INSTANCE.evaluate(keyedItem, itemRef);
        } catch (Throwable error) {
            obj = new Failure(error);
        }
        if (obj instanceof Failure) {
            return false;
        }
        return ((Boolean) obj).booleanValue();
    }

    /**
     * The int argument is not read; the palette comes from the theme the composer currently
     * provides.
     */
    public static FieldColors createRenderSpec(int i, Composer composer) {
        return resolveCachedSpec(((ThemeValues) composer.consume(ThemeLocals.CURRENT)).palette, composer);
    }

    /**
     * Checks the file named by an endpoint and reports its state. Denied covers permission errors,
     * symbolic links and paths outside the app's storage roots. Unreadable covers other errors and
     * files over 32 MiB. MissingState covers no path, no file and files under 4 bytes. Any other
     * file gets a digested entry.
     */
    public static FileState inspectStorageFile(NetworkEndpoint networkEndpoint) {
        StringDecoder.decodeString(-3335812250657325806L);
        networkEndpoint.getClass();
        String localPath;
        boolean blank;
        try {
            // lets the checked AccessDeniedException be caught below
            if (false) {
                throw (AccessDeniedException) null;
            }
            // Exceptions while resolving the path are split: AccessDeniedException and
            // SecurityException give Denied, everything else gives Unreadable, and each carries
            // the exception's class name.
            localPath = PelrivioMessageApi.INSTANCE.resolveLocalPath(networkEndpoint.path);
            blank = StringUtils.isBlank(localPath);
        } catch (AccessDeniedException e) {
            String name = e.getClass().getName();
            StringDecoder.decodeString(-3335812280722096878L);
            return new Denied(name);
        } catch (SecurityException e) {
            String name = e.getClass().getName();
            StringDecoder.decodeString(-3335812336556671726L);
            return new Denied(name);
        } catch (Throwable e) {
            String name = e.getClass().getName();
            StringDecoder.decodeString(-3335812392391246574L);
            return new Unreadable(name);
        }
        Object none = null;
        // A blank resolved path is treated like no path and falls through to MissingState.
        if (blank) {
            localPath = null;
        }
        if (localPath != null) {
            Object obj;
            try {
                obj = Paths.get(localPath);
            } catch (Throwable error) {
                obj = new Failure(error);
            }
            Throwable pathError = ResultBox.exceptionOrNull(obj);
            if (pathError != null) {
                String name = pathError.getClass().getName();
                StringDecoder.decodeString(-3335812448225821422L);
                return new Unreadable(name);
            }
            Path path = (Path) obj;
            // NOFOLLOW_LINKS makes a dangling link count as present, so the symlink check right
            // after can reject it; a nonexistent path ends as MissingState.
            if (Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
                if (Files.isSymbolicLink(path)) {
                    String reason = StringDecoder.decodeString(-3335812504060396270L);
                    return new Denied(reason);
                }
                path.getClass();
                Context context = AppContext.get();
                // The roots go into an insertion-ordered set, so a directory reached by two routes
                // is kept once.
                LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                String dataDir = context.getApplicationInfo().dataDir;
                addPath(linkedHashSet, dataDir != null ? new File(dataDir) : null);
                addPath(linkedHashSet, context.getFilesDir());
                addPath(linkedHashSet, context.getCacheDir());
                addPath(linkedHashSet, context.getCodeCacheDir());
                addPath(linkedHashSet, context.getNoBackupFilesDir());
                // The device-protected storage context adds a second set of internal directories
                // alongside the ones above.
                Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
                String protectedDataDir = deviceProtectedContext.getApplicationInfo().dataDir;
                addPath(linkedHashSet, protectedDataDir != null ? new File(protectedDataDir) : null);
                addPath(linkedHashSet, deviceProtectedContext.getFilesDir());
                addPath(linkedHashSet, deviceProtectedContext.getCacheDir());
                addPath(linkedHashSet, deviceProtectedContext.getNoBackupFilesDir());
                Object filesDirs;
                try {
                    File[] externalFilesDirs = context.getExternalFilesDirs(null);
                    StringDecoder.decodeString(-3335813204140065518L);
                    externalFilesDirs.getClass();
                    filesDirs = ArraySets.asList(externalFilesDirs);
                } catch (Throwable error) {
                    filesDirs = new Failure(error);
                }
                // If listing the external directories throws, that group is treated as empty
                // rather than failing the whole check.
                boolean filesFailed = filesDirs instanceof Failure;
                Object empty = EmptyLists.EMPTY;
                for (File file : (Iterable<File>) (Iterable) (filesFailed ? empty : filesDirs)) {
                    addPath(linkedHashSet, file);
                    // The parent of each external files and cache directory is also a root, which
                    // widens what passes to anything under that parent; the media directories
                    // below add no parent.
                    addPath(linkedHashSet, file != null ? file.getParentFile() : null);
                }
                Object cacheDirs;
                try {
                    File[] externalCacheDirs = context.getExternalCacheDirs();
                    StringDecoder.decodeString(-3335813315809215214L);
                    externalCacheDirs.getClass();
                    cacheDirs = ArraySets.asList(externalCacheDirs);
                } catch (Throwable error) {
                    cacheDirs = new Failure(error);
                }
                for (File file : (Iterable<File>) (Iterable) (cacheDirs instanceof Failure ? empty : cacheDirs)) {
                    addPath(linkedHashSet, file);
                    addPath(linkedHashSet, file != null ? file.getParentFile() : null);
                }
                Object mediaDirs;
                try {
                    File[] externalMediaDirs = context.getExternalMediaDirs();
                    StringDecoder.decodeString(-3335813427478364910L);
                    externalMediaDirs.getClass();
                    mediaDirs = ArraySets.asList(externalMediaDirs);
                } catch (Throwable error) {
                    mediaDirs = new Failure(error);
                }
                for (File file : (Iterable<File>) (Iterable) (!(mediaDirs instanceof Failure) ? mediaDirs : empty)) {
                    addPath(linkedHashSet, file);
                }
                List roots = CollectionUtils2.toList(linkedHashSet);
                StringDecoder.decodeString(-3335827214323385070L);
                StringDecoder.decodeString(-3335827257273058030L);
                // the file is kept only if its real path lies inside one of the app's storage roots
                Object resolved;
                // The labeled blocks steer the outcome: break allowed keeps the real path in
                // resolved; break notAllowed, or a failed regular-file test, falls through to
                // resolved = null; a throw stores a Failure.
                allowed: {
                    try {
                        notAllowed: {
                            // isRegularFile follows links, so the symlink test limits the check to
                            // the file itself; toRealPath then resolves any links in the parent
                            // directories before the comparison.
                            if (Files.isRegularFile(path) && !Files.isSymbolicLink(path)) {
                                Path realPath = path.toRealPath();
                                resolved = realPath;
                                IterableSequence rootSequence = new IterableSequence(1, roots);
                                Predicates notNull = Predicates.NOT_NULL;
                                notNull.getClass();
                                // Roots are filtered to non-null, mapped by MappingFunction(24)
                                // and de-duplicated, then compared with Path.startsWith, which
                                // matches whole name elements: /data/app/x starts with /data/app,
                                // but /data/apple/x does not.
                                List normalizedRoots = Sequences.toList(Sequences.distinct(Sequences.map(new FilteredSequence(rootSequence,
                                        true, notNull), new MappingFunction(24))));
                                resolved.getClass();
                                // An empty root list means no file can qualify.
                                if (!normalizedRoots.isEmpty()) {
                                    Iterator iterator = normalizedRoots.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notAllowed;
                                        }
                                    } while (!realPath.startsWith((Path) iterator.next()));
                                    break allowed;
                                }
                            }
                        }
                        resolved = null;
                    } catch (Throwable error) {
                        resolved = new Failure(error);
                    }
                }
                // A null and a Failure both collapse to Denied, so a throw during the root check
                // is never reported as Unreadable.
                Path realFile = (Path) (!(resolved instanceof Failure) ? resolved : none);
                if (realFile == null) {
                    String reason = StringDecoder.decodeString(-3335812564189938414L);
                    return new Denied(reason);
                }
                FileState state;
                try {
                    long size = Files.size(realFile);
                    // Files of 0 to 3 bytes skip this branch and end as MissingState. The upper
                    // bound 33554432 is 32 × 1024 × 1024, so a file of exactly 32 MiB is read and
                    // one byte more is Unreadable.
                    if (size >= 4L) {
                        if (size > 33554432L) {
                            String reason = StringDecoder.decodeString(-3335812650089284334L);
                            return new Unreadable(reason);
                        }
                        // The size, time and digest all come from realFile, the resolved path, not
                        // the path first given.
                        FileTime lastModifiedTime = Files.getLastModifiedTime(realFile, LinkOption.NOFOLLOW_LINKS);
                        StringDecoder.decodeString(-3335812723103728366L);
                        lastModifiedTime.getClass();
                        Digest digestResult = FileDigester.digest(realFile);
                        FileEntry fileEntry = new FileEntry(realFile, size, lastModifiedTime, digestResult);
                        // A null digest still yields a result, PathWrapper with just the path,
                        // instead of an error.
                        state = fileEntry.digest == null ? new PathWrapper(realFile) : new DigestedFile(fileEntry);
                        return state;
                    }
                } catch (AccessDeniedException e) {
                    String name = e.getClass().getName();
                    StringDecoder.decodeString(-3335812830477910766L);
                    state = new Denied(name);
                    return state;
                } catch (SecurityException e) {
                    String name = e.getClass().getName();
                    StringDecoder.decodeString(-3335812886312485614L);
                    state = new Denied(name);
                    return state;
                } catch (Throwable e) {
                    String name = e.getClass().getName();
                    StringDecoder.decodeString(-3335812942147060462L);
                    state = new Unreadable(name);
                    return state;
                }
            }
        }
        return MissingState.INSTANCE;
    }

    /**
     * Skips null files, and the LinkedHashSet ignores a path already present, so callers can pass
     * null or repeated directories freely.
     */
    public static final void addPath(LinkedHashSet linkedHashSet, File file) {
        if (file != null) {
            Path path = file.toPath();
            if (path != null) {
                linkedHashSet.add(path);
            }
        }
    }

    /**
     * Looks up ModalityKindMappings' table by ordinal: case 1 gives FINAL, 2 gives OPEN, 3 gives
     * ABSTRACT and 4 gives SEALED. A null kind becomes -1 and, like any other case, gives FINAL.
     */
    public static ClassModality toClassModality(ModalityKind modalityKind) {
        int i;
        if (modalityKind == null) {
            i = -1;
        } else {
            i = ModalityKindMappings.$SwitchMap$unnamed$ModalityKind[modalityKind.ordinal()];
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? ClassModality.FINAL : ClassModality.SEALED;
                }
                return ClassModality.ABSTRACT;
            }
            return ClassModality.OPEN;
        }
        return ClassModality.FINAL;
    }

    /**
     * Binds through bindServiceWithReport. When that fails, z is set and the message contains
     * either of two fixed decoded markers, it starts the service and binds once more. After a
     * start, the start report is appended to whichever bind message is returned.
     */
    public static BindResult startOrBindService(Context context, Intent intent, ServiceConnection serviceConnection, boolean z) {
        ArgChecks.requireNotNull(-3335859697161044718L, context, -3335859731520783086L);
        StringDecoder.decodeString(-3335859761585554158L);
        serviceConnection.getClass();
        // The application context is used when one exists, so the binding is made against it
        // rather than the caller's context; a null application context keeps the caller's.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // new Intent(intent) copies the caller's intent, so adding flag 32 leaves the original
        // untouched.
        Intent addFlags = new Intent(intent).addFlags(32);
        StringDecoder.decodeString(-3335859808830194414L);
        addFlags.getClass();
        BindResult firstResult = bindServiceWithReport(context, addFlags, serviceConnection);
        String firstMessage = firstResult.message;
        if (!firstResult.success && z && (StringUtils.contains(firstMessage,
                StringDecoder.decodeString(-3335860478845092590L), false)
                || StringUtils.contains(firstMessage, StringDecoder.decodeString(-3335860564744438510L), false))) {
            StartResult startServiceWithReport = startServiceWithReport(context, addFlags);
            String startMessage = startServiceWithReport.message;
            if (!startServiceWithReport.success) {
                // If the start fails, the first bind result is returned with the start report
                // appended, and no second bind is made.
                return BindResult.withMessage(firstResult,
                        StringBuilderUtil.builderOf(firstMessage)
                        .append(StringDecoder.decodeString(-3335859868959736558L)).append(startMessage).toString());
            }
            // Blocks the calling thread for 160 ms between a successful start and the second bind
            // attempt.
            SystemClock.sleep(160);
            BindResult retryResult = bindServiceWithReport(context, addFlags, serviceConnection);
            return BindResult.withMessage(retryResult,
                    retryResult.message + StringDecoder.decodeString(-3335859929089278702L) + startMessage);
        }
        return firstResult;
    }

    /**
     * Keeps one FieldColors per palette in palette.cachedFieldColors. An existing entry is reused
     * and re-copied only when the composer's current selection colors differ; a missing entry is
     * built from palette tokens and stored. Each branch opens a replace group with its own key and
     * closes it, so the composer can tell which branch ran between compositions.
     */
    public static FieldColors resolveCachedSpec(ColorPalette palette, Composer composer) {
        FieldColors cached = palette.cachedFieldColors;
        if (cached == null) {
            composer.startReplaceGroup(390452338);
            composer.endGroup(false);
            cached = null;
        } else {
            composer.startReplaceGroup(390452339);
            SelectionColors selectionColors = (SelectionColors) composer.consume(CacheHolder2.instance);
            // Only the selection colors are refreshed; every other field is copied across
            // unchanged, and the copy replaces the cache.
            if (!ObjectUtils.areEqual(cached.selectionColors, selectionColors)) {
                cached = cached.copy(cached.focusedTextColor, cached.unfocusedTextColor,
                        cached.disabledTextColor, cached.errorTextColor, cached.focusedContainerColor,
                        cached.unfocusedContainerColor, cached.disabledContainerColor, cached.errorContainerColor,
                        cached.cursorColor, cached.errorCursorColor, selectionColors, cached.focusedIndicatorColor,
                        cached.unfocusedIndicatorColor, cached.disabledIndicatorColor, cached.errorIndicatorColor,
                        cached.focusedLeadingIconColor, cached.unfocusedLeadingIconColor, cached.disabledLeadingIconColor,
                        cached.errorLeadingIconColor, cached.focusedTrailingIconColor, cached.unfocusedTrailingIconColor,
                        cached.disabledTrailingIconColor, cached.errorTrailingIconColor, cached.focusedLabelColor,
                        cached.unfocusedLabelColor, cached.disabledLabelColor, cached.errorLabelColor,
                        cached.focusedPlaceholderColor, cached.unfocusedPlaceholderColor, cached.disabledPlaceholderColor,
                        cached.errorPlaceholderColor, cached.focusedSupportingColor, cached.unfocusedSupportingColor,
                        cached.disabledSupportingColor, cached.errorSupportingColor, cached.focusedPrefixColor,
                        cached.unfocusedPrefixColor, cached.disabledPrefixColor, cached.errorPrefixColor,
                        cached.focusedSuffixColor, cached.unfocusedSuffixColor, cached.disabledSuffixColor,
                        cached.errorSuffixColor);
                palette.cachedFieldColors = cached;
            }
            composer.endGroup(false);
        }
        if (cached == null) {
            composer.startReplaceGroup(-1788321191);
            ColorToken disabledText;
            long transparent;
            ColorToken placeholder;
            ColorToken prefix;
            ColorToken suffix;
            // Disabled text, icon, label, supporting, prefix and suffix colors use their token at
            // alpha 0.38, the disabled indicator uses 0.12, and all four container colors are
            // transparent. The disabled placeholder reuses the disabled text token. The other
            // placeholder states share one token, and prefix and suffix each use one token for all
            // four states.
            cached = new FieldColors(PaletteColors.fromToken(palette, ColorTokens.FOCUSED_TEXT),
                    PaletteColors.fromToken(palette, ColorTokens.UNFOCUSED_TEXT),
                    ColorMath.withAlpha(0.38F,
                    PaletteColors.fromToken(palette, disabledText = ColorTokens.DISABLED_TEXT)),
                    PaletteColors.fromToken(palette, ColorTokens.ERROR_TEXT),
                    transparent = ColorMath.TRANSPARENT, transparent, transparent, transparent,
                    PaletteColors.fromToken(palette, ColorTokens.CURSOR),
                    PaletteColors.fromToken(palette, ColorTokens.ERROR_CURSOR),
                    (SelectionColors) composer.consume(CacheHolder2.instance),
                    PaletteColors.fromToken(palette, ColorTokens.FOCUSED_INDICATOR),
                    PaletteColors.fromToken(palette, ColorTokens.UNFOCUSED_INDICATOR),
                    ColorMath.withAlpha(0.12F, PaletteColors.fromToken(palette, ColorTokens.DISABLED_INDICATOR)),
                    PaletteColors.fromToken(palette, ColorTokens.ERROR_INDICATOR),
                    PaletteColors.fromToken(palette, ColorTokens.FOCUSED_LEADING_ICON),
                    PaletteColors.fromToken(palette, ColorTokens.UNFOCUSED_LEADING_ICON),
                    ColorMath.withAlpha(0.38F, PaletteColors.fromToken(palette, ColorTokens.DISABLED_LEADING_ICON)),
                    PaletteColors.fromToken(palette, ColorTokens.ERROR_LEADING_ICON),
                    PaletteColors.fromToken(palette, ColorTokens.FOCUSED_TRAILING_ICON),
                    PaletteColors.fromToken(palette, ColorTokens.UNFOCUSED_TRAILING_ICON),
                    ColorMath.withAlpha(0.38F, PaletteColors.fromToken(palette, ColorTokens.DISABLED_TRAILING_ICON)),
                    PaletteColors.fromToken(palette, ColorTokens.ERROR_TRAILING_ICON),
                    PaletteColors.fromToken(palette, ColorTokens.FOCUSED_LABEL),
                    PaletteColors.fromToken(palette, ColorTokens.UNFOCUSED_LABEL),
                    ColorMath.withAlpha(0.38F, PaletteColors.fromToken(palette, ColorTokens.DISABLED_LABEL)),
                    PaletteColors.fromToken(palette, ColorTokens.ERROR_LABEL),
                    PaletteColors.fromToken(palette, placeholder = ColorTokens.PLACEHOLDER),
                    PaletteColors.fromToken(palette, placeholder),
                    ColorMath.withAlpha(0.38F, PaletteColors.fromToken(palette, disabledText)),
                    PaletteColors.fromToken(palette, placeholder),
                    PaletteColors.fromToken(palette, ColorTokens.FOCUSED_SUPPORTING),
                    PaletteColors.fromToken(palette, ColorTokens.UNFOCUSED_SUPPORTING),
                    ColorMath.withAlpha(0.38F, PaletteColors.fromToken(palette, ColorTokens.DISABLED_SUPPORTING)),
                    PaletteColors.fromToken(palette, ColorTokens.ERROR_SUPPORTING),
                    PaletteColors.fromToken(palette, prefix = ColorTokens.PREFIX),
                    PaletteColors.fromToken(palette, prefix),
                    ColorMath.withAlpha(0.38F, PaletteColors.fromToken(palette, prefix)),
                    PaletteColors.fromToken(palette, prefix),
                    PaletteColors.fromToken(palette, suffix = ColorTokens.SUFFIX),
                    PaletteColors.fromToken(palette, suffix),
                    ColorMath.withAlpha(0.38F, PaletteColors.fromToken(palette, suffix)),
                    PaletteColors.fromToken(palette, suffix));
            palette.cachedFieldColors = cached;
        } else {
            composer.startReplaceGroup(-1788515437);
        }
        // Closes whichever group was opened just above, either the build group or the reuse group.
        composer.endGroup(false);
        return cached;
    }

    /**
     * Checks the item's kind name and that nothing is pending for the reference key. It then
     * registers the sorted keys of the changed entries under the kind name and calls apply on the
     * item as a PrepareHook. Any failure, including a failed cast or check, is logged as a warning
     * and reported as false.
     */
    public static boolean applyPendingChanges(KeyedItem keyedItem, ItemRef itemRef) {
        StringDecoder.decodeString(-3336183902767383278L);
        keyedItem.getClass();
        StringDecoder.decodeString(-3336183924242219758L);
        Object obj;
        try {
            if (!ObjectUtils.areEqual(keyedItem.getKindName(), StringDecoder.decodeString(-3336183962896925422L))) {
                throw new IllegalStateException(StringDecoder.decodeString(-3336184087450977006L));
            }
            if (!keyedItem.getPending(itemRef.key).isEmpty()) {
                String reason = StringDecoder.decodeString(-3336184147580519150L);
                throw new IllegalStateException(reason.toString());
            }
            // The cast to ItemGroup throws for any other item type, and the catch turns that into
            // false.
            ArrayList arrayList = ((ItemGroup) keyedItem).entries;
            ArrayList arrayList2 = new ArrayList<>();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((KeyValueEntry) next).isChanged()) {
                    arrayList2.add(next);
                }
            }
            ArrayList arrayList3 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList3.add(((KeyValueEntry) it2.next()).getKey());
            }
            // Sorting makes the registered key list independent of the entries' order.
            List keys = CollectionUtils2.sorted(arrayList3);
            ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
            String kindName = keyedItem.getKindName();
            itemRegistry.getClass();
            // Registration happens before the PrepareHook check, so an item that is not a
            // PrepareHook still has its keys registered before the call fails.
            ItemRegistry.register(kindName, keys);
            if (!(keyedItem instanceof PrepareHook)) {
                String reason = StringDecoder.decodeString(-3336184327969145582L);
                throw new IllegalStateException(reason.toString());
            }
            ((PrepareHook) keyedItem).apply();
            obj = Boolean.TRUE;
        } catch (Throwable error) {
            obj = new Failure(error);
        }
        Throwable error = ResultBox.exceptionOrNull(obj);
        if (error != null) {
            AppLogger logger = AppLogger.INSTANCE;
            String tag = StringDecoder.decodeString(-3336184499767837422L);
            String message = StringDecoder.decodeString(-3336184611436987118L) + error.getMessage();
            logger.getClass();
            AppLogger.warn(tag, message);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (obj instanceof Failure ? bool : obj);
    }

    /**
     * Starts the service from the application context, using a copy of the intent that carries
     * flag 32. The ComponentName returned by startService is not inspected, so only a thrown
     * exception yields an unsuccessful result. Its message is the exception's simple class name, a
     * colon and the regex-cleaned message capped at 120 characters.
     */
    public static StartResult startServiceWithReport(Context context, Intent intent) {
        StringDecoder.decodeString(-3335859959154049774L);
        StringDecoder.decodeString(-3335859993513788142L);
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        Intent addFlags = new Intent(intent).addFlags(32);
        StringDecoder.decodeString(-3335860023578559214L);
        addFlags.getClass();
        Object obj;
        try {
            context.startService(addFlags);
            obj = new StartResult(true, StringDecoder.decodeString(-3335860083708101358L));
        } catch (Throwable error) {
            obj = new Failure(error);
        }
        Throwable error = ResultBox.exceptionOrNull(obj);
        if (error != null) {
            String message = error.getMessage();
            String safeMessage = message == null ? StringDecoder.decodeString(-3335860152427578094L) : message;
            Pattern compilePattern = ErrorReporter3.compilePattern(-3335860156722545390L);
            String replacement = StringDecoder.decodeString(-3335860173902414574L);
            String replaceAll = compilePattern.matcher(safeMessage).replaceAll(replacement);
            replaceAll.getClass();
            String shortMessage = StringUtils.truncate(120, replaceAll);
            obj = new StartResult(false, error.getClass().getSimpleName() + ":" + shortMessage);
        }
        return (StartResult) obj;
    }

    @Override
    public String toString() {
        // Only kind 27 gets a readable name; every other kind falls back to Object's
        // class-and-hash form.
        if (this.kind != 27) {
            return super.toString();
        }
        return "CompositionErrorContext";
    }

    /**
     * Computes the window's bounds from the platform's window configuration, then widens them to
     * reclaim a navigation bar or display cutout edge that the bounds stop short of.
     */
    @Override
    public Rect computeSafeBounds(Activity activity) {
        try {
            LogTag logTag = WindowBoundsCalculator.LOG_TAG;
            Rect rect = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            DisplayCutout displayCutout = null;
            try {
                // windowConfiguration is read by reflection: multi-window mode uses its getBounds,
                // and otherwise getAppBounds is used, which can exclude system bars.
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Object invoke = obj.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(obj, new Object[0]);
                    invoke.getClass();
                    rect.set((Rect) invoke);
                } else {
                    Object invoke2 = obj.getClass().getDeclaredMethod("getAppBounds", new Class[0]).invoke(obj, new Object[0]);
                    invoke2.getClass();
                    rect.set((Rect) invoke2);
                }
            } catch (Exception e) {
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                logTag.getClass();
                Log.w(LogTag.TAG, e);
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                // getIdentifier returns 0 when the resource is absent, which gives a bar height of
                // 0.
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                // The bar is taken to be at the bottom if adding its height reaches the real
                // height, else at the right if adding it reaches the real width, else at the left
                // if the left edge equals its height. For example, with a real size of 1080 by
                // 2400, bottom 2268 and bar height 132, bottom becomes 2400.
                int bottomWithBar = rect.bottom + dimensionPixelSize;
                if (bottomWithBar == point.y) {
                    rect.bottom = bottomWithBar;
                } else {
                    int rightWithBar = rect.right + dimensionPixelSize;
                    if (rightWithBar == point.x) {
                        rect.right = rightWithBar;
                    } else if (rect.left == dimensionPixelSize) {
                        rect.left = 0;
                    }
                }
            }
            // The cutout is consulted only when the rectangle is still smaller than the display in
            // either dimension and the activity is not in multi-window mode.
            if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                try {
                    // DisplayInfo is filled by reflection through Display.getDisplayInfo so its
                    // displayCutout field can be read; a value that is not a DisplayCutout leaves
                    // the cutout null.
                    Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(new Class[0]);
                    constructor.setAccessible(true);
                    Object newInstance = constructor.newInstance(new Object[0]);
                    Method declaredMethod = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", newInstance.getClass());
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(defaultDisplay, newInstance);
                    Field declaredField2 = newInstance.getClass().getDeclaredField("displayCutout");
                    declaredField2.setAccessible(true);
                    Object obj2 = declaredField2.get(newInstance);
                    if (obj2 instanceof DisplayCutout) {
                        displayCutout = (DisplayCutout) obj2;
                    }
                } catch (Exception e2) {
                    if (!(e2 instanceof ClassNotFoundException) && !(e2 instanceof NoSuchMethodException)
                            && !(e2 instanceof NoSuchFieldException) && !(e2 instanceof IllegalAccessException)
                            && !(e2 instanceof InvocationTargetException) && !(e2 instanceof InstantiationException)) {
                        throw e2;
                    }
                    logTag.getClass();
                    Log.w(LogTag.TAG, e2);
                }
                // Each edge that sits exactly at the cutout's safe inset is pushed out to the
                // display edge; for example, top 80 with a safe top inset of 80 becomes 0.
                if (displayCutout != null) {
                    if (rect.left == displayCutout.getSafeInsetLeft()) {
                        rect.left = 0;
                    }
                    if (point.x - rect.right == displayCutout.getSafeInsetRight()) {
                        rect.right += displayCutout.getSafeInsetRight();
                    }
                    if (rect.top == displayCutout.getSafeInsetTop()) {
                        rect.top = 0;
                    }
                    if (point.y - rect.bottom == displayCutout.getSafeInsetBottom()) {
                        rect.bottom += displayCutout.getSafeInsetBottom();
                    }
                }
            }
            return rect;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports no fields for any class.
     */
    @Override
    public Collection getFieldsOf(JavaClass javaClass) {
        return EmptyLists.EMPTY;
    }

    /**
     * Coroutine state machine: a call enters at label 0, records label 1 and starts fetchMessage.
     * If that suspends, the suspension marker is returned, and the resume lands at label 1 with
     * the fetched value in result. Either way, the payload's content and metadata are wrapped in a
     * MessageResult.
     */
    public Object fetchMessageAsync(NetworkEndpoint networkEndpoint, Continuation3 continuation3) {
        FetchContinuation continuation;
        reuse: {
            // A FetchContinuation whose label has the sign bit set is being resumed and is reused;
            // subtracting Integer.MIN_VALUE clears that bit, so 0x80000001 becomes 1. Anything
            // else gets a fresh continuation wrapping the caller's.
            if (continuation3 instanceof FetchContinuation) {
                continuation = (FetchContinuation) continuation3;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new FetchContinuation(this, continuation3);
        }
        Object result = continuation.result;
        int label = continuation.label;
        // Any label other than 0 or 1 is an invalid state and throws.
        if (label != 0) {
            if (label != 1) {
                Logger3.throwIllegalState(StringDecoder.decodeString(-3335812997981635310L));
                return null;
            }
            // throwOnFailure rethrows if the resumed value is a failure, so the cast below sees
            // only a payload.
            Results.throwOnFailure(result);
        } else {
            Results.throwOnFailure(result);
            PelrivioMessageApi api = PelrivioMessageApi.INSTANCE;
            long ownerId = networkEndpoint.ownerId;
            long messageId = networkEndpoint.generation;
            String name = networkEndpoint.name;
            String path = networkEndpoint.path;
            // The label must be stored before the call, because a suspension later resumes this
            // method from whatever label is stored.
            continuation.label = 1;
            result = api.fetchMessage(ownerId, messageId, name, path, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result == suspended) {
                return suspended;
            }
        }
        MessagePayload payload = (MessagePayload) result;
        return new MessageResult(payload.content, payload.metadata);
    }

    /**
     * Reports enabled for every instance.
     */
    @Override
    public Boolean isEnabled() {
        return Boolean.TRUE;
    }

    /**
     * Wraps TextFieldLayout.render in the composer's restart, change-tracking and remember
     * protocol. It records which arguments changed, skips the body when none did, parses str with
     * parser only when either changed, and registers a PanelRestarter so the composer can rerun
     * it.
     */
    public void renderPanel(String str, SuspendFunction2 suspendFunction2, boolean z, boolean z2, TextParser parser,
            SuspendAction suspendAction, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23,
            SuspendFunction2 suspendFunction24, SuspendFunction2 suspendFunction25, FieldColors colors, Padding padding,
            Action4 resultCallback, Composer composer, int changed) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        // Each argument owns a three-bit group in dirty. The group is taken from the caller's
        // changed bits when they already cover it, and otherwise the composer is asked; the higher
        // value, such as 4 over 2, means changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(suspendFunction2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(z) ? 256 : 128;
        }
        int changedBit = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(z2) ? 2048 : 1024;
        }
        int unchangedBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(parser) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(suspendAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // The slot after suspendAction is always tested with the constant false.
            dirty |= composer.changedBoolean(false) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(suspendFunction22) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(suspendFunction23) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(suspendFunction24) ? 536870912 : 268435456;
        }
        // Arguments beyond those dirty holds are tracked in dirtyExtra, several of them tested
        // against null; 0xd80000 and 0x10000 fill some groups with fixed values.
        int dirtyExtra = 0xd80000 | (composer.changedInstance(suspendFunction25) ? 4 : 2)
                | (composer.changedInstance(null) ? 32 : 16) | (composer.changedInstance(null) ? 256 : 128)
                | (!composer.changedInstance(null) ? 1024 : changedBit) | (composer.changed(colors) ? 16384 : unchangedBit)
                | 0x10000;
        int flagSet = 1;
        Padding actualPadding;
        // The mask keeps bit 0 and the lowest bit of each three-bit group. 306783378 and 4793490
        // are 0x12492492 and 0x492492, the pattern where bit 0 is clear and every group holds the
        // unchanged value 2; a changed group's 4 breaks the match.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x492493) != 4793490)) {
            composer.startDefaults();
            int defaultsDirty;
            // If the caller's bit 0 is set and defaults are still valid, the defaults group is
            // skipped and the given padding is kept; otherwise the padding argument is replaced
            // with 16 on every side.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirtyExtra & ~0x70000;
                actualPadding = padding;
            } else {
                actualPadding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                defaultsDirty = dirtyExtra & ~0x70000;
            }
            composer.endDefaults();
            // The parse is redone when the str group (dirty & 0xe equal to 4) or the parser group
            // (equal to 16384) shows a change, or when nothing has been remembered yet.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : flagSet);
            Object parsed = composer.rememberedValue();
            if (invalid != 0 || parsed == EmptySlot.VALUE) {
                parsed = parser.parse(new Descriptor(str));
                composer.updateRememberedValue(parsed);
            }
            String parsedText = ((ParsedText) parsed).annotated.text;
            FieldState fieldState = new FieldState();
            Action4 labelContent;
            // The label stays null unless suspendFunction22 is given, in which case it is wrapped
            // in a remembered composable lambda; the two branches use distinct group keys.
            if (suspendFunction22 == null) {
                composer.startReplaceGroup(1927042940);
                composer.endGroup(false);
                labelContent = null;
            } else {
                composer.startReplaceGroup(1927042941);
                labelContent = ComposableLambdas.rememberLambda(-1459717586, new WrappedContent(6, suspendFunction22),
                        composer);
                composer.endGroup(false);
            }
            // The shifts move each argument's three-bit group to the position it occupies in
            // render's parameter order, split over render's two flag words.
            int shifted = dirty >> 9;
            int shiftedDefaults = defaultsDirty << 21;
            TextFieldLayout.render(parsedText, suspendFunction2, fieldState, labelContent, suspendFunction23, suspendFunction24,
                    suspendFunction25, z2, z, suspendAction, actualPadding, colors, resultCallback, composer,
                    dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedDefaults & 0x1c00000
                    | shiftedDefaults & 0xe000000 | shiftedDefaults & 0x70000000,
                    shifted & 0x1c00 | (dirty & 0x380 | (defaultsDirty >> 9 & 0xe | dirty >> 6 & 0x70)) | dirty >> 3 & 0xe000
                    | defaultsDirty << 6 & 0x380000 | 0xc00000);
        } else {
            composer.skipToGroupEnd();
            actualPadding = padding;
        }
        RestartScope scope = composer.endRestartGroup();
        // When a scope is returned, its callback reruns this method with the same arguments, the
        // resolved padding and the original changed bits.
        if (scope != null) {
            scope.callback = new PanelRestarter(this, str, suspendFunction2, z, z2, parser, suspendAction, suspendFunction22,
                    suspendFunction23, suspendFunction24, suspendFunction25, colors, actualPadding, resultCallback, changed);
        }
    }

    /**
     * Puts the same fit scale in both 32-bit halves of the result. Masking the low half with
     * 0xffffffffL stops a negative float's bits from sign-extending over the high half. A scale of
     * 1.0f, bits 0x3F800000, packs to 0x3F8000003F800000.
     */
    @Override
    public long packFloatDistance(long j, long j2) {
        float scale = SharedHelpers.fitScale(j, j2);
        long packed = (long) Float.floatToRawIntBits(scale) << 32
                | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int index = ScaleFactors.INDEX;
        return packed;
    }

    /**
     * Draws actualModifier with an effect chained onto it, remembering an action holder and an
     * effect factory across compositions and rebuilding each only when its inputs change. Bits 8,
     * 0x40 and 0x80 of defaultFlags mark modifier, f and f2 as defaulted, giving Modifier.EMPTY,
     * 2.0 and 1.0.
     */
    public void renderEffectBox(boolean z, boolean z2, SuspendAction suspendAction, Modifier modifier, FieldColors iconSpec,
            OutlineShape shape, float f, float f2, Composer composer, int changed, int defaultFlags) {
        composer.startRestartGroup(1035477640);
        int dirty = (composer.changedBoolean(z) ? 4 : 2) | changed | (composer.changedBoolean(z2) ? 32 : 16)
                | (composer.changed(suspendAction) ? 256 : 128);
        // A defaulted modifier's group is forced to 0xc00, whose lowest bit is set, so the skip
        // test treats it like an unchanged argument.
        int modifierDefault = defaultFlags & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int dirtyAll = dirty | (composer.changed(iconSpec) ? 16384 : 8192)
                | (composer.changed(shape) ? 131072 : 65536);
        if ((changed & 0x180000) == 0) {
            dirtyAll |= (defaultFlags & 0x40) == 0 && composer.changedFloat(f) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            int bit;
            if ((defaultFlags & 0x80) == 0 && composer.changedFloat(f2)) {
                bit = 8388608;
            } else {
                bit = 4194304;
            }
            dirtyAll |= bit;
        }
        boolean alwaysTrue = true;
        // 38347922 is 0x2492492, the all-unchanged pattern for the lowest bit of each three-bit
        // group, so the second argument is true unless bit 0 is clear and every group reads
        // unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
            composer.startDefaults();
            // Whether defaults are skipped or applied, the groups of defaulted f and f2 are
            // cleared so their fixed values are not seen as changes; 0xfe3fffff clears the f2
            // group.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                if ((defaultFlags & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
            } else {
                actualModifier = modifierDefault != 0 ? Modifier.EMPTY : actualModifier;
                if ((defaultFlags & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    f = 2.0F;
                }
                if ((defaultFlags & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                    f2 = 1.0F;
                }
            }
            composer.endDefaults();
            // The ActionHolder is rebuilt only when the action's group equals 256, the changed
            // value, or when nothing has been remembered yet.
            int actionChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptySlot empty = EmptySlot.VALUE;
            if (actionChanged != 0 || remembered == empty) {
                remembered = new ActionHolder(suspendAction);
                composer.updateRememberedValue(remembered);
            }
            ActionHolder actionHolder = (ActionHolder) remembered;
            EffectSpec effectSpec = MotionSchemes.value(EffectSpeed.FastEffects, composer);
            // The factory is rebuilt when z or z2 changed by their groups, when effectSpec differs
            // by instance, or when shape, iconSpec, f or f2 changed. For those last four, a change
            // counts either when the group marks one or, for group states the xor test lets
            // through, when the composer reports one.
            boolean invalid = ((dirtyAll & 0x70000 ^ 0x30000) > 131072 && composer.changed(shape)
                    || (dirtyAll & 0x30000) == 131072)
                    | ((0xe000 & dirtyAll ^ 0x6000) > 16384 && composer.changed(iconSpec) || (dirtyAll & 0x6000) == 16384)
                    | (dirtyAll & 0xe) == 4 | (dirtyAll & 0x70) == 32 | ((0x1c00000 & dirtyAll ^ 0xc00000) > 8388608
                    && composer.changedFloat(f2) || (dirtyAll & 0xc00000) == 8388608)
                    | composer.changedInstance(effectSpec) | (((0x380000 & dirtyAll ^ 0x180000) <= 1048576
                    || !composer.changedFloat(f)) && (dirtyAll & 0x180000) != 1048576 ? false : alwaysTrue);
            Object rememberedEffect = composer.rememberedValue();
            if (invalid || rememberedEffect == empty) {
                EffectFactory factory = new EffectFactory(shape, iconSpec, z, z2, f2, effectSpec, f);
                composer.updateRememberedValue(factory);
                rememberedEffect = factory;
            }
            EffectNode effectNode = (EffectNode) rememberedEffect;
            // NoEffect leaves the modifier as it is; any other node is chained as an EffectElement
            // followed by EffectTerminator.
            Drawing.draw(effectNode == NoEffect.INSTANCE ? actualModifier
                    : actualModifier.then(new EffectElement(actionHolder, effectNode)).then(EffectTerminator.INSTANCE),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new EffectBoxRestarter(this, z, z2, suspendAction, actualModifier, iconSpec, shape, f, f2, changed, defaultFlags);
        }
    }

    /**
     * Compares two declarations structurally: classes by type key, type parameters through
     * typeParametersEquivalent, callables by name, modality, owners and a two-way override check,
     * value holders by value, and anything else by equals.
     */
    public boolean typesEquivalent(Declaration first, Declaration second, boolean z) {
        if (first instanceof JavaClass && second instanceof JavaClass) {
            Classifier firstClassifier = (JavaClass) first;
            Classifier secondClassifier = (JavaClass) second;
            return ObjectUtils.areEqual(firstClassifier.getTypeKey(), secondClassifier.getTypeKey());
        }
        if (first instanceof TypeParameter && second instanceof TypeParameter) {
            return typeParametersEquivalent((TypeParameter) first, (TypeParameter) second, z, EqualityFunctions.DEFAULT);
        }
        if (first instanceof CallableNode && second instanceof CallableNode) {
            CallableNode firstCallable = (CallableNode) first;
            CallableNode secondCallable = (CallableNode) second;
            // Distinct callables must share a name, match modality when both are ModalMembers, and
            // both be non-synthetic. If their owners are equal, they pass only when z is set and
            // unwrapSourceChain gives the same source for both.
            if (!firstCallable.equals(secondCallable)) {
                if (ObjectUtils.areEqual(firstCallable.getName(), secondCallable.getName())
                        && (!(firstCallable instanceof ModalMember) || !(secondCallable instanceof ModalMember)
                        || ((ModalMember) firstCallable).getModality() == ((ModalMember) secondCallable).getModality())
                        && (!ObjectUtils.areEqual(firstCallable.getOwner(), secondCallable.getOwner())
                        || z && ObjectUtils.areEqual(unwrapSourceChain(firstCallable), unwrapSourceChain(secondCallable)))
                        && !DescriptorUtils.isSynthetic(firstCallable) && !DescriptorUtils.isSynthetic(secondCallable)) {
                    Declaration firstOwner = firstCallable.getOwner();
                    Declaration secondOwner = secondCallable.getOwner();
                    // Owners that are MemberCallables never match here; otherwise the owners must
                    // themselves be equivalent, which recurses up the declaration tree.
                    if (!(firstOwner instanceof MemberCallable) && !(secondOwner instanceof MemberCallable)
                            ? typesEquivalent(firstOwner, secondOwner, z) : false) {
                        MatchingRules matchingRules = new MatchingRules(firstCallable, secondCallable, z);
                        OverrideChecker overrideChecker = new OverrideChecker(matchingRules);
                        // The override check must return 1 in both directions, so a one-way match
                        // is not enough.
                        if (overrideChecker.check(firstCallable, secondCallable, null, true).getResult() == 1
                                && overrideChecker.check(secondCallable, firstCallable, null, true).getResult() == 1) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
        if (first instanceof ValueHolder && second instanceof ValueHolder) {
            // Both holders are cast to ValueHolderImpl so that their stored values can be
            // compared.
            return ObjectUtils.areEqual(((ValueHolderImpl) (ValueHolder) first).value,
                    ((ValueHolderImpl) (ValueHolder) second).value);
        }
        return ObjectUtils.areEqual(first, second);
    }

    /**
     * Always throws, naming the class and the unresolved classes.
     */
    @Override
    public void reportIncompleteHierarchy(JavaClass javaClass, ArrayList arrayList) {
        throw new IllegalStateException("Incomplete hierarchy for class " + javaClass.getName() + ", unresolved classes " + arrayList);
    }

    @Override
    public boolean acceptsClass(JavaClass javaClass, FunctionNode functionNode) {
        // Accepts every class once the null check passes.
        javaClass.getClass();
        return true;
    }

    /**
     * Always throws instead of choosing a visibility.
     */
    @Override
    public void reportUninferableVisibility(MemberCallable memberCallable) {
        memberCallable.getClass();
        throw new IllegalStateException("Cannot infer visibility for " + memberCallable);
    }

    /**
     * Reports no methods for any class, after the null check.
     */
    @Override
    public Collection getMethodsOf(JavaClass javaClass) {
        javaClass.getClass();
        return EmptyLists.EMPTY;
    }

    /**
     * Each argument is null-checked, then the call throws regardless, so a CallResult is never
     * returned.
     */
    @Override
    public CallResult rejectUnsupportedCall(CallSite callSite, String str, Operand operator1, Operand operator2) {
        callSite.getClass();
        str.getClass();
        operator1.getClass();
        operator2.getClass();
        throw new IllegalArgumentException("This method should not be used.");
    }

    /**
     * Identical parameters match, and distinct parameters of the same container never do.
     * Otherwise the containers are compared with typesEquivalent, or with ownersEquivalent when
     * either is a MemberCallable, and the indices must agree: index 0 in two equivalent classes
     * matches, but index 0 against index 1 does not.
     */
    public boolean typeParametersEquivalent(TypeParameter first, TypeParameter second, boolean z, SuspendFunction2 ownersEquivalent) {
        first.getClass();
        second.getClass();
        if (!first.equals(second)) {
            if (!ObjectUtils.areEqual(first.getContainer(), second.getContainer())) {
                Declaration firstContainer = first.getContainer();
                Declaration secondContainer = second.getContainer();
                if ((!(firstContainer instanceof MemberCallable) && !(secondContainer instanceof MemberCallable)
                        ? typesEquivalent(firstContainer, secondContainer, z)
                        : ((Boolean) ownersEquivalent.invoke(firstContainer, secondContainer)).booleanValue())
                        && first.getIndex() == second.getIndex()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the shared empty list after null-checking both arguments.
     */
    @Override
    public Collection getMembersOf(EnumBase memberName, JavaClass javaClass) {
        memberName.getClass();
        javaClass.getClass();
        return EmptyLists.EMPTY;
    }

    /**
     * Reports no constructors for any class.
     */
    @Override
    public Collection getConstructorsOf(JavaClass javaClass) {
        return EmptyLists.EMPTY;
    }

    /**
     * The cast to T is erased at run time, so any throwable, checked or not, is rethrown without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(e),
     * though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
