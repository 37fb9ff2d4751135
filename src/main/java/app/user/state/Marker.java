/*
 * Empty type with only a no-arg constructor; it carries no state.
 */
package app.user.state;

public class Marker {
    public Marker() {
    }
}
