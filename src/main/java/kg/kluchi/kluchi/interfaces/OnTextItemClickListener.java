/*
 * Click callback typed to ITextItem, so the handler receives the concrete item type.
 */
package kg.kluchi.kluchi.interfaces;

public interface OnTextItemClickListener<T extends ITextItem> {
    void onTextItemClick(T item);
}
