/* Stand-in for the PlaceHolderView library (not served here): written from this app's calls. */
package placeholderview.listeners;

public interface ItemRemovedListener {
    /** A card left the stack; count is the number of cards still in it. */
    void onItemRemoved(int count);
}
