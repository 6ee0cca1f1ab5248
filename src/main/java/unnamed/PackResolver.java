package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Turns the registered pack files into install requests. */
public final class PackResolver {
    private PackResolver() {
    }

    /** The request for the newest ready pack serving the type (or any type), or null when none is. */
    public static PackRequest resolve(Context context, PackType type) {
        ArrayList packs = PackStatusProvider.readAll(context);
        for (int i = packs.size() - 1; i >= 0; i--) {
            PackStatus status = (PackStatus) packs.get(i);
            if (status.ready && (status.kind == null || status.kind == type || status.kind == PackType.ALL)) {
                return new PackRequest(new PackEntry(status.name, SourceType.LOCAL), status.name, "", status);
            }
        }
        return null;
    }

    /**
     * Completes a request a host app sent. The request is processed first (WorkCoroutine case 4):
     * the pack (a remote one taken from the files the host offered under code 201) is checked by
     * size and checksum and installed; a refused one throws, which the bridge replies as an error.
     * The request then gets the registration of its file (the installed pack once installed),
     * which is made now when the file was never registered.
     */
    public static PackRequest resolveRequest(Context context, PackRequest request) {
        Object installed;
        try {
            installed = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    new BuildersKt.Body(new WorkCoroutine(request.entry, request, null, 4)));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        String path = Boolean.TRUE.equals(installed) ? StorageDirs.packs().resolve(request.entry.name).toString()
                : request.filePath.isEmpty() ? request.entry.name : request.filePath;
        ArrayList packs = PackStatusProvider.readAll(context);
        for (int i = packs.size() - 1; i >= 0; i--) {
            PackStatus status = (PackStatus) packs.get(i);
            if (status.name.equals(path)) {
                return new PackRequest(request.entry, path, request.checksum, status);
            }
        }
        java.io.File file = new java.io.File(path);
        PackStatus status = PackStatusProvider.INSTANCE.registerWithOptions(context, path, -1L, file.length(), file.lastModified());
        return new PackRequest(request.entry, path, request.checksum, status);
    }
}
