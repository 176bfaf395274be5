package app.player3;

import app.settings.ProviderContext;

import functions.Function1;

import runtime.LambdaBase;

import wl.beast.reloaded.R;

final class AboutTitleProvider extends LambdaBase implements Function1<ProviderContext, String> {

    public static final AboutTitleProvider instance = new AboutTitleProvider();

    public AboutTitleProvider() {
        super(1);
    }

    /**
     * Produces the about text, then " v ", then the value from getServerUrl(). That value is read
     * on every call and never cached.
     */
    @Override
    public String invoke(ProviderContext context) {
        OttApplication app = OttApplication.getInstance();
        String title = app.getString(R.string.about_app);
        String version = OttApplication.getInstance().getServerUrl();
        return title + " v " + version;
    }
}
