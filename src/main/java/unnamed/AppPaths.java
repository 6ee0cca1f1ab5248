/*
 * Resolves the application's directory paths from lazily computed values that are built once in
 * the static initializer. Eight public lazy holders are stored there: four come from
 * SettingsProvider and four from DirectoryCreator, and each provider gets its own integer
 * selector. getBasePath reads lazyFilesPath. The config, data, files, root and temp getters each
 * derive their path from that base through Utils.decodePath. createRandomDirectory places a new
 * UUID-named directory under whatever getCachePath returns.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.UUID;

public final class AppPaths {

    /**
     * Single shared instance created in the static initializer, although every method in the class
     * is static.
     */
    public static final AppPaths instance;
    public static final SynchronizedLazy lazyRootPath;
    public static final SynchronizedLazy lazyCachePath;
    public static final SynchronizedLazy lazyFilesPath;
    public static final SynchronizedLazy lazyBasePath;
    public static final SynchronizedLazy lazyTempPath;
    public static final SynchronizedLazy lazyDataPath;
    public static final SynchronizedLazy lazyLogPath;
    public static final SynchronizedLazy lazyRandomPath;

    static {
        StringDecoder.decodeString(-3335283441398940398L);
        instance = new AppPaths();
        // Each provider receives its own selector integer: 26 through 29 for the SettingsProvider
        // instances and 0 through 5 for the DirectoryCreator instances below.
        SettingsProvider settingsProvider = new SettingsProvider(26);
        lazyRootPath = new SynchronizedLazy(settingsProvider);
        SettingsProvider settingsProvider2 = new SettingsProvider(27);
        lazyCachePath = new SynchronizedLazy(settingsProvider2);
        SettingsProvider settingsProvider3 = new SettingsProvider(28);
        lazyFilesPath = new SynchronizedLazy(settingsProvider3);
        SettingsProvider settingsProvider4 = new SettingsProvider(29);
        lazyBasePath = new SynchronizedLazy(settingsProvider4);
        DirectoryCreator directoryCreator = new DirectoryCreator(0);
        lazyTempPath = new SynchronizedLazy(directoryCreator);
        DirectoryCreator directoryCreator2 = new DirectoryCreator(1);
        lazyDataPath = new SynchronizedLazy(directoryCreator2);
        DirectoryCreator directoryCreator3 = new DirectoryCreator(2);
        new SynchronizedLazy(directoryCreator3);
        DirectoryCreator directoryCreator4 = new DirectoryCreator(3);
        new SynchronizedLazy(directoryCreator4);
        DirectoryCreator directoryCreator5 = new DirectoryCreator(4);
        lazyLogPath = new SynchronizedLazy(directoryCreator5);
        DirectoryCreator directoryCreator6 = new DirectoryCreator(5);
        lazyRandomPath = new SynchronizedLazy(directoryCreator6);
    }

    public static Path getFilesPath() {
        // Passes both constants and the base path to Utils.decodePath, so this getter and the
        // others built the same way all need the lazyFilesPath value to be obtainable first.
        return Utils.decodePath(-3335280035489874670L, -3335280112799285998L, AppPaths.getBasePath());
    }

    public static Path getRootPath() {
        return Utils.decodePath(-3335280271713075950L, -3335280361907389166L, AppPaths.getBasePath());
    }

    public static Path getCachePath() {
        // Returns the value held by lazyBasePath, cast to Path; a value of any other type would
        // raise ClassCastException here.
        return (Path)AppPaths.lazyBasePath.getValue();
    }

    public static Path getTempPath() {
        return Utils.decodePath(-3335280417741964014L, -3335280490756408046L, AppPaths.getBasePath());
    }

    public static Path createRandomDirectory() {
        // The new directory sits directly under the getCachePath result and is named by a random
        // UUID string, so repeated calls get distinct names.
        Path cachePath = AppPaths.getCachePath();
        String string2 = UUID.randomUUID().toString();
        StringDecoder.decodeString(-3335280718389674734L);
        // getClass() is called only so that a null value throws NullPointerException; the same
        // idiom follows the resolve and createDirectories results.
        string2.getClass();
        Path randomDirPath = cachePath.resolve(string2);
        StringDecoder.decodeString(-3335280778519216878L);
        randomDirPath.getClass();
        // failures while creating the directory are ignored
        try {
            // createDirectories also creates any missing parent directories and does not fail when
            // the directory already exists.
            Path createdDirPath = Files.createDirectories(randomDirPath, new FileAttribute[0]);
            StringDecoder.decodeString(-3335280834353791726L);
            createdDirPath.getClass();
        } catch (Throwable e) {
        }
        // The path is returned even when creation threw, so callers cannot assume the directory
        // exists.
        return randomDirPath;
    }

    public static Path getDataPath() {
        return Utils.decodePath(-3335280168633860846L, -3335280215878501102L, AppPaths.getBasePath());
    }

    public static Path getLogPath() {
        // Returns the lazyCachePath value cast to Path.
        return (Path)AppPaths.lazyCachePath.getValue();
    }

    public static Path getBasePath() {
        // Every decodePath-based getter in this class goes through here, so the lazyFilesPath
        // value is the common root of their results.
        return (Path)AppPaths.lazyFilesPath.getValue();
    }

    public static Path getConfigPath() {
        return Utils.decodePath(-3335280546590982894L, -3335280662555099886L, AppPaths.getBasePath());
    }
}
