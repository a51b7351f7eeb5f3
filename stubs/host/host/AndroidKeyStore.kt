// Stands in for Android's "AndroidKeyStore" JCA provider, which Robolectric lacks: the key store (held in this process's
// memory, as the phone holds it in its keystore service), an AES KeyGenerator and an RSA KeyPairGenerator that take a
// KeyGenParameterSpec and keep the new key under the spec's alias.
package host

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStore : java.security.Provider("AndroidKeyStore", "1.0", "keys of this process") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
    }

    /** A key and, for a key pair, the certificate that carries its public key. */
    private class Entry(val key: Key, val certificate: Certificate?, val created: Date = Date())

    /** Android's key store hands out the public key in a self-signed certificate; this one only carries it. */
    private class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        /**
         * getEncoded returns the bare public-key encoding and both verify methods accept any key,
         * whereas Android's key store returns an X509Certificate with real encoding and signature
         * checks.
         */
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "certificate of $key"
        override fun getPublicKey() = key
    }

    class Store : KeyStoreSpi() {
        /**
         * The stream is ignored; Android's key store rejects a non-null stream.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        override fun engineGetKey(alias: String, password: CharArray?) = entries[alias]?.key
        override fun engineGetCertificate(alias: String) = entries[alias]?.certificate
        override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCreationDate(alias: String) = entries[alias]?.created
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = Entry(key, chain?.firstOrNull())
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineAliases() = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in entries
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = alias in entries
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate) = entries.entries.firstOrNull { it.value.certificate == cert }?.key
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineGenerateKey(): SecretKey {
            val spec = spec!!
            // Only the spec's key size and alias are read. An unset size gives 256 bits here,
            // whereas Android defaults AES to 128. The key's raw bytes are readable, unlike
            // Android's non-exportable keys.
            val bytes = ByteArray((if (spec.keySize > 0) spec.keySize else 256) / 8).also(SecureRandom()::nextBytes)
            return SecretKeySpec(bytes, "AES").also { entries[spec.keystoreAlias] = Entry(it, null) }
        }
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun generateKeyPair(): KeyPair {
            val spec = spec!!
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(if (spec.keySize > 0) spec.keySize else 2048) }
                .generateKeyPair()
            entries[spec.keystoreAlias] = Entry(pair.private, KeyCertificate(pair.public))
            return pair
        }
    }

    companion object {
        private val entries = HashMap<String, Entry>()

        /** Puts the provider in this JVM's list (anew, so its classes are those of the current Robolectric sandbox). */
        @JvmStatic
        fun install() {
            Security.removeProvider("AndroidKeyStore")
            Security.insertProviderAt(AndroidKeyStore(), Security.getProviders().size + 1)
        }
    }
}
