/*
 * Contract for text list entries: an int id and a display name.
 */
package kg.kluchi.kluchi.interfaces;

public interface ITextItem {
    int getTextItemId();
    String getTextItemName();
}
