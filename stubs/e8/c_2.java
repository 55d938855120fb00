// Stands in for the YouTube Android Player API's YouTubePlayer (c_2) with its Provider (d_2), PlayerStateChangeListener (c_3) and ErrorReason (a_2); the API needs the YouTube app's player service, which is not here.
package e8;

public interface c_2 {
    interface d_2 {
    }

    interface c_3 {
        void a();

        void b(a_2 reason);

        void c();

        void d();

        void e(String videoId);

        void f();
    }

    /**
     * Only UNKNOWN here, unlike the API's many reasons.
     */
    enum a_2 {
        UNKNOWN
    }
}
