/*
 * Bundles three helpers in one singleton: a SHAKE-128 filler for a short array, an in-place
 * SHA3-256 over an array's first 32 bytes, and a DFS neighbor function over a Kotlin class
 * descriptor's supertypes. Each digest helper builds its own digest on every call, so they share
 * no state.
 */
package cucumber.runtime.io

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.utils.DFS
import org.bouncycastle.crypto.digests.SHA3Digest
import org.bouncycastle.crypto.digests.SHAKEDigest

object Helpers : DFS.Neighbors<ClassDescriptor> {

    // Fills output with 1024 little-endian 16-bit values from a SHAKE-128 stream,
    // rejecting any value of 61445 or more.
    @JvmStatic
    fun generateA(kSecret: ByteArray, output: ShortArray) {
        val digest = SHAKEDigest(128)
        digest.update(kSecret, 0, kSecret.size)

        var offset = 0
        while (true) {
            // Each squeeze gives 256 bytes, or 128 candidates, and squeezing repeats until 1024
            // values are accepted, so output needs at least 1024 slots.
            val buffer = ByteArray(256)
            digest.doOutput(buffer, 0, buffer.size)
            var i = 0
            while (i < buffer.size) {
                val value = (buffer[i].toInt() and 0xFF) or ((buffer[i + 1].toInt() and 0xFF) shl 8)
                if (value < 61445) {
                    // toShort wraps values above 32767, so 40000 is stored as -25536.
                    output[offset++] = value.toShort()
                    if (offset == 1024) return
                }
                i += 2
            }
        }
    }

    @JvmStatic
    fun sha3(input: ByteArray) {
        val digest = SHA3Digest(256)
        // Reads exactly the first 32 bytes and overwrites them with the 32-byte digest, so input
        // must hold at least 32 bytes.
        digest.update(input, 0, 32)
        digest.doFinal(input, 0)
    }

    override fun getNeighbors(kotlinClassDescriptor: ClassDescriptor): Iterable<ClassDescriptor> {
        val supertypes: Collection<KotlinType> = kotlinClassDescriptor.getTypeConstructor().getSupertypes()
        // Drops supertypes whose declaration is not a class descriptor; the sequence stays lazy
        // until iterated.
        return supertypes.asSequence()
            .mapNotNull { it.constructor.declarationDescriptor as? ClassDescriptor }
            .asIterable()
    }
}
