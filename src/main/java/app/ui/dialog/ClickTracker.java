/*
 * Logs a click under the tag click, naming the view by its resource entry name.
 */
package app.ui.dialog;

import android.view.View;

import app.util2.Logger;

/**
 * Logs each handled click of a view, by its id name.
 */
public class ClickTracker {
    private final View view;

    public ClickTracker(View view) {
        this.view = view;
    }

    public void track() {
        // NO_ID is checked first because getResourceEntryName throws NotFoundException for an id
        // with no resource.
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        Logger.info("click", name);
    }
}
