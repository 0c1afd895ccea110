// Stand-in for the BidMachine/Appodeal (explorestack protobuf) SDK's Ad (ad SDK; test/build only, never shipped).
package com.explorestack.protobuf.adcom;

public class Ad {
    public static class Display {
        private final String adm;

        public Display(String adm) {
            this.adm = adm;
        }

        public String getAdm() {
            return adm;
        }
    }
}
