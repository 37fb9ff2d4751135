/*
 * Mutable boolean holder; unlike Flag, it requires an initial value and offers a setter.
 */
package app.user.state;

public class ToggleFlag {
    public boolean enabled;

    public ToggleFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
