/*
 * Returns one of several lazily produced values, picked by an index fixed at construction and
 * computed on each invoke. Cases 0 to 5 pass a lazily held path through Utils.requirePath, try to
 * create that directory, ignore any failure and return the path. Cases 0 and 1 use
 * PathsHolder.lazyCachePath and cases 2 to 5 use AppPaths.lazyDataPath. Cases 6 to 15 and the
 * default delegate to GsonCompat.dispatch. Case 16 builds a PathPair from the base path and case
 * 17 a new PageRepository.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Arrays;

public final class DirectoryCreator implements Action {
    /**
     * Fixed for the life of the object; a negative value or one above 17 falls through to the
     * default branch.
     */
    public final int index;

    public DirectoryCreator(int i) {
        this.index = i;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // Directory cases resolve a path and try to create it; creation errors are ignored.
        switch (this.index) {
            case 0: {
                // The path from requirePath is both the directory created below and the branch's
                // result.
                Path dir = Utils.requirePath(-3335282049829536494L, -3335282118549013230L, (Path) PathsHolder.lazyCachePath.getValue());
                try {
                    // createDirectories also makes missing parents and does not fail when the
                    // directory already exists; the empty attribute array requests no extra file
                    // attributes.
                    Path path = Files.createDirectories(dir, Arrays.copyOf(new FileAttribute[0], 0));
                    EncodedStrings.decodeString(-3335282174383588078L);
                    path.getClass();
                } catch (Throwable th) {
                }
                // Returned even when creation threw, so a caller cannot assume the directory
                // exists on disk.
                return dir;
            }
            case 1: {
                Path dir = Utils.requirePath(-3335282273167835886L, -3335282333297378030L, (Path) PathsHolder.lazyCachePath.getValue());
                try {
                    Path path = Files.createDirectories(dir, Arrays.copyOf(new FileAttribute[0], 0));
                    EncodedStrings.decodeString(-3335282389131952878L);
                    path.getClass();
                } catch (Throwable th) {
                }
                return dir;
            }
            case 2: {
                // The AppPaths singleton is dereferenced before its lazy data path is read.
                AppPaths.instance.getClass();
                // Cases 2 to 5 differ only in the encoded keys passed to requirePath and
                // decodeString; all four read the same lazy data path.
                Path dir = Utils.requirePath(-3335282487916200686L, -3335282522275939054L, (Path) AppPaths.lazyDataPath.getValue());
                try {
                    Path path = Files.createDirectories(dir, Arrays.copyOf(new FileAttribute[0], 0));
                    EncodedStrings.decodeString(-3335282578110513902L);
                    path.getClass();
                } catch (Throwable th) {
                }
                return dir;
            }
            case 3: {
                AppPaths.instance.getClass();
                Path dir = Utils.requirePath(-3335282676894761710L, -3335282715549467374L, (Path) AppPaths.lazyDataPath.getValue());
                try {
                    Path path = Files.createDirectories(dir, Arrays.copyOf(new FileAttribute[0], 0));
                    EncodedStrings.decodeString(-3335282771384042222L);
                    path.getClass();
                } catch (Throwable th) {
                }
                return dir;
            }
            case 4: {
                AppPaths.instance.getClass();
                Path dir = Utils.requirePath(-3335282870168290030L, -3335282913117962990L, (Path) AppPaths.lazyDataPath.getValue());
                try {
                    Path path = Files.createDirectories(dir, Arrays.copyOf(new FileAttribute[0], 0));
                    EncodedStrings.decodeString(-3335282968952537838L);
                    path.getClass();
                } catch (Throwable th) {
                }
                return dir;
            }
            case 5: {
                AppPaths.instance.getClass();
                Path dir = Utils.requirePath(-3335283067736785646L, -3335283089211622126L, (Path) AppPaths.lazyDataPath.getValue());
                try {
                    Path path = Files.createDirectories(dir, Arrays.copyOf(new FileAttribute[0], 0));
                    EncodedStrings.decodeString(-3335283145046196974L);
                    path.getClass();
                } catch (Throwable th) {
                }
                return dir;
            }
            // Cases 6, 8, 11 and 13 pass null, the default passes VoiceKind.onPrimary, and cases
            // 7, 9, 10, 12, 14 and 15 pass a decoded string.
            case 6:
                return GsonCompat.dispatch(null);
            case 7:
                return GsonCompat.dispatch(EncodedStrings.decodeString(-3334837005318324974L));
            case 8:
                return GsonCompat.dispatch(null);
            case 9:
                return GsonCompat.dispatch(EncodedStrings.decodeString(-3334837009613292270L));
            case 10:
                return GsonCompat.dispatch(EncodedStrings.decodeString(-3334837013908259566L));
            case 11:
                return GsonCompat.dispatch(null);
            case 12:
                return GsonCompat.dispatch(EncodedStrings.decodeString(-3334837018203226862L));
            case 13:
                return GsonCompat.dispatch(null);
            case 14:
                return GsonCompat.dispatch(EncodedStrings.decodeString(-3334837022498194158L));
            case 15:
                return GsonCompat.dispatch(EncodedStrings.decodeString(-3334837026793161454L));
            case 16: {
                Object empty = PathPair.EMPTY;
                AppPaths.instance.getClass();
                // Both halves of the pair come from AppPaths.getBasePath(), each checked
                // separately through requirePath with its own pair of keys.
                Path base = Utils.requirePath(-3335298731482514158L, -3335298817381860078L, AppPaths.getBasePath());
                Path journal = Utils.requirePath(-3335298873216434926L, -3335298946230878958L, AppPaths.getBasePath());
                return new PathPair(base, journal);
            }
            case 17:
                // A fresh PageRepository is built on every invoke of this case rather than reused.
                return new PageRepository(0);
            default:
                return GsonCompat.dispatch(VoiceKind.onPrimary);
        }
    }
}
