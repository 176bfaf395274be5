package app.backup;

import app.http.SettingsWriter;

import core.Unit;

import functions.Function1;

import lambdas.LambdaBase;

public final class StringCallback extends LambdaBase implements Function1 {
    public final SettingsWriter target;

    public StringCallback(SettingsWriter target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        this.target.write(str);
        return Unit.INSTANCE;
    }
}
