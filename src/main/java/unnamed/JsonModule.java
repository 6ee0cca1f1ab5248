package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/** The contextual and polymorphic serializers a Json codec knows; by default none. */
public final class JsonModule {
    public final SerializersModule module;

    public JsonModule() {
        this.module = SerializersModuleBuildersKt.EmptySerializersModule();
    }

    public JsonModule(int kind) {
        this();
    }

    public JsonModule(SerializersModule module) {
        this.module = module;
    }
}
