// Stand-in for the device's key store (the platform's key store provider), which Robolectric and a
// plain JVM lack. A security provider registered under the names EncryptedPreferences and
// SecureStore ask for (their own hidden-string calls, so it answers to the same tokens): an in-memory
// key store shared by every instance, an AES key generator taking a KeyGenParameterSpec (the alias it
// stores the key under) and AES/GCM/NoPadding ciphers that hand on to the JDK's and, like the
// device's, pick the IV themselves on encryption. The program registers it (install) where it first
// needs the key store.
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;

public final class DeviceKeyStoreProvider extends Provider {
    // The names EncryptedPreferences uses: key store type, key generator and its provider, and the
    // cipher of read and of write; then the same for SecureStore (its own hidden-string calls).
    static final String[] KEY_STORES = {StringDecoder.decodeString(-3336890042635485934L),
            ComposeHelpers.decodeString(-3335632158383637230L)};
    static final String[] KEY_GENERATORS = {StringDecoder.decodeString(-3336890111354962670L),
            ComposeHelpers.decodeString(-3335632334477296366L)};
    static final String[] PROVIDERS = {StringDecoder.decodeString(-3336890128534831854L),
            ComposeHelpers.decodeString(-3335632351657165550L)};
    static final String[] CIPHERS = {StringDecoder.decodeString(-3336889965326074606L),
            StringDecoder.decodeString(-3336889630318625518L), ComposeHelpers.decodeString(-3335631621512725230L),
            ComposeHelpers.decodeString(-3335632025239651054L)};

    /** Keys by alias, shared by every key store instance, as the device's is. */
    public static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public DeviceKeyStoreProvider(String name) {
        super(name, "1.0", "in-memory stand-in for the device key store");
        for (String type : KEY_STORES) {
            putService(new Service(this, "KeyStore", type, MemoryKeyStore.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new MemoryKeyStore();
                }
            });
        }
        for (String algorithm : KEY_GENERATORS) {
            putService(new Service(this, "KeyGenerator", algorithm, AesKeyGenerator.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new AesKeyGenerator();
                }
            });
        }
        for (String transformation : CIPHERS) {
            putService(new Service(this, "Cipher", transformation, GcmCipher.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new GcmCipher();
                }
            });
        }
    }

    /** Registers the provider once; the keys stay in memory until uninstall. */
    public static synchronized void install() {
        for (String name : PROVIDERS) {
            // A provider left by another class loader (another test sandbox) is replaced.
            if (!(Security.getProvider(name) instanceof DeviceKeyStoreProvider)) {
                Security.removeProvider(name);
                Security.addProvider(new DeviceKeyStoreProvider(name));
            }
        }
    }

    /** Removes the provider and forgets every key, as a new device would. */
    public static synchronized void uninstall() {
        for (String name : PROVIDERS) {
            Security.removeProvider(name);
        }
        KEYS.clear();
    }

    public static final class MemoryKeyStore extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Reports the time of the call for any stored alias, not the date the key was made as
            // the device's key store does.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only secret keys can be stored: a private key with its chain fails the cast with
            // ClassCastException, where the device's key store accepts it.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            // The device's key store accepts trusted certificate entries, but this stub refuses
            // every one.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Does nothing, where the device's key store throws UnsupportedOperationException because
         * it cannot be written to a stream.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * Accepts any stream and ignores it, while the device's key store rejects a non-null
         * stream with IllegalArgumentException.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is required");
            }
            this.spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                // Falls back to 256 bits when the spec sets no key size, where the device's AES
                // default is 128; the spec's purposes, block modes and user-authentication
                // settings are ignored, so any use of the key is allowed.
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                // An ordinary JDK AES key, whose getEncoded returns its bytes, while a key from
                // the device's key store gives null there.
                SecretKey key = generator.generateKey();
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class GcmCipher extends CipherSpi {
        private final Cipher inner;

        public GcmCipher() {
            try {
                inner = Cipher.getInstance("AES/GCM/NoPadding", "SunJCE");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void engineSetMode(String mode) throws java.security.NoSuchAlgorithmException {
            throw new java.security.NoSuchAlgorithmException(mode);
        }

        @Override
        protected void engineSetPadding(String padding) throws NoSuchPaddingException {
            throw new NoSuchPaddingException(padding);
        }

        @Override
        protected int engineGetBlockSize() {
            return inner.getBlockSize();
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return inner.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return inner.getIV();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return inner.getParameters();
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            inner.init(opmode, key, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            // Randomized encryption: the device refuses an IV chosen by the caller.
            if (opmode == Cipher.ENCRYPT_MODE && params != null) {
                throw new InvalidAlgorithmParameterException("caller-provided IV not permitted");
            }
            inner.init(opmode, key, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            inner.init(opmode, key, params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int offset, int len) {
            return inner.update(input, offset, len);
        }

        @Override
        protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws ShortBufferException {
            return inner.update(input, offset, len, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int len)
                throws IllegalBlockSizeException, BadPaddingException {
            return inner.doFinal(input, offset, len);
        }

        @Override
        protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return inner.doFinal(input, offset, len, output, outputOffset);
        }
    }
}
