/*
 * Persists a list of delivery entries as JSON in an encrypted preferences file named after the
 * store, and can import once from a second encrypted file. The constructor builds both encrypted
 * files and a plain SharedPreferences file from the application context. load performs the import
 * and records a flag in the plain file, while save encodes the list and overwrites the primary
 * file, reporting failures to CacheRegistry instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ListStore {
   public final StoreConfig config;
   public final EncryptedPreferences primaryFile;
   public final EncryptedPreferences secondaryFile;
   public final SharedPreferences prefs;
   public final JsonCodec codec;

   static {
      ComposeHelpers.decodeString(-3336924355129213678L);
   }

   public ListStore(Context context, StoreConfig config) {
      ComposeHelpers.decodeString(-3336922821825889006L);
      ComposeHelpers.decodeString(-3336922856185627374L);
      String storeName = config.name;
      this.config = config;
      // Falls back to the given context when getApplicationContext returns null.
      Context appContext = context.getApplicationContext();
      if (appContext == null) {
         appContext = context;
      }

      ComposeHelpers.decodeString(-3336925334381757166L);
      // The primary file name and its key name both end with the store name, so each store gets
      // its own primary file.
      String prefFileName = ComposeHelpers.decodeString(-3336925385921364718L).concat(storeName);
      String aliasName = ComposeHelpers.decodeString(-3336922924905104110L);
      ComposeHelpers.decodeString(-3336925540540187374L);
      this.primaryFile = new EncryptedPreferences(appContext, prefFileName, aliasName, ComposeHelpers.decodeString(-3336925592079794926L).concat(storeName));
      prefFileName = ComposeHelpers.decodeString(-3336923010804450030L);
      aliasName = ComposeHelpers.decodeString(-3336923161128305390L);
      String keyName = ComposeHelpers.decodeString(-3336923247027651310L);
      // The secondary file uses fixed names that do not depend on the store.
      this.secondaryFile = new EncryptedPreferences(appContext, prefFileName, aliasName, keyName);
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = appContext.getSharedPreferences(ComposeHelpers.decodeString(-3336923397351506670L).concat(storeName), 0);
      // The codec is built once and reused by every save.
      this.codec = JsonFactory.create(new JsonBuilderAction(15));
   }

   // Copies the secondary file into the primary one once; a preference flag marks it as done.
   public final byte[] load() {
      String doneKey = ComposeHelpers.decodeString(-3336923702294184686L);
      SharedPreferences prefs = this.prefs;
      boolean useSecondary = false;
      // Once the flag is true, every later call returns null without reading anything.
      boolean done = prefs.getBoolean(doneKey, false);
      byte[] bytes = null;
      if (done) {
         return null;
      }

      SyncMode syncMode = this.config.syncMode;
      ComposeHelpers.decodeString(-3336925746698617582L);
      // Only SyncMode.SECONDARY reads the secondary file. Other modes copy nothing but still set
      // the flag.
      if (syncMode == SyncMode.SECONDARY) {
         useSecondary = true;
      }

      if (useSecondary) {
         bytes = this.secondaryFile.readBytes();
      }

      // A null read leaves the primary file untouched.
      if (bytes != null) {
         this.primaryFile.writeBytes(bytes);
      }

      // commit writes synchronously and returns false on failure. A failure is only counted in
      // CacheRegistry, and the bytes are still returned.
      boolean committed = prefs.edit().putBoolean(ComposeHelpers.decodeString(-3336923779603596014L), true).commit();
      if (!committed) {
         ConcurrentHashMap entries = CacheRegistry.entries;
         CacheRegistry.increment(ComposeHelpers.decodeString(-3336923856913007342L));
      }

      if (useSecondary) {
         ConcurrentHashMap entries = CacheRegistry.entries;
         CacheRegistry.increment(ComposeHelpers.decodeString(-3336924020121764590L));
      }

      return bytes;
   }

   /**
    * Synchronized on this store, so two saves cannot write the primary file at the same time.
    */
   public final synchronized void save(List items) {
      ComposeHelpers.decodeString(-3336923676524380910L);
      ComposeHelpers.decodeString(-3336933567834063598L);
      ComposeHelpers.decodeString(-3336933597898834670L);
      Object result;
      // Any Throwable from encoding or writing is wrapped in a Failure instead of being
      // propagated.
      try {
         EncryptedPreferences primaryFile = this.primaryFile;
         // Items are encoded as a JSON list of DeliveryEntry and written as UTF-8 bytes.
         byte[] bytes = this.codec.encode(SerializerUtils.listSerializer(DeliveryEntry.Companion.serializer()), items)
               .getBytes(TextCharsets.UTF_8);
         ComposeHelpers.decodeString(-3336924200510391022L);
         primaryFile.writeBytes(bytes);
         result = Boolean.TRUE;
      } catch (Throwable e) {
         result = new Failure(e);
      }

      // On failure the error is reported and the outcome becomes false. The method returns
      // nothing, so callers learn of failures only through CacheRegistry.
      Throwable error = Results.exceptionOrNull(result);
      if (error != null) {
         ComposeHelpers.decodeString(-3336924260639933166L);
         ConcurrentHashMap entries = CacheRegistry.entries;
         CacheRegistry.report(ComposeHelpers.decodeString(-3336924273524835054L), error);
         result = Boolean.FALSE;
      }

      Boolean saved = (Boolean) result;
   }
}
