/*
 * Keeps a local store of images copied from content URIs, with a JSON index holding one
 * CacheEntry3 per stored file. addImage copies and hashes the source, then either returns an entry
 * with the same content hash or renames the copy into place and appends a new entry. updateEntry
 * and replaceEntries edit or drop entries. Each of these three reads the index through
 * loadEntries, which discards entries whose file has vanished, and writes the whole list back
 * through saveEntries. The instance methods are synchronized, so these read-modify-write sequences
 * on one instance do not interleave.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public final class ImageCache {
   public static final ImageCache INSTANCE = new ImageCache();
   public static final JsonCodec json = JsonFactory.create(new OpcodeFunction(14));

   /**
    * Called before every file access; mkdirs leaves an existing directory alone and its result is
    * not checked.
    */
   public static File getCacheDirectory(Context context) {
      File directory = new File(context.getFilesDir(), StringDecoder.decodeString(-3335233877476344558L));
      directory.mkdirs();
      return directory;
   }

   /**
    * Writes the whole list as JSON to a uniquely named temporary file beside the index and only
    * then renames it over the index, so a failed write leaves the previous index in place.
    */
   public static void saveEntries(Context context, ArrayList entries) throws IOException {
      File indexFile = new File(getCacheDirectory(context), StringDecoder.decodeString(-3335233946195821294L));
      File tempFile = new File(
         indexFile.getParentFile(),
         StringDecoder.decodeString(-3335236312722801390L) + UUID.randomUUID() + StringDecoder.decodeString(-3335236347082539758L)
      );
      JsonCodec codec = json;
      codec.getClass();
      String text = codec.encode(new ListSerializer(CacheEntry3.Companion.serializer(), 0), entries);
      Charset charset = CharsetConstants.UTF_8;
      charset.getClass();
      FileOutputStream output = new FileOutputStream(tempFile);

      try {
         FileIo.writeString(output, text, charset);
      } catch (Throwable error) {
         ObjectUtils.closeFinally(output, error);
         throw error;
      }

      output.close();
      // the fully written temporary file replaces the index
      if (!tempFile.renameTo(indexFile)) {
         Failures.fail(StringDecoder.decodeString(-3335236372852343534L));
      }
   }

   /**
    * Any failure, such as a missing index file or undecodable JSON, yields an empty list instead
    * of an exception, so a first run starts with no entries.
    */
   public final synchronized List loadEntries(Context context) {
      StringDecoder.decodeString(-3335233993440461550L);
      context.getClass();
      Object result;
      try {
         JsonCodec codec = json;
         String text = FileIo.readString(
            new File(getCacheDirectory(context), StringDecoder.decodeString(-3335233946195821294L)), CharsetConstants.UTF_8
         );
         codec.getClass();
         Iterable stored = (Iterable)codec.decode(new ListSerializer(CacheEntry3.Companion.serializer(), 0), text);
         ArrayList existing = new ArrayList();

         // Entries whose image file no longer exists are dropped here, and because callers save
         // what they load, the next save removes them from the index too.
         for (Object item : stored) {
            if (new File(((CacheEntry3)item).path).isFile()) {
               existing.add(item);
            }
         }

         result = CollectionUtils2.sorted(existing, new PackFilter(15));
      } catch (Throwable error) {
         result = new Failure(error);
      }

      EmptyLists empty = EmptyLists.EMPTY;
      return (List)(result instanceof Failure ? empty : result);
   }

   /**
    * Removes every entry whose id is in uuids: deletes those entries' files, then saves and
    * returns the entries not listed. Ids missing from the index are ignored, and an empty set
    * rewrites the index with only the stale entries dropped.
    */
   public final synchronized ArrayList replaceEntries(Context context, Set uuids) throws IOException {
      StringDecoder.decodeString(-3335236261183193838L);
      context.getClass();
      StringDecoder.decodeString(-3335236295542932206L);
      ArrayList kept = new ArrayList();

      for (Object item : loadEntries(context)) {
         if (!uuids.contains(((CacheEntry3)item).id)) {
            kept.add(item);
         }
      }

      ArrayList removed = new ArrayList();

      for (Object item : INSTANCE.loadEntries(context)) {
         if (uuids.contains(((CacheEntry3)item).id)) {
            removed.add(item);
         }
      }

      for (Object item : removed) {
         new File(((CacheEntry3)item).path).delete();
      }

      saveEntries(context, kept);
      return kept;
   }

   /**
    * Rebuilds the list in order, changing only entries whose id equals entry.id, and saves it. The
    * new label is trimmed and limited with StringUtils.truncate at 80; a blank result, for example
    * from "   ", falls back to the entry's name.
    */
   public final synchronized ArrayList updateEntry(Context context, CacheEntry3 entry, String newLabel, String newMimeType, boolean preferThumbnail) throws IOException {
      StringDecoder.decodeString(-3335236162398946030L);
      context.getClass();
      StringDecoder.decodeString(-3335236196758684398L);
      entry.getClass();
      StringDecoder.decodeString(-3335236218233520878L);
      newLabel.getClass();
      StringDecoder.decodeString(-3335236239708357358L);
      Iterable entries = loadEntries(context);
      ArrayList updated = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));

      for (Object element : entries) {
         CacheEntry3 item = (CacheEntry3)element;
         if (ObjectUtils.areEqual(item.id, entry.id)) {
            String label = StringUtils.truncate(80, StringUtils.trim(newLabel).toString());
            if (StringUtils.isBlank(label)) {
               label = item.name;
            }

            item = CacheEntry3.withUpdates(item, label, ImageTypes.of(newMimeType), preferThumbnail);
         }

         updated.add(item);
      }

      saveEntries(context, updated);
      return updated;
   }

   /**
    * context reads the URI through its content resolver, while retriever supplies the cache
    * directory and the index.
    */
   public final synchronized CacheEntry3 addImage(Context context, Uri uri, Context retriever) throws IOException, NoSuchAlgorithmException {
      StringDecoder.decodeString(-3335234027800199918L);
      context.getClass();
      StringDecoder.decodeString(-3335234087929742062L);
      uri.getClass();
      StringDecoder.decodeString(-3335234105109611246L);
      retriever.getClass();
      String type = context.getContentResolver().getType(uri);
      String lowerType;
      if (type != null) {
         lowerType = type.toLowerCase(Locale.ROOT);
         StringDecoder.decodeString(-3335234139469349614L);
         lowerType.getClass();
      } else {
         lowerType = null;
      }

      // A missing type falls back to a fixed default before the support check; an unsupported type
      // throws IllegalArgumentException before anything is read.
      String mimeType = lowerType == null ? StringDecoder.decodeString(-3335234212483793646L) : lowerType;
      if (!ImageTypes.SUPPORTED_MIME_TYPES.contains(mimeType)) {
         throw new IllegalArgumentException(StringDecoder.decodeString(-3335234216778760942L).toString());
      }

      InputStream input = context.getContentResolver().openInputStream(uri);
      if (input == null) {
         throw new IllegalStateException(StringDecoder.decodeString(-3335234306973074158L).toString());
      }

      File tempFile = new File(getCacheDirectory(retriever), "." + UUID.randomUUID() + StringDecoder.decodeString(-3335234341332812526L));
      MessageDigest digest = MessageDigest.getInstance(StringDecoder.decodeString(-3335234367102616302L));

      try {
         long size;
         try {
            FileOutputStream output = new FileOutputStream(tempFile);
            try {
               byte[] buffer = new byte[32768];
               size = 0L;

               // Reads in 32 KiB chunks, feeding each chunk to both the digest and the temporary
               // file, so the hash covers exactly the bytes written.
               while (true) {
                  int read = input.read(buffer);
                  if (read < 0) {
                     break;
                  }

                  size += read;
                  // files over 20 MiB are rejected
                  if (size > 20971520L) {
                     throw new IllegalArgumentException(StringDecoder.decodeString(-3335234401462354670L).toString());
                  }

                  digest.update(buffer, 0, read);
                  output.write(buffer, 0, read);
               }
            } catch (Throwable error) {
               ObjectUtils.closeFinally(output, error);
               throw error;
            }

            output.close();
         } catch (Throwable error) {
            ObjectUtils.closeFinally(input, error);
            throw error;
         }

         input.close();
         byte[] hashBytes = digest.digest();
         StringDecoder.decodeString(-3335234453001962222L);
         hashBytes.getClass();
         // This joined digest string is both the stored contentHash and the file's base name, so
         // identical content maps to the same path.
         String hash = ArrayUtils.joinToString(hashBytes, StringDecoder.decodeString(-3335234504541569774L), new OpcodeFunction(13));

         // an image with the same content is already stored
         CacheEntry3 existing = null;
         for (Object item : loadEntries(retriever)) {
            if (ObjectUtils.areEqual(((CacheEntry3)item).contentHash, hash)) {
               existing = (CacheEntry3)item;
               break;
            }
         }

         // Returning here skips the rename, so the finally block deletes the fresh copy and the
         // store keeps one file per content.
         if (existing != null) {
            return existing;
         }

         String extension;
         // Matching the hash code before equals picks the extension for one of three known types;
         // any other supported type gets the default extension.
         int typeHash = mimeType.hashCode();
         if (typeHash == -554302044 && mimeType.equals(StringDecoder.decodeString(-3335234551786210030L))) {
            extension = StringDecoder.decodeString(-3335234663455359726L);
         } else if (typeHash == -1935702375 && mimeType.equals(StringDecoder.decodeString(-3335234599030850286L))) {
            extension = StringDecoder.decodeString(-3335234680635228910L);
         } else if (typeHash == 916264530 && mimeType.equals(StringDecoder.decodeString(-3335234508836537070L))) {
            extension = StringDecoder.decodeString(-3335234646275490542L);
         } else {
            extension = StringDecoder.decodeString(-3335234702110065390L);
         }

         File imageFile = new File(getCacheDirectory(retriever), hash + "." + extension);
         if (!tempFile.renameTo(imageFile)) {
            throw new IllegalArgumentException(StringDecoder.decodeString(-3335234719289934574L).toString());
         }

         Cursor cursor = context.getContentResolver().query(
            uri, new String[]{StringDecoder.decodeString(-3335234757944640238L)}, null, null, null
         );
         String displayName = null;
         if (cursor != null) {
            try {
               if (cursor.moveToFirst()) {
                  displayName = cursor.getString(0);
               }
            } catch (Throwable error) {
               ObjectUtils.closeFinally(cursor, error);
               throw error;
            }

            cursor.close();
         }

         // When the provider returns no row or a null value, a fixed prefix plus the extension
         // becomes the display name.
         if (displayName == null) {
            displayName = StringDecoder.decodeString(-3335234818074182382L) + extension;
         }

         BitmapFactory.Options options = new BitmapFactory.Options();
         // only the image bounds are decoded
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeFile(imageFile.getPath(), options);
         String id = UUID.randomUUID().toString();
         StringDecoder.decodeString(-3335234856728888046L);
         id.getClass();
         String name = StringUtils.truncate(80, displayName);
         String fullName = StringUtils.truncate(120, displayName);
         String path = imageFile.getAbsolutePath();
         StringDecoder.decodeString(-3335234916858430190L);
         path.getClass();
         long createdAt = System.currentTimeMillis();
         int outWidth = options.outWidth;
         // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight; zero or
         // below, as when the file cannot be decoded, is stored as a null dimension.
         Integer width = outWidth <= 0 ? null : Integer.valueOf(outWidth);
         int outHeight = options.outHeight;
         Integer height = outHeight <= 0 ? null : Integer.valueOf(outHeight);
         CacheEntry3 added = new CacheEntry3(id, name, fullName, mimeType, path, size, hash, createdAt, width, height);
         // The index is reloaded instead of reusing the earlier list, and the new entry is
         // appended before saving.
         saveEntries(retriever, new ArrayList(CollectionUtils2.plus(INSTANCE.loadEntries(retriever), added)));
         return added;
      } finally {
         // After a successful rename the temporary path no longer exists and this delete does
         // nothing; on every other exit it removes the copy.
         tempFile.delete();
      }
   }
}
