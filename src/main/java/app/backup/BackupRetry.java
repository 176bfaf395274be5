package app.backup;

import android.app.Activity;

import core.Unit;

import functions.Function0;

import lambdas.LambdaBase;

public final class BackupRetry extends LambdaBase implements Function0 {
    public final BackupController owner;
    public final Activity activity;
    public final boolean force;
    public final boolean silent;

    public BackupRetry(BackupController owner, Activity activity, boolean force, boolean silent) {
        super(0);
        this.owner = owner;
        this.activity = activity;
        this.force = force;
        this.silent = silent;
    }

    @Override
    public final Object invoke() {
        this.owner.askAddPassword(this.activity, this.force, this.silent);
        return Unit.INSTANCE;
    }
}
