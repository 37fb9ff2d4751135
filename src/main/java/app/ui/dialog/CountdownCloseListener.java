/*
 * A one-method callback; implementers get onShow with no arguments.
 */
package app.ui.dialog;

/**
 * Told each time the advert dialog, which closes itself at the end of its countdown, is shown.
 */
public interface CountdownCloseListener {
    void onShow();
}
