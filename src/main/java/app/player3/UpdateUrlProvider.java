package app.player3;

import functions.Function0;

import runtime.LambdaBase;

/**
 * Gives UpdateChecker a fixed manifest address. It takes no input and never varies.
 */
final class UpdateUrlProvider extends LambdaBase implements Function0<String> {

    public static final UpdateUrlProvider instance = new UpdateUrlProvider();

    public UpdateUrlProvider() {
        super(0);
    }

    @Override
    public String invoke() {
        return "https://files.example/update.json?dl=1";
    }
}
