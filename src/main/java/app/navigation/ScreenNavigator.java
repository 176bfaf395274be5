package app.navigation;

/**
 * Episode's constructor hands each episode made from a guide programme to register. The given
 * code neither says what was kept nor reads anything back, so nothing is kept.
 */
public final class ScreenNavigator {
    private ScreenNavigator() {
    }

    public static void register(Object episode) {
    }
}
