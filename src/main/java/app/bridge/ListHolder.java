/*
 * Starts with one empty inner list at index 0 and currentIndex 0, so buckets.get(currentIndex) is
 * valid right after construction.
 */
package app.bridge;

import java.util.ArrayList;

public final class ListHolder {

    public final ArrayList buckets;
    public int currentIndex;

    public ListHolder() {
        this.buckets = new ArrayList();
        this.buckets.add(0, new ArrayList());
        this.currentIndex = 0;
    }

}
