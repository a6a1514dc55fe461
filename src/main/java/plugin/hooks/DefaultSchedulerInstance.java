package plugin.hooks;

/**
 * Built eagerly when the class loads; callers share this one instance.
 */
public final class DefaultSchedulerInstance extends k4.l_2 {
    public static final DefaultSchedulerInstance instance = new DefaultSchedulerInstance();
}
