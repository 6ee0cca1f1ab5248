/*
 * Persists one profile snapshot as an encrypted preference string and reads it back. store
 * validates and normalizes the inputs through TokenCodec and StringMasker and drops duplicate
 * account ids. It then passes the snapshot to encrypt, which serializes it to JSON with jsonCodec,
 * encrypts it with the key from secretKey and packs version, IV and ciphertext into Base64. load
 * undoes those steps and re-applies the same checks, returning null on any failure. getInfo and
 * infoOf turn a snapshot into a SessionInfo with mimeType masked. Both directions share secretKey,
 * so a record can only be read while that key is unchanged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Keeps a profile snapshot in SharedPreferences, encrypted with a secret key held in a KeyStore.
 */
public final class EncryptedSessionStore {

    public static final int ID_DOUBLE_ENCODING;

    static {
        ID_DOUBLE_ENCODING = 0;
        ComposeHelpers.decodeString(-3335584814959133422L);
        ComposeHelpers.decodeString(-3335584939513185006L);
        ComposeHelpers.decodeString(-3335585029707498222L);
        ComposeHelpers.decodeString(-3335585154261549806L);
    }

    /**
     * Private-mode preferences of the application context; they hold the Base64 record that store
     * writes and load reads.
     */
    public final SharedPreferences prefs;
    /**
     * Shared by encrypt and load for the ReportSummary JSON, so any change to its settings affects
     * both existing records and new writes.
     */
    public final JsonCodec jsonCodec;

    /**
     * @param context used to resolve the application context for the preferences.
     */
    public EncryptedSessionStore(Application context) {
        // A null context fails here with a NullPointerException before any preferences are opened.
        Objects.requireNonNull(context, ComposeHelpers.decodeString(-3335582461317055214L));
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(ComposeHelpers.decodeString(-3335582495676793582L), Context.MODE_PRIVATE);
        this.prefs = sp;
        this.jsonCodec = JsonFactory.create(new SessionTtl(5));
    }

    public final SessionInfo getInfo() {
        // load returns null for a missing or empty entry and also for any decode, decryption or
        // validation failure, so all of these yield the same empty SessionInfo.
        ProfileSnapshot info = load();
        if (info == null) return new SessionInfo(null, null, null, null, null, null, 511);
        return infoOf(info);
    }


    /**
     * Looks up an existing secret key under an alias and generates one only when that lookup finds
     * no SecretKey; an entry of another key type counts as missing. Exceptions propagate, and both
     * load and store run this inside their catch blocks.
     */
    public static SecretKey secretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore ks = KeyStore.getInstance(ComposeHelpers.decodeString(-3335584265203319534L));
        // A KeyStore instance must be loaded before getKey can be used; null means no input stream
        // and no password.
        ks.load(null);
        java.security.Key key = ks.getKey(ComposeHelpers.decodeString(-3335584333922796270L), null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) return secretKey;

        KeyGenerator generator = KeyGenerator.getInstance(ComposeHelpers.decodeString(-3335584458476847854L), ComposeHelpers.decodeString(-3335584475656717038L));
        // Both purposes are needed because the same key serves encrypt and load. Requiring
        // randomized encryption means the cipher has to generate the IV itself, which is why
        // encrypt never supplies one.
        generator.init(new KeyGenParameterSpec.Builder(
                ComposeHelpers.decodeString(-3335584544376193774L),
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        )
                .setBlockModes(ComposeHelpers.decodeString(-3335584668930245358L))
                .setEncryptionPaddings(ComposeHelpers.decodeString(-3335584686110114542L))
                .setRandomizedEncryptionRequired(true)
                .setUserAuthenticationRequired(false)
                .build());

        secretKey = generator.generateKey();
        Objects.requireNonNull(secretKey, ComposeHelpers.decodeString(-3335584729059787502L));

