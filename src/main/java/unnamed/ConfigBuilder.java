package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Mutable Json settings a builder lambda fills in: enabled ignores unknown keys, lenient accepts
 * relaxed JSON, permissive coerces invalid or null input values to defaults.
 */
public final class ConfigBuilder {
    public boolean enabled;
    public boolean lenient;
    public boolean permissive;
    public boolean encodeDefaults;
    public boolean prettyPrint;

    public final Json build() {
        return JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(this.enabled);
            builder.setLenient(this.lenient);
            builder.setCoerceInputValues(this.permissive);
            builder.setEncodeDefaults(this.encodeDefaults);
            builder.setPrettyPrint(this.prettyPrint);
            return Unit.INSTANCE;
        });
    }
}
