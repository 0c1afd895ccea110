/*
 * Ordered levels, each carrying an int from -1 for NOT_SET up to 6 for LEVEL_SIX.
 */
package app.bridge;

// The state levels DataCollectionHandler keeps.
public enum StatusLevel {
    NOT_SET(-1), LEVEL_ZERO(0), LEVEL_ONE(1), LEVEL_TWO(2), LEVEL_THREE(3), LEVEL_FOUR(4), LEVEL_FIVE(5), LEVEL_SIX(6);

    public final int value;

    StatusLevel(int value) {
        this.value = value;
    }
}
