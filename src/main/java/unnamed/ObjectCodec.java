/*
 * Passes its configuration to AbstractCodec and holds one shared FileOps instance.
 */
package unnamed;

public final class ObjectCodec extends AbstractCodec {
    public static final FileOps SERIALIZER = new FileOps(22);

    public ObjectCodec(CodecConfig codecConfig) {
        super(codecConfig);
    }
}
