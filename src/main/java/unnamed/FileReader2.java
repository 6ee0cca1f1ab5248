package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.WeakHashMap;

/**
 * File and scope helpers of the cache code: recursive deletion kept inside a root, and the
 * coroutine scope tied to an activity (androidx's lifecycleScope).
 */
public final class FileReader2 {
    private static final WeakHashMap<Activity, TaskScope> scopes = new WeakHashMap<>();
    private static Application watchedApplication;

    private FileReader2() {
    }

    /**
     * Deletes target and everything under it, but only when it lies inside root (after
     * normalising both) and is not root itself. Returns whether target is gone afterwards.
     */
    public static boolean deleteRecursively(Path root, Path target) {
        Path base = root.toAbsolutePath().normalize();
        Path victim = target.toAbsolutePath().normalize();
        if (!victim.startsWith(base) || victim.equals(base)) {
            return false;
        }
        if (!Files.exists(victim, LinkOption.NOFOLLOW_LINKS)) {
            return true;
        }
        try {
            Files.walkFileTree(victim, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                    Files.deleteIfExists(file);
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path dir, IOException error) throws IOException {
                    Files.deleteIfExists(dir);
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            return false;
        }
        return !Files.exists(victim, LinkOption.NOFOLLOW_LINKS);
    }

    /**
     * The activity's coroutine scope: a supervisor job on the main dispatcher (immediate), made on
     * first use and cancelled when the activity is destroyed.
     */
    public static synchronized TaskScope getOrCreateCache(Activity activity) {
        TaskScope scope = scopes.get(activity);
        if (scope != null) {
            return scope;
        }
        scope = ScopeFactory.create(JobFactory.create().plus(MainDispatcherHolder.instance.immediate));
        scopes.put(activity, scope);
        watch(activity.getApplication());
        return scope;
    }

    private static void watch(Application application) {
        if (application == null || application == watchedApplication) {
            return;
        }
        watchedApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                TaskScope scope;
                synchronized (FileReader2.class) {
                    scope = scopes.remove(destroyed);
                }
                if (scope != null) {
                    ScopeFactory.release(scope, null);
                }
            }

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityResumed(Activity resumed) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
