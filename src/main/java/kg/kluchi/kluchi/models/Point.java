/*
 * An immutable latitude and longitude pair. The no-argument constructor leaves both at 0.0 for
 * JSON parsing to fill.
 */
package kg.kluchi.kluchi.models;

/**
 * Advert location; JSON {"lat": .., "lng": ..}.
 */
public class Point {

    private double lat;
    private double lng;

    public Point() {
    }

    public Point(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
