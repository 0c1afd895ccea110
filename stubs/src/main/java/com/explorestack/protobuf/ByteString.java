// Stand-in for the BidMachine/Appodeal (explorestack protobuf) SDK's ByteString (ad SDK; test/build only, never shipped).
package com.explorestack.protobuf;

import java.nio.charset.StandardCharsets;

public class ByteString {
    private final byte[] bytes;

    /**
     * Keeps the passed array itself, while protobuf's ByteString has no public constructor and
     * copies in copyFrom.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
