/*
 * Unit tests for Helpers. They check that generateA is deterministic per secret and keeps its
 * values under a bound, that sha3 replaces the first 32 bytes of a buffer with their SHA3-256
 * digest, and that getNeighbors gives a class descriptor's direct supertypes.
 */
package cucumber.runtime.io

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import org.bouncycastle.crypto.digests.SHA3Digest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HelpersTest {

    @Test
    fun generateA_fillsAllValuesBelowTheBoundAndIsDeterministic() {
        val secret = "secret".toByteArray()
        val first = ShortArray(1024)
        val second = ShortArray(1024)
        Helpers.generateA(secret, first)
        Helpers.generateA(secret, second)
        assertArrayEquals(first, second)
        // Values are masked to unsigned 16 bits before the bound check, since a Short above 32767
        // reads as negative.
        assertTrue(first.all { (it.toInt() and 0xFFFF) < 61445 })
        assertTrue(first.any { it.toInt() != 0 })
        val other = ShortArray(1024)
        Helpers.generateA("other".toByteArray(), other)
        assertFalse(first.contentEquals(other))
    }

    @Test
    fun sha3_overwritesTheFirst32BytesWithTheirDigest() {
        val input = ByteArray(40) { it.toByte() }
        val expected = ByteArray(32)
        // The reference digest is computed with Bouncy Castle over bytes 0 to 31 only; bytes 32 to
        // 39 must come out unchanged.
        SHA3Digest(256).apply { update(input, 0, 32); doFinal(expected, 0) }
        Helpers.sha3(input)
        assertArrayEquals(expected, input.copyOf(32))
        assertArrayEquals(ByteArray(8) { (32 + it).toByte() }, input.copyOfRange(32, 40))
    }

    open class Base
    interface Marker
    class Sub : Base(), Marker

    @Test
    fun getNeighbors_returnsTheDirectSupertypes() {
        val kClass = Sub::class
        // getDescriptor is called by reflection on the KClass implementation to get its
        // ClassDescriptor. The direct supertypes of Sub are Base and Marker, so only those two
        // names are expected.
        val descriptor = (kClass as Any).javaClass.getMethod("getDescriptor").invoke(kClass) as ClassDescriptor
        val names = Helpers.getNeighbors(descriptor).map { it.name.asString() }.toSet()
        assertEquals(setOf("Base", "Marker"), names)
    }
}
