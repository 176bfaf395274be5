// Stand-in for ExoPlayer's default HTTP data source (scrambled b7.r_2): how HTTP requests are made (user agent, headers, redirects).
package b7;

public final class r_2 {

    private r_2() {
    }

    /** Factory. */
    public static final class b_2 {
        /** Default request headers. */
        public final u_2.f_2 a = new u_2.f_2();
        /** User agent; null for the system's. */
        public String b;
        public int connectTimeoutMs = 8000;
        public int readTimeoutMs = 8000;
        /** Whether redirects between http and https are followed. */
        public boolean e;
    }
}
