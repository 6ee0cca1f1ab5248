package dev.pelrivio.standin;

import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

// Stand-in for the device's security provider: it serves a message digest under the names the app
// looks digests up by (their hidden-string tokens), so a path that hashes runs on.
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
        private final MessageDigest inner;

        public Digest() throws NoSuchAlgorithmException {
            inner = MessageDigest.getInstance("SHA-256");
        }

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
            return inner.digest();
        }

        @Override
        protected void engineReset() {
            inner.reset();
        }
    }
}
