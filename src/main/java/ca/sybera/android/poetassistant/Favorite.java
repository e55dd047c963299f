/*
 * Immutable holder for the one word stored as a favorite.
 */
package ca.sybera.android.poetassistant;

public final class Favorite {
    public final String mWord;

    public Favorite(String word) {
        mWord = word;
    }
}
