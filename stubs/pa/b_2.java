// Stand-in for AppCenter's user id holder (scrambled pa.b_2): keeps the user id locally.
package pa;

public class b_2 {
    private static b_2 instance;
    private String userId;

    public static synchronized b_2 b() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Whether the id is accepted for a transmission target: at most 256 characters. */
    public static boolean a(String userId) {
        return userId.length() <= 256;
    }

    public synchronized void d(String userId) {
        this.userId = userId;
    }
}
