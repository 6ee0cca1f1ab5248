/*
 * Reads and writes two JSON files in the packs folder of the app's files directory. records.json
 * holds PackRecord objects; listRecords parses it anew on each call and saveRecords replaces it
 * whole. manifest.json holds the installed packs; listInstalled parses it once and caches the
 * result until invalidate clears it, both under stateLock. manifestSerializer writes entries with
 * the keys id, name and updatedAt, which listInstalled reads back. IO and JSON failures surface as
 * IllegalStateException.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module's packs in the app's files: the text pack records (a JSON list) and the manifest of
 * installed packs, read once and kept until invalidate. Changes to the manifest hold stateLock.
 */
public final class PackStore {
    /**
     * Guards the installed cache; listInstalled and invalidate both lock on it.
     */
    public static final Object stateLock = new Object();
    public static final Json json = Json.Default;
    /** Writes the manifest: a JSON list of {id, name, updatedAt}. */
    public static final SerializationStrategy manifestSerializer = new SerializationStrategy() {
        @Override
        public SerialDescriptor getDescriptor() {
            // Describes the output as a list of JsonObject, matching the array serialize emits.
            return BuiltinSerializersKt.ListSerializer(JsonObject.Companion.serializer()).getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Works only with a JSON encoder: the cast to JsonEncoder below throws
            // ClassCastException for any other format.
            ArrayList items = new ArrayList();
            for (Object item : (List) value) {
                InstalledPack pack = (InstalledPack) item;
                // LinkedHashMap keeps the keys in the order id, name, updatedAt in each written
                // object.
                java.util.LinkedHashMap fields = new java.util.LinkedHashMap();
                fields.put("id", JsonElementKt.JsonPrimitive(pack.id));
                fields.put("name", JsonElementKt.JsonPrimitive(pack.name));
                fields.put("updatedAt", JsonElementKt.JsonPrimitive(pack.updatedAt));
                items.add(new JsonObject(fields));
            }
            ((JsonEncoder) encoder).encodeJsonElement(new JsonArray(items));
        }
    };
    /**
     * Null means not read yet or invalidated; only read or set under stateLock.
     */
    private static List installed;

    static Path dir() {
        return AppContext.get().getFilesDir().toPath().resolve("packs");
    }

    /** The manifest of installed packs. */
    public static Path getBasePath() {
        return dir().resolve("manifest.json");
    }

    public static List listInstalled() {
        synchronized (stateLock) {
            if (installed == null) {
                ArrayList packs = new ArrayList();
                try {
                    Path path = getBasePath();
                    // A missing manifest gives an empty list, which is cached like any other, so a
                    // file created later is not seen until invalidate.
                    if (Files.exists(path)) {
                        JSONArray array = new JSONArray(Files.readString(path, StandardCharsets.UTF_8));
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            // id and name are required (getString throws JSONException when
                            // absent); a missing updatedAt reads as 0 through optLong.
                            packs.add(new InstalledPack(item.getString("id"), item.getString("name"), item.optLong("updatedAt")));
                        }
                    }
                } catch (IOException | JSONException e) {
                    // installed stays null on failure, so the next call reads the file again.
                    throw new IllegalStateException(e);
                }
                installed = packs;
            }
            // The cached list itself is returned, so every caller shares one instance until
            // invalidate.
            return installed;
        }
    }

    /** Forgets the manifest read, so the next listInstalled reads the file again. */
    public static void invalidate() {
        synchronized (stateLock) {
            installed = null;
        }
    }

    /**
     * Takes no lock and keeps no cache; a missing records.json gives an empty list.
     */
    public static List listRecords() {
        ArrayList records = new ArrayList();
        try {
            Path path = dir().resolve("records.json");
            if (Files.exists(path)) {
                JSONArray array = new JSONArray(Files.readString(path, StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    records.add(PackRecord.fromJson(array.getJSONObject(i)));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return records;
    }

    public static void saveRecords(List records) {
        try {
            JSONArray array = new JSONArray();
            for (Object record : records) {
                array.put(((PackRecord) record).toJson());
            }
            // Creates the packs folder on the first save; writeString then replaces the whole
            // file.
            Files.createDirectories(dir());
            Files.writeString(dir().resolve("records.json"), array.toString(), StandardCharsets.UTF_8);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
