// Stand-in for the BidMachine SDK's RequestExtension (ad SDK; test/build only, never shipped).
package io.bidmachine.protobuf;

public class RequestExtension {
    private final String sellerId;

    public RequestExtension(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerId() {
        return sellerId;
    }
}
