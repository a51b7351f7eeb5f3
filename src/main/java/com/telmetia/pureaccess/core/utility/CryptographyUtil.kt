/*
 * Encrypts and decrypts strings with an AES-GCM key held in the Android Keystore under the alias
 * given at construction, creating the key on first use. Callers first obtain an initialized
 * cipher, then pass it to encryptData or decryptData. Encryption returns the ciphertext together
 * with the IV the cipher generated. That IV must be stored and passed back to
 * getInitializedCipherForDecryption. Instances with the same alias share one keystore key, and
 * text is converted with UTF-8 both ways.
 */
package com.telmetia.pureaccess.core.utility

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import com.telmetia.pureaccess.core.utility.credentials.EncryptedCredentials
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class CryptographyUtil(
    private  val secretKeyName: String = YOUR_SECRET_KEY_NAME
) {

    // Return the stored secret key, or generate one and store it in the AndroidKeyStore
    private fun getOrCreateSecretKey(): SecretKey {

        // If the key named secretKeyName exists, return it
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        // getKey returns null when no entry exists under this alias; the cast assumes the entry is
        // a symmetric key.
        keyStore.getKey(secretKeyName, null)?.let { existingKey ->
            return existingKey as SecretKey
        }

        // If the key named secretKeyName does not exist, create it...
        val builder = KeyGenParameterSpec.Builder(
            secretKeyName,
            KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
        )
        builder.setBlockModes(ENCRYPTION_BLOCK_MODE)
        builder.setEncryptionPaddings(ENCRYPTION_PADDING)
        builder.setKeySize(KEY_SIZE)
        // The key can be used without the user authenticating first.
        builder.setUserAuthenticationRequired(false)

        val keyGenParams = builder.build()
        // Generating through the AndroidKeyStore provider persists the key under secretKeyName, so
        // later getKey calls find it.
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(keyGenParams)

        return keyGenerator.generateKey()
    }

    // Get AES CIPHER
    companion object  {
        const val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
        const val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
        private const val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val KEY_SIZE = 128
        /**
         * Alias used when the constructor gets no name.
         */
        const val YOUR_SECRET_KEY_NAME = "Y0UR\$3CR3TK3YN@M3"

        fun getCipher(): Cipher {
            // GCM needs no padding, so the transformation uses NoPadding.
            val transformation = "$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING"
            return Cipher.getInstance(transformation)
        }
    }



    // ENCRYPTION....

    fun getInitializedCipherForEncryption(): Cipher {
        val cipher = getCipher()

        val secretKey = getOrCreateSecretKey()


        // With no parameters given, the cipher picks a fresh random IV, read back in encryptData.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        return cipher
    }

    fun encryptData(plainTextCredentials: String, cipher: Cipher): EncryptedCredentials {
        // In GCM, doFinal appends the authentication tag to the ciphertext.
        val encryptedBytes = cipher.doFinal(plainTextCredentials.toByteArray(Charset.forName("UTF-8")))
        val iv = cipher.iv
        return EncryptedCredentials(encryptedBytes, iv)
    }






    // DECRYPTION
    fun getInitializedCipherForDecryption(initializationVector: ByteArray): Cipher {
        val cipher = getCipher()
        val secretKey = getOrCreateSecretKey()
        // The first argument is the tag length in bits, taken from KEY_SIZE, and must match the
        // tag length used when encrypting.
        val gcmSpec = GCMParameterSpec(KEY_SIZE, initializationVector)

        // A permanently invalidated key is logged and the cipher is returned as is
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)
        } catch (ex: KeyPermanentlyInvalidatedException) {
            ZentraLogger.e("=MFR=", "    --> Cipher::init() throws Exception: ${ex.message}", ex )
        }

        return cipher
    }



    /**
     * Decrypts the ciphertext with the given cipher into a UTF-8 string
     *
     */
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {

        // doFinal checks the GCM tag and throws if the ciphertext, IV or key do not match.
        val decryptedData: ByteArray = cipher.doFinal(ciphertext)
        return String(decryptedData, Charset.forName("UTF-8"))

    }

}
