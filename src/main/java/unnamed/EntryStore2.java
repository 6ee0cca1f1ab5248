/*
 * Keeps a list of EntryEvent records as one JSON string in the settings store. loadEntries reads
 * and decodes it and drops repeated keys, saveEntries encodes a list and writes it back, and
 * addEntry chains the two, validating and truncating input before appending one record. Because
 * addEntry starts from loadEntries, duplicates already in storage are gone before its own key
 * check runs and are not written again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.KSerializer;

public final class EntryStore2 {
   public static final EntryStore2 INSTANCE;

   static {
      ComposeHelpers.decodeString(-3335255378082628334L);
      INSTANCE = new EntryStore2();
   }

   public static ArrayList loadEntries() {
      KSerializer serializer = EntryCodec.SERIALIZER;
      SettingsStore store = Prefs.store;
      String key = ComposeHelpers.decodeString(-3335254931406029550L);
      String stored = SettingsStore.getString(key);
      // A missing value falls back to a decoded default string, which then goes through the same
      // blank check and decode.
      if (stored == null) {
         stored = ComposeHelpers.decodeString(-3335255068844983022L);
      }

      Object emptyList = EmptyLists.INSTANCE;
      ComposeHelpers.decodeString(-3335254312930738926L);
      Object decoded;
      try {
         if (StringUtils.isBlank(stored)) {
            decoded = emptyList;
         } else {
            decoded = (List) EntryCodec.JSON.decode(EntryCodec.SERIALIZER, stored);
         }
      } catch (Throwable e) {
         // Any decode exception is caught and wrapped, so a corrupt stored string does not escape
         // this method.
         decoded = new Failure(e);
      }

      // A failed decode yields no entries.
      Iterable entries = (Iterable) (!(decoded instanceof Failure) ? decoded : emptyList);
      HashSet seenKeys = new HashSet<>();
      ArrayList result = new ArrayList<>();

      // Entries are deduplicated by their trimmed, lower-cased key.
      for (Object item : entries) {
         String normalizedKey = StringUtils.trim(((EntryEvent) item).key).toString().toLowerCase(Locale.ROOT);
         ComposeHelpers.decodeString(-3335254330110608110L);
         // HashSet.add returns false for a key already seen, so the first occurrence wins: stored
         // keys " Foo" then "foo" keep only the first entry.
         if (seenKeys.add(normalizedKey)) {
            result.add(item);
         }
      }

      return result;
   }

   public static void saveEntries(ArrayList entries) {
      SettingsStore store = Prefs.store;
      String key = ComposeHelpers.decodeString(-3335255240643674862L);
      KSerializer serializer = EntryCodec.SERIALIZER;
      ComposeHelpers.decodeString(-3335254403125052142L);
      String encoded = EntryCodec.JSON.encode(EntryCodec.SERIALIZER, entries);
      SettingsStore.putString(key, encoded);
   }

   public static ArrayList addEntry(EntryStore2 entryStore, String name, String key) {
      String rawDescription = ComposeHelpers.decodeString(-3335255210578903790L);
      ComposeHelpers.decodeString(-3335255073139950318L);
      ComposeHelpers.decodeString(-3335255189104067310L);
      KSerializer serializer = EntryCodec.SERIALIZER;
      ArrayList entries = loadEntries();
      ComposeHelpers.decodeString(-3335254433189823214L);
      ComposeHelpers.decodeString(-3335254467549561582L);
      ComposeHelpers.decodeString(-3335254519089169134L);
      ComposeHelpers.decodeString(-3335254583513678574L);
      // The key is trimmed, then cut to its first 128 characters; a 200-character key keeps
      // characters 0 to 127.
      String trimmedKey = StringUtils.take(128, StringUtils.trim(key).toString());
      if (trimmedKey.length() > 0) {
         if (!entries.isEmpty()) {
            for (EntryEvent entry : (ArrayList<EntryEvent>) entries) {
               // Stored keys are compared with the new key through
               // TextOps.equalsIgnoreCaseNullable; a match reaches the throw below and nothing is
               // saved.
               if (!TextOps.equalsIgnoreCaseNullable(entry.key, trimmedKey)) {
                  continue;
               }

               Errors.throwIllegalArgument(ComposeHelpers.decodeString(-3335254678002959086L));
               return null;
            }
         }

         String id = SerialUtils.randomId(-3335254755312370414L);
         String trimmedName = StringUtils.take(40, StringUtils.trim(name).toString());
         // The name is trimmed and cut to 40 characters; if nothing but whitespace remains, a
         // decoded default name is used instead.
         String displayName = StringUtils.isBlank(trimmedName) ? ComposeHelpers.decodeString(-3335254815441912558L) : trimmedName;
         String description = StringUtils.take(120, StringUtils.trim(rawDescription).toString());
         // The new record gets the current time, 0L and false for its last fields and goes after
         // all loaded entries; the list is saved before it is returned.
         ArrayList updated = ListUtils.plus(entries,
               new EntryEvent(id, trimmedKey, displayName, description, System.currentTimeMillis(), 0L, false));
         saveEntries(updated);
         return updated;
      }

      Errors.throwIllegalArgument(ComposeHelpers.decodeString(-3335254604988515054L));
      return null;
   }
}
