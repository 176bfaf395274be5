// Stand-in for AppCenter's core (scrambled t9.j_2): remembers that it was configured with a secret and starts nothing remote.
package t9;

import android.app.Application;

public class j_2 {
    private static j_2 instance;
    /** The app secret. */
    public String c;
    /** The transmission target token. */
    public String d;
    /** Whether it was configured from the application. */
    public boolean e;

    public static synchronized j_2 c() {
        if (instance == null) {
            instance = new j_2();
        }
        return instance;
    }

    /** Configures with the application and secret and starts the given services; nothing is sent. */
    public synchronized void a(Application application, String secret, boolean fromApplication, Class[] services) {
        this.e = fromApplication;
        this.c = secret;
    }
}
