/*
 * Holds the message, errors and data strings read from an API error body; unset fields stay null.
 */
package kg.kluchi.kluchi.services;

/**
 * Api error format
 * <p>
 */


public class APIError {

    private String message;

    private String errors;

    private String data;

    public String message() {
        return message;
    }

    public String errors() {
        return errors;
    }

    public String data() {
        return data;
    }
}
