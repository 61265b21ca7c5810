package pt.edp.solar.core

import android.content.Context
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES encryption of the strings kept in shared preferences, keys and values alike. The IV is fixed,
 * so one text always gives the same cipher text and an encrypted key can be looked up again.
 */
class Encryption private constructor(private val secretKey: SecretKey, iv: ByteArray) {

    private val ivSpec = IvParameterSpec(iv)

    /**
     * Base64 of the AES cipher text, or null when text is null or encryption fails.
     */
    fun encryptString(text: String?): String? {
        if (text == null) return null
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
            Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The text encryptString was given, or null when text is null or is no cipher text of this key.
     * "" stays "", the default the callers read for an absent entry.
     */
    fun decodeString(text: String?): String? {
        if (text == null) return null
        if (text.isEmpty()) return ""
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY_DERIVATION = "PBKDF2WithHmacSHA1"
        private const val ITERATIONS = 1000
        private const val KEY_LENGTH = 128

        /**
         * The key is derived from key and salt; iv must be 16 bytes. Null when the key cannot be
         * made.
         */
        @JvmStatic
        fun getDefault(key: String, salt: String, iv: ByteArray): Encryption? = try {
            val spec = PBEKeySpec(key.toCharArray(), salt.toByteArray(Charsets.UTF_8), ITERATIONS, KEY_LENGTH)
            val derived = SecretKeyFactory.getInstance(KEY_DERIVATION).generateSecret(spec).encoded
            Encryption(SecretKeySpec(derived, "AES"), iv)
        } catch (e: Exception) {
            null
        }

        /**
         * The same key as the one StorageManager builds, so every manager reads and writes the
         * entries of the shared preferences file in one form.
         */
        @JvmStatic
        fun getDefaultEncryption(context: Context): Encryption? =
            getDefault(context.applicationInfo.packageName, "Salt", ByteArray(16))
    }
}
