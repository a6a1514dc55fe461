package app.dialog;

/**
 * A zero-argument action whose invoke only returns n2.i_2.a.
 */
public final class NoOpAction extends z2.j_2 implements y2.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return n2.i_2.a;
    }
}
