/*
 * Declares a public class with no fields or methods.
 */
package kg.kluchi.kluchi.services;

public class ApiRoutes {
}
