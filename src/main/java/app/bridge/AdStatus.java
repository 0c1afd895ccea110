/*
 * Pairs each status constant with its int code, -1 through 7 in declaration order, so ordinal()
 * always equals value + 1.
 */
package app.bridge;

// The status codes AdBridgeHandler keeps.
public enum AdStatus {
    CODE_MINUS_ONE(-1), CODE_ZERO(0), CODE_ONE(1), CODE_TWO(2), CODE_THREE(3), CODE_FOUR(4), CODE_FIVE(5), CODE_SIX(6),
    CODE_SEVEN(7);

    public final int value;

    AdStatus(int value) {
        this.value = value;
    }
}
