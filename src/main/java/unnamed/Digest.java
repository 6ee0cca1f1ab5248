package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A file's content digest (SHA-256), kept as lower-case hex. */
public final class Digest {
    public final String hex;

    public Digest(String hex) {
        this.hex = hex;
    }

    /** The digest of the file's bytes. */
    public static Digest of(Path file) {
        return new Digest(computeHash(file));
    }

    /** The lower-case hex SHA-256 of the file's bytes. */
    public static String computeHash(Path file) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = Files.newInputStream(file)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Digest && this.hex.equals(((Digest) other).hex);
    }

    @Override
    public int hashCode() {
        return this.hex.hashCode();
    }

    @Override
    public String toString() {
        return this.hex;
    }

    /** A value computed by initializer on first use. */
    public static PageCountHolder lazy(Action initializer) {
        return new PageCountHolder(initializer);
    }
}
