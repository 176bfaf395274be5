package app.ui;

import app.functions.Function1;

import app.lambda.LambdaBase;

public final class BooleanLambda extends LambdaBase implements Function1 {
    public final boolean _boolean;

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        // The same fixed value comes back for every argument, which is ignored.
        return _boolean;
    }

    public BooleanLambda(boolean value) {
        super(1);
        this._boolean = value;
    }
}
