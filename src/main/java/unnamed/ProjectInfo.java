package unnamed;

import java.io.IOException;
import java.util.List;

/** A project the scan screen can scan: a picked folder (ProjectUriSource) or an app folder (DirectoryTarget). */
public interface ProjectInfo {
    /** The entries the scan starts from (ArchiveEntry), opened fresh for each scan. */
    List openRoots() throws IOException;
}
