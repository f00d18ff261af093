/*
 * An abstract base with two integer codes, TYPE_ADD (0) and TYPE_LIST (1), and an abstract
 * getType.
 */
package kg.kluchi.kluchi.models.abstructs;

public abstract class ImageList {

    public static final int TYPE_ADD = 0;
    public static final int TYPE_LIST = 1;

    abstract public int getType();
}
