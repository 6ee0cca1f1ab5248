/*
 * Returns a value chosen by the variant fixed at construction. Most cases wrap a setting or a
 * constant in BaseDispatcher.isVisible. Setting-backed cases read Prefs.store through
 * SettingsStore's static getters, fall back to defaults for missing values, and pass floats
 * through Clamp.clamp with fixed bounds. Case 26, cases 27 and 28, and the default instead create
 * and return a directory Path. Case 26 also walks a source tree once, guarded by a marker file.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Arrays;
import java.util.Iterator;
import java.util.stream.Stream;

public final class SettingsProvider implements Action {
    /**
     * Selects the branch in invoke; any value outside 0..28, negatives included, falls through to
     * the default branch.
     */
    public final int variant;

    public SettingsProvider(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BaseDispatcher.isVisible(Boolean.TRUE);
            case 1:
                // Cases 1 and 3 return identical wrappers around null.
                return BaseDispatcher.isVisible(null);
            case 2:
                return BaseDispatcher.isVisible(ComposeHelpers.decodeString(-3334726122147644142L));
            case 3:
                return BaseDispatcher.isVisible(null);
            case 4:
                return BaseDispatcher.isVisible(ComposeHelpers.decodeString(-3334726126442611438L));
            case 5:
                return BaseDispatcher.isVisible(ComposeHelpers.decodeString(-3334726130737578734L));
            case 6: {
                Object found = null;
                // A linear scan that stops at the first ErrorOrigin whose id equals the stored
                // string; the setting is read again on each iteration.
                Iterator iterator = ErrorOrigin.all.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    String id = ((ErrorOrigin) next).id;
                    SettingsStore store = Prefs.store;
                    String key = ComposeHelpers.decodeString(-3335184442402767598L);
                    store.getClass();
                    // A missing setting never matches, since equals(null) is false, so an empty
                    // list or no match ends in the ErrorOrigin.unknown fallback below.
                    if (id.equals(SettingsStore.getString(key))) {
                        found = next;
                        break;
                    }
                }
                ErrorOrigin origin = (ErrorOrigin) found;
                return BaseDispatcher.isVisible(origin != null ? origin : ErrorOrigin.unknown);
            }
            case 7: {
                Same bridge = Preset.bridge;
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335185443130147566L);
                store.getClass();
                // The stored locale is passed as is, possibly null, to Same.findByLocale, which
                // decides the result for an absent or unknown locale.
                String locale = SettingsStore.getString(key);
                bridge.getClass();
                return BaseDispatcher.isVisible(Same.findByLocale(locale));
            }
            case 8: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335185554799297262L);
                store.getClass();
                String orDefault = SettingsStore.getString(key);
                // Only a missing string is replaced by the default; an empty or blank stored value
                // is kept, unlike the handling in case 18.
                return BaseDispatcher.isVisible(orDefault != null ? orDefault : ComposeHelpers.decodeString(-3335185683648316142L));
            }
            case 9: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335185687943283438L);
                store.getClass();
                // With no stored value, 1.0 is used; a stored 1.5 is bounded to 1.2 and a stored
                // 0.3 to 0.7.
                return BaseDispatcher.isVisible(Clamp.clamp(SettingsStore.getFloat2(key, 1.0f), 0.7f, 1.2f));
            }
            case 10:
                // Cases 10 and 11 each build a new StatusSnapshot per call rather than sharing one
                // instance.
                return BaseDispatcher.isVisible(new StatusSnapshot(7, null, 0L));
            case 11:
                return BaseDispatcher.isVisible(new StatusSnapshot(7, null, 0L));
            case 12: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335185803907400430L);
                store.getClass();
                // A missing boolean reads as false.
                return BaseDispatcher.isVisible(SettingsStore.getBoolean2(key, false));
            }
            case 13:
                return BaseDispatcher.isVisible(ErrorOrigin.unknown);
            case 14: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335184558366884590L);
                store.getClass();
                // Cases 14, 15, 16 and 19 share this shape: the default is 1.0 and the bounds are
                // 0.5 to 2.0, so a stored 3.0 yields 2.0.
                return BaseDispatcher.isVisible(Clamp.clamp(SettingsStore.getFloat2(key, 1.0f), 0.5f, 2.0f));
            }
            case 15: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335184657151132398L);
                store.getClass();
                return BaseDispatcher.isVisible(Clamp.clamp(SettingsStore.getFloat2(key, 1.0f), 0.5f, 2.0f));
            }
            case 16: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335184760230347502L);
                store.getClass();
                return BaseDispatcher.isVisible(Clamp.clamp(SettingsStore.getFloat2(key, 1.0f), 0.5f, 2.0f));
            }
            case 17: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335184850424660718L);
                store.getClass();
                // This one defaults to 0.0 and is bounded symmetrically, to -20 to 20.
                return BaseDispatcher.isVisible(Clamp.clamp(SettingsStore.getFloat2(key, 0.0f), -20.0f, 20.0f));
            }
            case 18: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335184944913941230L);
                store.getClass();
                String value = SettingsStore.getString(key);
                if (value == null) {
                    // This is the first fallback, used when nothing is stored.
                    value = ComposeHelpers.decodeString(-3335185060878058222L);
                }
                // This is the second fallback: any blank result, whether stored or the first
                // fallback, is replaced by another constant.
                return BaseDispatcher.isVisible(StringUtils.isBlank(value) ? ComposeHelpers.decodeString(-3335185065173025518L) : value);
            }
            case 19: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335185129597534958L);
                store.getClass();
                return BaseDispatcher.isVisible(Clamp.clamp(SettingsStore.getFloat2(key, 1.0f), 0.5f, 2.0f));
            }
            case 20: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335185232676750062L);
                store.getClass();
                // The bounds here are wide, 0.01 to 10.0, so the value stays positive and never
                // reaches zero.
                return BaseDispatcher.isVisible(Clamp.clamp(SettingsStore.getFloat2(key, 1.0f), 0.01f, 10.0f));
            }
            case 21: {
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335185340050932462L);
                store.getClass();
                // The default is 0.0 and the bounds are -12 to 12.
                return BaseDispatcher.isVisible(Clamp.clamp(SettingsStore.getFloat2(key, 0.0f), -12.0f, 12.0f));
            }
            case 22: {
                // Reading the field makes sure FeatureFlags is initialized
                int flags = FeatureFlags.flags;
                // The flags value is discarded and callers receive Unit.
                return Unit.INSTANCE;
            }
            case 23:
                return PlaceholderHolder.isVisible;
            case 24:
                return Constants3.INSTANCE;
            case 25:
                // Passes the running device's API level, Direction.info and a null third argument
                // to Constants3.checkVersion.
                return Constants3.checkVersion(Build.VERSION.SDK_INT, Direction.info, null);
            case 26: {
                // The target directory is a child of the executable path, built by
                // Utils.resolveChild from two numeric keys.
                Path path = Utils.resolveChild(-3335281281030390510L, -3335281311095161582L, ExecPaths.getExecutable());
                try {
                    // createDirectories also succeeds when the directory already exists. Any
                    // failure is swallowed, so the later steps may run against a directory that is
                    // missing.
                    Path created = Files.createDirectories(path, Arrays.copyOf(new FileAttribute[0], 0));
                    ComposeHelpers.decodeString(-3335281366929736430L);
                    created.getClass();
                } catch (Throwable ignored) {
                }
                AppPaths.instance.getClass();
                // The marker lives inside the target directory, so deleting that directory
                // re-enables the one-time pass below.
                Path marker = path.resolve(ComposeHelpers.decodeString(-3335280933138039534L));
                ComposeHelpers.decodeString(-3335281040512221934L);
                marker.getClass();
                // Runs only while the marker file is missing
                if (!Files.exists(marker, Arrays.copyOf(new LinkOption[0], 0))) {
                    try {
                        // The source root is a sibling folder of the executable's directory, named
                        // by the char array, with one more child segment resolved below.
                        Path resolve = ExecPaths.getExecutable().getParent().resolve(new String(new char[]{'W', 'e', 'K', 'i', 't'}));
                        ComposeHelpers.decodeString(-3335281096346796782L);
                        resolve.getClass();
                        Path resolve2 = resolve.resolve(ComposeHelpers.decodeString(-3335281152181371630L));
                        ComposeHelpers.decodeString(-3335281182246142702L);
                        resolve2.getClass();
                        // Only an existing directory is walked. If the source is absent, the
                        // marker is still written below, so this pass is not attempted again.
                        if (Files.exists(resolve2, Arrays.copyOf(new LinkOption[0], 0)) && Files.isDirectory(resolve2, Arrays.copyOf(new LinkOption[0], 0))) {
                            // Files.walk visits the root itself and then every descendant
                            // depth-first. Each Path is handed to TaskLambda variant 15, which
                            // holds both the target and source roots and is adapted through
                            // DispatchConsumer.
                            Stream stream = Files.walk(resolve2);
                            try {
                                TaskLambda task = new TaskLambda(15, path, resolve2);
                                stream.forEach(new DispatchConsumer(task, 2));
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } catch (Throwable th) {
                                    // The stream is closed with the original throwable passed
                                    // along, and that throwable is rethrown to the outer catch.
                                    // This skips the marker write, so the next call retries the
                                    // whole pass.
                                    ComposeSupport.closeStream(stream, th2);
                                    throw th;
                                }
                            }
                            // On the normal path the stream is closed to release the open
                            // directory handles that Files.walk holds.
                            ComposeSupport.closeStream(stream, null);
                        }
                        // The marker is written last, so it exists only after a walk that
                        // completed or was skipped because no source was found.
                        Clamp.writeString(marker, ComposeHelpers.decodeString(-3335281238080717550L), new OpenOption[0]);
                    } catch (Throwable ignored) {
                    }
                }
                // The path is returned whether or not creation and the walk succeeded.
                return path;
            }
            case 27: {
                AppPaths.instance.getClass();
                // Same create-and-return pattern as above, but based on the lazily computed app
                // root rather than the executable.
                Path path = Utils.resolveChild(-3335281465713984238L, -3335281495778755310L, (Path) AppPaths.lazyRootPath.getValue());
                try {
                    Path created = Files.createDirectories(path, Arrays.copyOf(new FileAttribute[0], 0));
                    ComposeHelpers.decodeString(-3335281551613330158L);
                    created.getClass();
                } catch (Throwable ignored) {
                }
                return path;
            }
            case 28: {
                AppPaths.instance.getClass();
                // This differs from case 27 only in the two child keys.
                Path path = Utils.resolveChild(-3335281650397577966L, -3335281689052283630L, (Path) AppPaths.lazyRootPath.getValue());
                try {
                    Path created = Files.createDirectories(path, Arrays.copyOf(new FileAttribute[0], 0));
                    ComposeHelpers.decodeString(-3335281744886858478L);
                    created.getClass();
                } catch (Throwable ignored) {
                }
                return path;
            }
            default: {
                // The default branch bases its directory on ExecPaths.lazyExecDir, and any
                // creation failure is again ignored.
                Path path = Utils.resolveChild(-3335281843671106286L, -3335281895210713838L, (Path) ExecPaths.lazyExecDir.getValue());
                try {
                    Path created = Files.createDirectories(path, Arrays.copyOf(new FileAttribute[0], 0));
                    ComposeHelpers.decodeString(-3335281951045288686L);
                    created.getClass();
                } catch (Throwable ignored) {
                }
                return path;
            }
        }
    }
}
