/*
 * Holds a single boolean; the no-arg constructor leaves it false.
 */
package app.user.state;

public class Flag {
    public boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Flag() {
    }
}
