package app.actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

/**
 * The digest that AppSignatures applies to each signing certificate: the same hidden algorithm
 * name as app.template.SignatureChecker uses for its certificate digest.
 */
public final class SignatureHashing {
    public static final Lazy<String> digestAlgorithm = LazyKt.lazy(new AlgorithmName());

    private SignatureHashing() {
    }

    /** Reads the algorithm name on first use. */
    public static final class AlgorithmName extends Lambda implements Function0 {
        public AlgorithmName() {
            super(0);
        }

        @Override
        public Object invoke() {
            return StringDecoder.decode(-5947171761488295480L);
        }
    }
}
