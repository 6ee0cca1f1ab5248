/*
 * Keeps a secret in app preferences, encrypted under a key held in a KeyStore. getOrCreateKey
 * returns the key stored under a fixed alias and creates one on first use. encrypt returns Base64
 * text laid out as a version byte 1, the IV length, the IV and the ciphertext. loadSecret reads
 * that layout back, checks the header, decrypts it with GCM parameters and returns the text. It
 * returns null when the value is missing, blank, malformed, fails to decrypt or fails
 * StringMasker.isValidKey. The constructor opens the preferences that loadSecret reads.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class SecureStore {
    public final SharedPreferences prefs;

    static {
        ComposeHelpers.decodeString(-3335632626535072494L);
        ComposeHelpers.decodeString(-3335632729614287598L);
        ComposeHelpers.decodeString(-3335632785448862446L);
        ComposeHelpers.decodeString(-3335632892823044846L);
    }

    public SecureStore(Application application) {
        ComposeHelpers.decodeString(-3335631119001551598L);
        application.getClass();
        DeviceKeyStoreProvider.install();
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = application.getApplicationContext().getSharedPreferences(ComposeHelpers.decodeString(-3335631153361289966L), 0);
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(ComposeHelpers.decodeString(-3335632158383637230L));
        keyStore.load(null);
        Key key = keyStore.getKey(ComposeHelpers.decodeString(-3335632227103113966L), null);
        // An entry that exists but is not a SecretKey is treated as absent, and a new key is
        // generated under the same alias.
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ComposeHelpers.decodeString(-3335632334477296366L), ComposeHelpers.decodeString(-3335632351657165550L));
        // Purpose 3 combines PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2). Randomized encryption
        // keeps callers from supplying an IV, so encrypt reads back the one the cipher chose.
        keyGenerator.init(new KeyGenParameterSpec.Builder(ComposeHelpers.decodeString(-3335632227103113966L), 3).setBlockModes(ComposeHelpers.decodeString(-3335632527750824686L)).setEncryptionPaddings(ComposeHelpers.decodeString(-3335632544930693870L)).setRandomizedEncryptionRequired(true).setUserAuthenticationRequired(false).build());
        SecretKey generateKey = keyGenerator.generateKey();
        ComposeHelpers.decodeString(-3335632587880366830L);
        generateKey.getClass();
        return generateKey;
    }

    public static String encrypt(String str) throws NoSuchProviderException, InvalidAlgorithmParameterException, BadPaddingException, KeyStoreException, IOException, NoSuchPaddingException, IllegalBlockSizeException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableKeyException {
        Cipher cipher = Cipher.getInstance(ComposeHelpers.decodeString(-3335631621512725230L));
        // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed, so the cipher generates one.
        cipher.init(1, getOrCreateKey());
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        ComposeHelpers.decodeString(-3335631698822136558L);
        bytes.getClass();
        byte[] doFinal = cipher.doFinal(bytes);
        byte[] iv = cipher.getIV();
        // Two header bytes plus the IV and the ciphertext: a 12-byte IV and 20 bytes of output
        // give 34.
        int length = iv.length + 2 + doFinal.length;
        // Layout: version byte, IV length, IV, ciphertext
        byte[] array = ByteBuffer.allocate(length).put((byte) 1).put((byte) iv.length).put(iv).put(doFinal).array();
        // Flag 2 is Base64.NO_WRAP, so the text has no line breaks; loadSecret decodes with the
        // same flag.
        String encodeToString = Base64.encodeToString(array, 2);
        ComposeHelpers.decodeString(-3335631758951678702L);
        encodeToString.getClass();
        return encodeToString;
    }

    public final String loadSecret() {
        String key = ComposeHelpers.decodeString(-3335631256440505070L);
        String string = this.prefs.getString(key, null);
        if (string == null) {
            return null;
        }
        Object result;
        try {
            if (StringUtils.isBlank(string)) {
                return null;
            }
            ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(string, 2));
            // Only version 1, the value encrypt writes, is accepted.
            if (buffer.get() != 1) {
                String message = ComposeHelpers.decodeString(-3335631844851024622L);
                throw new IllegalArgumentException(message.toString());
            }
            // Masking reads the length byte as unsigned, giving 0 to 255.
            int ivLength = buffer.get() & 0xff;
            // Accepts IV lengths of 12 through 32 and requires at least one byte after the IV. For
            // example, ivLength 12 with exactly 12 bytes remaining is rejected.
            if (12 > ivLength || ivLength >= 33 || buffer.remaining() <= ivLength) {
                String message = ComposeHelpers.decodeString(-3335631939340305134L);
                throw new IllegalArgumentException(message.toString());
            }
            byte[] iv = new byte[ivLength];
            buffer.get(iv);
            byte[] cipherText = new byte[buffer.remaining()];
            buffer.get(cipherText);
            Cipher cipher = Cipher.getInstance(ComposeHelpers.decodeString(-3335632025239651054L));
            // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag; altered data or a different key
            // makes doFinal throw.
            cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, iv));
            byte[] plain = cipher.doFinal(cipherText);
            ComposeHelpers.decodeString(-3335632102549062382L);
            plain.getClass();
            String text = new String(plain, Charsets.UTF_8);
            result = text;
            // Text that decrypts but fails StringMasker.isValidKey is returned as null.
            if (!StringMasker.isValidKey(text)) {
                result = null;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (String) (result instanceof Failure ? null : result);
    }
}
