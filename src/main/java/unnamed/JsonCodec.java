/*
 * Wraps a kotlinx.serialization Json built from a JsonConfig and a JsonModule. The constructor
 * copies each setting onto the Json builder once, and the encode and decode methods forward to
 * that Json with a given serializer. Tree parsing and writing go through toElement and toKotlinx,
 * which convert recursively between kotlinx's JsonElement tree and this program's ConfigMap,
 * JsonArray, JsonString, JsonPrimitive and JsonNull. encode, decode, parse and fromJson are plain
 * aliases.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * A Json format: encodes and decodes values with their serializers, and parses text into a JsonElement tree.
 * Backed by kotlinx.serialization's Json with the same settings.
 */
public abstract class JsonCodec {
    public final JsonConfig configuration;
    public final JsonModule serializersModule;
    public final Json json;

    public JsonCodec(JsonConfig configuration, JsonModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        // Json(Json.Default, ...) starts from the default settings and runs this block once, here.
        // Later changes to configuration's fields are not read again by json.
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(configuration.ignoresUnknownKeys());
            builder.setLenient(configuration.lenient());
            builder.setEncodeDefaults(configuration.encodesDefaults());
            builder.setExplicitNulls(configuration.explicitNulls);
            builder.setCoerceInputValues(configuration.coercesInputValues());
            builder.setPrettyPrint(configuration.prettyPrint);
            builder.setAllowSpecialFloatingPointValues(configuration.allowSpecialFloatingPointValues);
            builder.setAllowStructuredMapKeys(configuration.allowStructuredMapKeys);
            // encode and decode can find only the contextual and polymorphic serializers
            // registered in serializersModule.module.
            builder.setSerializersModule(serializersModule.module);
            return Unit.INSTANCE;
        });
    }

    public final String encodeToString(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public final String encode(SerializationStrategy serializer, Object value) {
        return encodeToString(serializer, value);
    }

    public final Object decodeFromString(DeserializationStrategy deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    public final Object decode(DeserializationStrategy deserializer, String text) {
        return decodeFromString(deserializer, text);
    }

    /** Parses text into a tree of JsonElement (ConfigMap, JsonArray, JsonString, JsonPrimitive, JsonNull). */
    public final JsonElement parseToJsonElement(String text) {
        // kotlinx does the parsing and throws its SerializationException on malformed text; only a
        // successful parse is converted.
        return toElement(json.parseToJsonElement(text));
    }

    public final JsonElement parse(String text) {
        return parseToJsonElement(text);
    }

    public final JsonElement fromJson(String text) {
        return parseToJsonElement(text);
    }

    /** Writes a JsonElement tree as JSON text. */
    public final String encodeToString(JsonElement element) {
        // Converts the tree back to kotlinx elements and writes it with kotlinx's JsonElement
        // serializer, so json's settings such as prettyPrint apply.
        return json.encodeToString(kotlinx.serialization.json.JsonElement.Companion.serializer(), toKotlinx(element));
    }

    public static JsonElement toElement(kotlinx.serialization.json.JsonElement element) {
        // An object becomes a ConfigMap over a LinkedHashMap, which keeps keys in parsed order.
        // Each value is converted by a recursive call, so nesting depth is bounded by the stack.
        if (element instanceof kotlinx.serialization.json.JsonObject) {
            Map<String, JsonElement> values = new LinkedHashMap<>();
            for (Map.Entry<String, kotlinx.serialization.json.JsonElement> e : ((kotlinx.serialization.json.JsonObject) element).entrySet()) {
                values.put(e.getKey(), toElement(e.getValue()));
            }
            return new ConfigMap(values);
        }
        if (element instanceof kotlinx.serialization.json.JsonArray) {
            List<JsonElement> content = new ArrayList<>();
            for (kotlinx.serialization.json.JsonElement e : (kotlinx.serialization.json.JsonArray) element) {
                content.add(toElement(e));
            }
            return new JsonArray(content);
        }
        // Must be checked before the cast below, because kotlinx's JsonNull is itself a
        // JsonPrimitive.
        if (element instanceof kotlinx.serialization.json.JsonNull) {
            return JsonNull.INSTANCE;
        }
        kotlinx.serialization.json.JsonPrimitive primitive = (kotlinx.serialization.json.JsonPrimitive) element;
        // A quoted string becomes a JsonString. A number or boolean keeps its literal text in a
        // JsonPrimitive with isString false, so 42 gives content "42".
        return primitive.isString() ? new JsonString(primitive.getContent()) : new JsonPrimitive(primitive.getContent(), false);
    }

    public static kotlinx.serialization.json.JsonElement toKotlinx(JsonElement element) {
        if (element instanceof ConfigMap) {
            Map<String, kotlinx.serialization.json.JsonElement> values = new LinkedHashMap<>();
            for (Object o : ((ConfigMap) element).values.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                values.put((String) e.getKey(), toKotlinx((JsonElement) e.getValue()));
            }
            return new kotlinx.serialization.json.JsonObject(values);
        }
        if (element instanceof JsonArray) {
            List<kotlinx.serialization.json.JsonElement> content = new ArrayList<>();
            for (Object e : ((JsonArray) element).content) {
                content.add(toKotlinx((JsonElement) e));
            }
            return new kotlinx.serialization.json.JsonArray(content);
        }
        // A null element as well as JsonNull is written as JSON null.
        if (element == null || element instanceof JsonNull) {
            return kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        // A non-string primitive goes out as an unquoted literal of its content text, so a number
        // or boolean round-trips unchanged. A string primitive is quoted and escaped by kotlinx.
        return primitive.isString
                ? kotlinx.serialization.json.JsonElementKt.JsonPrimitive(primitive.content)
                : kotlinx.serialization.json.JsonElementKt.JsonUnquotedLiteral(primitive.content);
    }
}
