// Stand-in for the platform's message digest that ImageCache.addImage asks for by a hidden name (its
// own hidden-string call, so the name is a token no real provider knows). A security provider that
// answers to that token with a short stand-in digest, the CRC32 of the bytes (4 bytes): ImageCache
// formats each digest byte with a hidden pattern into the image's file name, and a digest of a
// real algorithm's length would make that name too long for a file. The tests that import an image
// register it (install) and remove it afterwards (uninstall).
package unnamed;

import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.util.zip.CRC32;

public final class ContentDigestProvider extends Provider {
    static final String NAME = "ContentDigestStandIn";
    /** The algorithm ImageCache.addImage names (the same hidden-string call). */
    static final String ALGORITHM = StringDecoder.decodeString(-3335234367102616302L);

    public ContentDigestProvider() {
        super(NAME, "1.0", "stand-in for the image content digest");
        putService(new Service(this, "MessageDigest", ALGORITHM, Crc32.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Crc32();
            }
        });
    }

    public static synchronized void install() {
        // A provider left by another class loader (another test sandbox) is replaced.
        if (!(Security.getProvider(NAME) instanceof ContentDigestProvider)) {
            Security.removeProvider(NAME);
            Security.addProvider(new ContentDigestProvider());
        }
    }

    public static synchronized void uninstall() {
        Security.removeProvider(NAME);
    }

    public static final class Crc32 extends MessageDigest {
        private final CRC32 inner = new CRC32();

        public Crc32() {
            super(ALGORITHM);
        }

        @Override
        protected void engineUpdate(byte input) {
            inner.update(input);
        }

        @Override
        protected void engineUpdate(byte[] input, int offset, int len) {
            inner.update(input, offset, len);
        }

        @Override
        protected byte[] engineDigest() {
            long value = inner.getValue();
            inner.reset();
            return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
        }

        @Override
        protected void engineReset() {
            inner.reset();
        }
    }
}
