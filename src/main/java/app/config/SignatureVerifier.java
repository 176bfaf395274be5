package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reply handler of the trial request: the reply must carry the server's signature over the device
 * id. No key to check such a signature is held here, so no reply passes: each one, and the
 * refusal (null), runs onFailure.
 */
public final class SignatureVerifier extends Lambda implements Function1 {
    public final String deviceId;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;

    public SignatureVerifier(String deviceId, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        super(1);
        this.deviceId = deviceId;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke(Object reply) {
        this.onFailure.invoke();
        return Unit.INSTANCE;
    }
}
