/*
 * Lists a directory's entries and gives a path's last name element as a string.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public abstract class FileUtils extends Clamp {
   public static List listDirectory( Path path ) throws IOException {
      path.getClass();
      // The glob * matches every entry, and a null path fails at the getClass check.
      DirectoryStream<Path> directoryStream = Files.newDirectoryStream( path, "*" );

      List entries;
      try {
         directoryStream.getClass();
         entries = ListUtils.toList( directoryStream );
      } catch ( Throwable e ) {
         try {
            throw e;
         } finally {
            ObjectUtils.closeFinally( directoryStream, e );
         }
      }

      directoryStream.close();
      return entries;
   }

   public static String fileNameOf( Path path ) {
      path.getClass();
      Path fileName = path.getFileName();
      String name = fileName != null ? fileName.toString() : null;
      // For example a root path has no file name, so the result is an empty string.
      return name != null ? name : "";
   }
}
