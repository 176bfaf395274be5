// Stand-in for Google Cast's CastOptions (scrambled package i7): the receiver application and flags.
package i7;

public class CastOptions {
    public final String receiverApplicationId;
    public final boolean flag;

    CastOptions(String receiverApplicationId, boolean flag) {
        this.receiverApplicationId = receiverApplicationId;
        this.flag = flag;
    }

    public static final class Builder {
        /** Receiver application id. */
        public String a;
        public boolean c;

        /** Builds the options. */
        public CastOptions a() {
            return new CastOptions(a, c);
        }
    }
}
