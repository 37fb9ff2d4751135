/*
 * The name and state of one step, with constants for the current and pending states.
 */
package com.zaltedex.tuition.ui.widget.stepview;

/**
 * One step of a HorizontalStepView: its name and state (1 done, 0 current, -1 to come).
 */
public class StepBean {
    /**
     * Done steps have no constant; HorizontalStepView paints every value other than these two as
     * done.
     */
    public static final int STEP_CURRENT = 0;
    public static final int STEP_UNDO = -1;

    public String name;
    public int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public void setName(String name) {
        this.name = name;
    }
}
