package app.iptv;

public final class HasResultCheck extends hb.i_2 implements gb.a_2 {
    public final hb.n_2<String> result;

    public HasResultCheck(hb.n_2<String> result) {
        super(0);
        this.result = result;
    }

    @Override
    public Object invoke() {
        return result.e != null;
    }
}
