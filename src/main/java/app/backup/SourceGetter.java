package app.backup;

import app.http.SettingsReader;

import functions.Function0;

import lambdas.LambdaBase;

public final class SourceGetter extends LambdaBase implements Function0 {
    public final SettingsReader source;

    public SourceGetter(SettingsReader source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.getValue();
    }

}
