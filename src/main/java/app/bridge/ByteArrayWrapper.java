/*
 * Wraps a byte array so it compares and hashes by content, which lets arrays serve as hash keys.
 * The array is held without copying, so changing it after insertion changes its hash.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayWrapper {
   public final byte[] bytes;

   public ByteArrayWrapper(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ByteArrayWrapper)) {
         return false;
      } else {
         ByteArrayWrapper wrapper = (ByteArrayWrapper)other;
         return Arrays.equals(this.bytes, wrapper.bytes);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public final String toString() {
      return StringFog.decrypt("", "") + Arrays.toString(this.bytes)
            + "}";
   }
}
