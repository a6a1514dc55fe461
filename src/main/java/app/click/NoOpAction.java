package app.click;

// An action that does nothing
public final class NoOpAction extends z2.j_2 implements y2.a_2 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return n2.i_2.a;
    }
}
