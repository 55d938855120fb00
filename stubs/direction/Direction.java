// Stands in for the photo viewer library's swipe direction helper (the library is not served): whether a swipe angle lies in a sector.
package direction;

public final class Direction {
    private Direction() {
    }

    /** True when angle (degrees, 0 to 360) lies in [init, end). */
    public static boolean inRange(double angle, float init, float end) {
        return angle >= init && angle < end;
    }
}
