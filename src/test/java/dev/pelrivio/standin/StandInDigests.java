package dev.pelrivio.standin;

import java.security.MessageDigestSpi;
import java.security.Provider;
import java.security.Security;
import java.util.zip.CRC32;

// Stand-in for the device's security provider: it serves a message digest under the names the app
// looks digests up by (their hidden-string tokens), so a path that hashes runs on. The digest is the
// CRC32 of the bytes (4 bytes): ImageCache writes each digest byte into an image's file name through
// a hidden pattern, and a digest of a real algorithm's length would make that name too long.
public final class StandInDigests extends Provider {
    public static final String NAME = "StandInDigests";

    private StandInDigests(String[] algorithms) {
        super(NAME, "1", "stand-in digests");
        for (String algorithm : algorithms) {
            put("MessageDigest." + algorithm, Digest.class.getName());
        }
    }

    public static void install(String... algorithms) {
        Security.removeProvider(NAME);
        Security.addProvider(new StandInDigests(algorithms));
    }

    public static void uninstall() {
        Security.removeProvider(NAME);
    }

    public static final class Digest extends MessageDigestSpi {
        private final CRC32 inner = new CRC32();

        @Override
        protected void engineUpdate(byte input) {
            inner.update(input);
        }

        @Override
        protected void engineUpdate(byte[] input, int offset, int length) {
            inner.update(input, offset, length);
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