        return secretKey;
    }

    public final ProfileSnapshot load() {
        String encoded = prefs.getString(ComposeHelpers.decodeString(-3335582620230845166L), null);
        ProfileSnapshot profile = null;
        if (encoded != null) try {

            // An empty stored string is treated the same as a missing one.
            if (StringUtils.isEmpty(encoded)) return null;

            ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(encoded, Base64.NO_WRAP));
            // Header byte written by encrypt. It is masked with 0xFF so that it reads as unsigned,
            // and only 1 is accepted.
            int version = buffer.get() & 0xFF;
            if (version != 1) throw new IllegalArgumentException(ComposeHelpers.decodeString(-3335583904426066670L));
            int IV_MIN_LENGTH = 12;
            int IV_MAX_LENGTH = 33;
            int iv_length = buffer.get() & 0xFF;
            // The IV length must be 12 to 32 inclusive: a length byte of 12 or 32 passes, while 11
            // or 33 throws.
            if (IV_MIN_LENGTH  > iv_length || iv_length >= IV_MAX_LENGTH) {
                throw new IllegalArgumentException(ComposeHelpers.decodeString(-3335583955965674222L));
            }
            // At least one byte must follow the IV. For example, with a 12-byte IV and 12 bytes
            // left there is no ciphertext, so the record is rejected.
            if (buffer.remaining() <= iv_length)
                throw new IllegalArgumentException(ComposeHelpers.decodeString(-3335583955965674222L));
            byte[] iv = new byte[iv_length];
            buffer.get(iv);
            byte[] ciphertext = new byte[buffer.remaining()];
            buffer.get(ciphertext);

            String transformation = ComposeHelpers.decodeString(-3335583998915347182L);
            Cipher cipher = Cipher.getInstance(transformation);
            // The IV is taken from the record and the tag length is 128 bits. A different key or
            // altered bytes make doFinal throw instead of returning data.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, iv));

            byte[] plaintext = cipher.doFinal(ciphertext);
            Objects.requireNonNull(plaintext, ComposeHelpers.decodeString(-3335584076224758510L));

            String json = new String(plaintext, TextCharsets.DEFAULT);
            ReportSummary payload = (ReportSummary) jsonCodec.decode(ReportSummary.Companion.serializer(), json);
            // This second version check applies to the decoded payload rather than to the binary
            // header.
            if (payload.version != 1)
                throw new IllegalArgumentException(ComposeHelpers.decodeString(-3335584132059333358L));
            // The fields are normalized with the same TokenCodec calls and subtitle check that
            // store applies before writing.
            String title = TokenCodec.INSTANCE.encodeTitle(payload.title);
            String subtitle = StringUtils.trim(payload.subtitle).toString();
            if (!StringMasker.isValidKey(subtitle)) {
                throw new IllegalArgumentException(ComposeHelpers.decodeString(-3335584209368744686L));
            }
            String mimeType = TokenCodec.INSTANCE.encode(payload.author);
            List<String> entries = TokenCodec.INSTANCE.encodeList(payload.labels);

            profile = new ProfileSnapshot(title, subtitle, mimeType, entries, payload.notes, payload.updatedAt);

        } catch (Throwable ignored) {
        }
        // profile is assigned only after every check passes, so any Throwable caught above leaves
        // it null.
        return profile;
    }

    /**
     * Validates and normalizes the fields, writes the encrypted snapshot, and returns either the
     * resulting SessionInfo or a Failure holding whatever was thrown inside the try. The
     * Objects.requireNonNull checks before the try throw straight to the caller instead of
     * becoming a Failure.
     */
    public static Object store(EncryptedSessionStore sessionStore, String title, String idStore, String idMimeType,
            List<String> entries, Long dateMillis, List<Account> accounts, int mask) {
        // Bits of mask select the default value for entries, dateMillis and accounts.
        List defaultList = ListDefaults.DEFAULT;
        // Example: mask 0x18 replaces entries with ListDefaults.DEFAULT and clears dateMillis,
        // while accounts keeps the passed value.
        if ((mask & 8) != 0) {
            entries = defaultList;
        }
        if ((mask & 0x10) != 0) {
            dateMillis = null;
        }
        if ((mask & 0x20) != 0) {
            accounts = defaultList;
        }
        Objects.requireNonNull(sessionStore);
        Objects.requireNonNull(title, ComposeHelpers.decodeString(-3335582710425158382L));
        NullChecks.requireNonNullString(-3335582749079864046L, idStore, -3335582779144635118L);
        Objects.requireNonNull(idMimeType);
        ComposeHelpers.decodeString(-3335582839274177262L);
        Objects.requireNonNull(accounts, ComposeHelpers.decodeString(-3335582869338948334L));
        try {
            String storedTitle = TokenCodec.INSTANCE.encodeTitle(title);
            String trimmed = StringUtils.trim(idStore).toString();
            // The trimmed idStore is what gets stored. A value that fails isValidKey ends as a
            // Failure and nothing is written.
            if (!StringMasker.isValidKey(trimmed))
                throw new IllegalArgumentException(ComposeHelpers.decodeString(-3335582903698686702L));
            String mimeId = TokenCodec.INSTANCE.encode(idMimeType);
            List<String> labels = TokenCodec.INSTANCE.encodeList(entries);

            // Keeps the first account for each id, in the original order.
            Set seen = new HashSet();
            List dedupedAccounts = new ArrayList();
            for (Iterator iterator = ((Iterable) accounts).iterator(); iterator.hasNext();) {
                Object element = iterator.next();
                Account acct = (Account) element;
                // HashSet.add returns false for an id already seen, so accounts with ids a, b, a
                // become the first a followed by b.
                if (seen.add(acct.id)) {
                    dedupedAccounts.add(element);
                }
            }

            ProfileSnapshot info = new ProfileSnapshot(storedTitle, trimmed, mimeId, labels, (List<Account>) dedupedAccounts, dateMillis);
            String encrypted = sessionStore.encrypt(info);
            // commit writes synchronously and reports success. A false result is turned into an
            // exception, so the caller gets a Failure instead of a SessionInfo for data that was
            // not saved.
            boolean committed = sessionStore.prefs.edit().putString(ComposeHelpers.decodeString(-3335582959533261550L), encrypted).commit();
            if (!committed)
                throw new IllegalStateException(ComposeHelpers.decodeString(-3335583049727574766L));

            // The result is built from the in-memory snapshot, not by reading the record back.
            return infoOf(info);
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    /**
     * Copies the snapshot fields into a SessionInfo unchanged, except mimeType, which goes through
     * StringMasker.mask.
     */
    public static SessionInfo infoOf(ProfileSnapshot info) {
        String title = info.title;
        String mimeId = StringMasker.mask(info.mimeType);
        String subtitle = info.subtitle;
        List entries = info.entries;
        List accounts = info.tags;
        Long date = info.size;
        return new SessionInfo(title, mimeId, subtitle, entries, accounts, date, 384);
    }

    // Output layout: version byte 1, IV length byte, IV, ciphertext; Base64 without line wraps.
    public final String encrypt(ProfileSnapshot info) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // The snapshot fields are copied into ReportSummary, the type that jsonCodec serializes.
        ReportSummary payload = new ReportSummary(info.title, info.mimeType, info.subtitle, info.entries, info.tags, info.size);
        String json = jsonCodec.encode(ReportSummary.Companion.serializer(), payload);
        // These JSON bytes, encoded with TextCharsets.DEFAULT, are the plaintext; load decodes
        // them with the same charset.
        byte[] initVector = json.getBytes(TextCharsets.DEFAULT);
        Objects.requireNonNull(initVector, ComposeHelpers.decodeString(-3335583681087767278L));

        String transformation = ComposeHelpers.decodeString(-3335583741217309422L);
        Cipher cipher = Cipher.getInstance(transformation);
        // No IV is passed, so the cipher generates a fresh one on each call, which is read back
        // afterwards through getIV.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey());

        byte[] ciphertext = cipher.doFinal(initVector);
        // The buffer size is the exact sum of the parts: with a 12-byte IV and 40 bytes of
        // ciphertext it is 1 + 1 + 12 + 40 = 54 bytes before Base64. The IV length must fit the
        // single byte that load checks against its 12 to 32 range.
        String encoded = Base64.encodeToString(ByteBuffer.allocate( 1 + 1 + cipher.getIV().length
                + ciphertext.length)
                .put((byte) 1)
                .put((byte) cipher.getIV().length)
                .put(cipher.getIV())
                .put(ciphertext)
                .array(), Base64.NO_WRAP);
        Objects.requireNonNull(encoded, ComposeHelpers.decodeString(-3335583818526720750L));

        return encoded;
    }

}
