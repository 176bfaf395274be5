// Stand-in for the cast session object whose pending store request app.sync.EntryStore completes
// or fails (notifier). The app's own code never makes one.
package app.session;

public final class SessionHolder {
    public static final class Future {
        public Exception failure;

        public void fail(Exception e) {
            this.failure = e;
        }
    }

    public static final class Notifier {
        public final Future future = new Future();
        public boolean completed;
        public Object result;

        public void complete(Object result) {
            this.result = result;
            this.completed = true;
        }
    }

    public final Notifier notifier = new Notifier();
}
