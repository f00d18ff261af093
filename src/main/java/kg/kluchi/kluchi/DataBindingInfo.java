/*
 * Declares an empty class that holds no fields and no methods.
 */
package kg.kluchi.kluchi;

public class DataBindingInfo {
}
