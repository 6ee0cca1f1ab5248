package unnamed;

/**
 * What SyncPolicy.inspectStorageFile found at a path: nothing (MissingState), a refused path
 * (Denied), an unreadable one (Unreadable), or a usable file, with (DigestedFile) or without
 * (PathWrapper) its digest.
 */
public interface FileState {
}
