package plugin.hooks;

/**
 * Built eagerly when the class loads; callers share this one instance.
 */
public final class DefaultObservableInstance extends k4.p_2 {
    public static final DefaultObservableInstance instance = new DefaultObservableInstance();
}
