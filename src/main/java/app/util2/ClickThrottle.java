/*
 * Rejects repeat taps by time: both checks share the one static lastClickTime, so a call to either
 * one can make the other return true.
 */
package app.util2;

public class ClickThrottle {

    public static long lastClickTime;

    public static boolean isDoubleClick() {
        long time      = System.currentTimeMillis();
		long timeDiff  = time - lastClickTime;

        // Only an accepted click moves lastClickTime; a second call 300 ms later returns true and
        // leaves the stamp unchanged.
        if (0 < timeDiff && timeDiff < 500) {
            return true;
        }

        lastClickTime = time;

        return false;
	}


    public static boolean isRapidClick() {
        long time      = System.currentTimeMillis();
		long timeDiff  = time - lastClickTime;

        if (0 < timeDiff && timeDiff < 700) {
            return true;
        }

        lastClickTime = time;

        return false;
	}


}
