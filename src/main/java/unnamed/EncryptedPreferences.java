/*
 * Keeps one byte array encrypted in a private SharedPreferences file under a single preference
 * key. write encrypts it with a secret key that is taken from a key store under keyAlias, or
 * generated there, and saves the IV and ciphertext as Base64. read reverses this and returns null
 * for anything missing or undecryptable. Both paths call getOrCreateSecretKey, so whichever runs
 * first creates the key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class EncryptedPreferences {
    public final SharedPreferences preferences;
    public final String key;
    public final String keyAlias;
    public final String aadPrefix;

    static {
        StringDecoder.decodeString(-3336890296038556398L);
        StringDecoder.decodeString(-3336890446362411758L);
        StringDecoder.decodeString(-3336890540851692270L);
        StringDecoder.decodeString(-3336890691175547630L);
    }

    public EncryptedPreferences(Context context) {
        // Supplies built-in values for the file name, the preference key and the key alias.
        this(context, StringDecoder.decodeString(-3336889153577255662L), StringDecoder.decodeString(-3336889303901111022L), StringDecoder.decodeString(-3336889398390391534L));
    }

    public EncryptedPreferences(Context context, String name, String key, String keyAlias) {
        Checks.checkNotNull(-3336888938828890862L, context, -3336888973188629230L);
        // Runs before any key store or cipher lookup made by this object.
        DeviceKeyStoreProvider.install();
        StringDecoder.decodeString(-3336889041908105966L);
        StringDecoder.decodeString(-3336889076267844334L);
        this.key = key;
        this.keyAlias = keyAlias;
        // Mode 0 is MODE_PRIVATE. The file is opened through the application context rather than
        // the passed one.
        this.preferences = context.getApplicationContext().getSharedPreferences(name, 0);
        // Joins a prefix, the package name, the file name and the preference key with colons.
        this.aadPrefix = StringDecoder.decodeString(-3336889114922549998L) + context.getApplicationContext().getPackageName() + ":" + name + ":" + key;
    }

    // Stored format (Base64): version byte 1, IV length, IV, ciphertext. Returns null when absent or unreadable.
    public final byte[] read() {
        byte[] decrypted = null;
        String string = this.preferences.getString(this.key, null);
        // A missing or blank string yields null without touching the key store.
        if (string != null && !TextChecks.isBlank(string)) {
            Object result;
            try {
                // Flag 2 is NO_WRAP, the same flag write encodes with.
                ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(string, 2));
                // The first byte is a format version, and only 1 is accepted.
                if (buffer.get() != 1) {
                    String message = StringDecoder.decodeString(-3336889793527382766L);
                    throw new IllegalArgumentException(message.toString());
                }
                // The mask reads the length byte as 0 to 255 rather than as a signed value.
                int ivLength = 0xFF & buffer.get();
                // The IV must be 12 to 32 bytes and leave at least one payload byte. For example,
                // a 12-byte IV needs more than 12 bytes left after the two header bytes.
                if (12 > ivLength || ivLength >= 33 || buffer.remaining() <= ivLength) {
                    String message = StringDecoder.decodeString(-3336889879426728686L);
                    throw new IllegalArgumentException(message.toString());
                }
                byte[] iv = new byte[ivLength];
                buffer.get(iv);
                byte[] payload = new byte[buffer.remaining()];
                buffer.get(payload);
                Cipher cipher = Cipher.getInstance(StringDecoder.decodeString(-3336889965326074606L));
                // Mode 2 is DECRYPT_MODE. The 128-bit tag length must match the one encryption
                // produced, and an authentication mismatch surfaces in doFinal.
                cipher.init(2, this.getOrCreateSecretKey(), new GCMParameterSpec(128, iv));
                result = cipher.doFinal(payload);
            } catch (Throwable e) {
                // Every failure is caught here and ends as a null return rather than a thrown
                // exception, including a wrong version, a bad length, a key store error or failed
                // authentication.
                result = new Failure(e);
            }
            if (!(result instanceof Failure)) {
                decrypted = (byte[]) result;
            }
        }
        return decrypted;
    }

    public final void write(byte[] data) {
        try {
            StringDecoder.decodeString(-3336889548714246894L);
            SharedPreferences.Editor editor = this.preferences.edit();
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeString(-3336889630318625518L));
            // Mode 1 is ENCRYPT_MODE with no IV supplied, so the cipher generates one, and getIV
            // reads it back for storage.
            cipher.init(1, this.getOrCreateSecretKey());
            byte[] encrypted = cipher.doFinal(data);
            // The size is 2 header bytes plus the IV plus the ciphertext. For example, a 12-byte
            // IV and a 20-byte ciphertext give 34 bytes. The IV length must fit the single byte
            // that read later checks against 12 to 32.
            String encoded = Base64.encodeToString(ByteBuffer.allocate(cipher.getIV().length + 2 + encrypted.length)
                    .put((byte) 1).put((byte) cipher.getIV().length).put(cipher.getIV()).put(encrypted).array(), 2);
            StringDecoder.decodeString(-3336889707628036846L);
            // commit writes synchronously and returns false on failure, which is passed to
            // Errors.fail.
            if (editor.putString(this.key, encoded).commit()) {
                return;
            }
            Errors.fail(StringDecoder.decodeString(-3336889574484050670L));
        } catch (Throwable thrown) {
            // Checked exceptions from the crypto and key store calls leave unchanged, without
            // being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the secret key stored under keyAlias, generating and returning a new one when the
     * alias is absent or holds something other than a secret key.
     */
    public final SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(StringDecoder.decodeString(-3336890042635485934L));
        SecretKey secretKey = null;
        // load(null) initializes a key store that reads no input stream.
        keyStore.load(null);
        String keyAlias = this.keyAlias;
        // No password is used, and a missing alias returns null, which leads to generation below.
        Key storedKey = keyStore.getKey(keyAlias, null);
        if (storedKey instanceof SecretKey) {
            secretKey = (SecretKey) storedKey;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decodeString(-3336890111354962670L), StringDecoder.decodeString(-3336890128534831854L));
        // Purpose 3 combines encrypt and decrypt. Randomized encryption makes the cipher choose
        // IVs, as write relies on. No user authentication is required.
        keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias, 3).setBlockModes(StringDecoder.decodeString(-3336890197254308590L)).setEncryptionPaddings(StringDecoder.decodeString(-3336890214434177774L)).setRandomizedEncryptionRequired(true).setUserAuthenticationRequired(false).build());
        SecretKey generatedKey = keyGenerator.generateKey();
        StringDecoder.decodeString(-3336890257383850734L);
        return generatedKey;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The names the config store uses.
    public final byte[] readBytes() {
        return read();
    }

    public final void writeBytes(byte[] data) {
        write(data);
    }
}
