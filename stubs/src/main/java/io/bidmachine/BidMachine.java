// Stand-in for the BidMachine SDK's BidMachine (ad SDK; test/build only, never shipped).
package io.bidmachine;

public class BidMachine {
}
