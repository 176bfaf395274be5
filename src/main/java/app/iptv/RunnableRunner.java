package app.iptv;

public final class RunnableRunner extends hb.i_2 implements gb.l_2 {
    public static final RunnableRunner INSTANCE = new RunnableRunner();

    @Override
    public Object invoke(Object o) {
        Runnable runnable = (Runnable) o;
        ua.a_2.a(-5947145678151906872L);
        runnable.run();
        return wa.h_2.a;
    }

    public RunnableRunner() {
        super(1);
    }
}
