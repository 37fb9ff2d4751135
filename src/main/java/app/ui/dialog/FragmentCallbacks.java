/*
 * A host calls onCustomEvent with a position, and a true result means the fragment took the event.
 */
package app.ui.dialog;

/**
 * Lets a host ask a fragment whether it handles a custom event (1 = first intercept point).
 */
public interface FragmentCallbacks {
    boolean onCustomEvent(int pos);
}
