/*
 * Checks that a download's content string hashes to its recorded hash. verifyDigest first rejects
 * empty content, a non-positive size or part count, and a hash that fails the static pattern. It
 * then digests the content's UTF-8 bytes with the algorithm named by a decoded string. Last, it
 * encodes the digest as text and compares it with the stored hash, ignoring case.
 */
package unnamed;

import java.security.MessageDigest;

public abstract class TokenVerifier {
    public static final Pattern2 verifier;

    static {
        verifier = new Pattern2(ComposeHelpers.decodeString(-3335241909065188078L));
    }

    public static boolean verifyDigest(DigestRequest request) {
        try {
            ComposeHelpers.decodeString(-3335241767331267310L);
            request.getClass();
            DownloadInfo profile = request.download;
            String desc = request.content;

            // Each failed precondition returns false before any digest is computed.
            if (StringUtils.isEmpty(desc)) {
                return false;
            } else if (profile.size <= 0L) {
                return false;
            } else if (profile.parts <= 0) {
                return false;
            } else if (!verifier.matches(profile.hash)) {
                return false;
            } else {
                byte[] digest = desc.getBytes(Charsets.UTF_8);
                ComposeHelpers.decodeString(-3335241805985972974L);
                digest.getClass();
                ComposeHelpers.decodeString(-3335255622895764206L);
                String algo = ComposeHelpers.decodeString(-3335255648665567982L);
                digest = MessageDigest.getInstance(algo).digest(digest);
                String result = ArrayUtils.encodeWith(digest,
                        SerialUtils.bytesToText(-3335255683025306350L, digest, -3335255734564913902L),
                        new OpcodeFunction(4));
                String hash = profile.hash;
                // Case is ignored, so letters in the stored hash may be upper or lower case.
                return result.equalsIgnoreCase(hash);
            }
        } catch (Throwable thrown) {
            // The original throwable propagates unchanged, including checked ones such as
            // NoSuchAlgorithmException from MessageDigest.getInstance.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
