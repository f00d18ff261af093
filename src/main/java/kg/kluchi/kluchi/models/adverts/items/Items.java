/*
 * Empty Serializable class with no fields or methods of its own.
 */
package kg.kluchi.kluchi.models.adverts.items;

import java.io.Serializable;

public class Items implements Serializable {
}
