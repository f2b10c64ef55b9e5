/*
 * Holds a 128-bit identifier as two 64-bit halves, with value equality on both halves and an
 * ordering that treats each half as unsigned, most significant first. Text form is built into a
 * 36-byte buffer by ByteUtils.writeHex, with dashes at offsets 8, 13, 18 and 23, and converted by
 * MapState.bytesToString.
 */
package app.security

import text.MapState
import app.ads.ByteUtils
import java.io.Serializable

public class Uuid(
  public val mostSignificantBits: Long,
  public val leastSignificantBits: Long,
) : Comparable<Uuid>, Serializable {
  // Both halves are compared as unsigned values
  override operator fun compareTo(other: Uuid): Int {
    val mostBits = this.mostSignificantBits
    val otherMostBits = other.mostSignificantBits
    if (mostBits != otherMostBits) {
      // Flipping the sign bit with xor MIN_VALUE makes signed comparison give unsigned order: -1L
      // becomes Long.MAX_VALUE and 1L becomes MIN_VALUE + 1, so -1L sorts above 1L.
      return java.lang.Long.compare(mostBits xor java.lang.Long.MIN_VALUE, otherMostBits xor java.lang.Long.MIN_VALUE)
    } else {
      val leastBits = this.leastSignificantBits
      val otherLeastBits = other.leastSignificantBits
      // Only reached when the most significant halves are equal, so the least significant half
      // breaks the tie.
      return java.lang.Long.compare(leastBits xor java.lang.Long.MIN_VALUE, otherLeastBits xor java.lang.Long.MIN_VALUE)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is Uuid) {
      return false
    } else {
      return this.mostSignificantBits == other.mostSignificantBits && this.leastSignificantBits == other.leastSignificantBits
    }
  }

  public override fun hashCode(): Int {
    // Equal values give equal hashes because both fields feed the xor.
    return (this.mostSignificantBits xor this.leastSignificantBits).hashCode()
  }

  // 36 characters: hex groups of 8-4-4-4-12 digits separated by dashes
  public override fun toString(): String {
    val bytes = ByteArray(36)
    ByteUtils.writeHex(mostSignificantBits, bytes, 0, 0, 4)
    bytes[8] = '-'.code.toByte()
    ByteUtils.writeHex(mostSignificantBits, bytes, 9, 4, 6)
    bytes[13] = '-'.code.toByte()
    ByteUtils.writeHex(mostSignificantBits, bytes, 14, 6, 8)
    bytes[18] = '-'.code.toByte()
    ByteUtils.writeHex(leastSignificantBits, bytes, 19, 0, 2)
    bytes[23] = '-'.code.toByte()
    ByteUtils.writeHex(leastSignificantBits, bytes, 24, 2, 8)
    return MapState.bytesToString(bytes)
  }

  public companion object {
    public val NIL: Uuid = Uuid(0L, 0L)
  }
}
