// Stands in for Google Mobile Ads' AdRequest (e_2) and its Builder (a_2): the request handed to the ad stand-ins, which never fill it.
package w4;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
