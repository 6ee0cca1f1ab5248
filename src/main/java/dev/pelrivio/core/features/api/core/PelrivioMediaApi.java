package dev.pelrivio.core.features.api.core;

import unnamed.HookDescriptor;
import unnamed.HookHandle;
import unnamed.MediaResolver;
import unnamed.Transform;

/**
 * What the hook features know about the host app's media service. The host-specific parts (the
 * service object and the class of its media encoder) are installed by the feature that hooks the
 * host; until then the encoder lookup reports itself blocked and the service is missing.
 */
public final class PelrivioMediaApi {
    public static final PelrivioMediaApi INSTANCE = new PelrivioMediaApi();

    /** The API's host-dependent properties; index 11 is the media encoder's class. */
    public static final HookDescriptor[] propertyRefs = new HookDescriptor[12];

    static {
        for (int i = 0; i < propertyRefs.length; i++) {
            propertyRefs[i] = new HookDescriptor(i == 11 ? "encoderClass" : "property" + i);
        }
    }

    /** The host service object, once installed. */
    public static volatile Object service;
    /** The host class whose static factory gives the media encoder, once installed. */
    public static volatile Class<?> encoderClass;

    /** Resolves the encoder lookup the first time it is asked for. */
    public static final HookHandle pathHook = new HookHandle(new Transform() {
        @Override
        public Object transform(Object property) {
            return new MediaResolver(encoderClass);
        }
    });

    private PelrivioMediaApi() {
    }

    /** The host media service; fails while none is installed. */
    public Object resolveServiceInstance() {
        Object current = service;
        if (current == null) {
            throw new IllegalStateException("no host media service installed");
        }
        return current;
    }
}
