/*
 * Fold step that compares an emission's CoroutineContext with the collector's collectContext one
 * element at a time. The running count rises by one for each matching element, and a mismatch
 * returns Integer.MIN_VALUE, so the final count reaches the number of elements only when every
 * element matched. The Job element gets its own check: if the emitting job is neither the
 * collecting job nor a scope coroutine nested under it, IllegalStateException is thrown at once.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowInvariantCheck extends Lambda implements Function2 {
    public final SafeCollector<?> collector;

    public FlowInvariantCheck(SafeCollector<?> collector) {
        super(2);
        this.collector = collector;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object count, Object elementObject) {
        int result = ((Number)count).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element)elementObject;
        CoroutineContext.Key<?> key = element.getKey();
        CoroutineContext.Element collectElement = this.collector.collectContext.get(key);
        // For the Job key identity is not required, because the emitting job may be a scope
        // coroutine nested under collectJob.
        if(key == Job.Key) {
            Job collectJob = (Job)collectElement;
            Job emissionJob = (Job)element;
            // Climb through scope coroutines until the collecting job or a non-scope job is reached
            while(true) {
                // Example: a scope coroutine whose parent handle leads to collectJob ends the loop
                // at collectJob and passes. A plain child job stops the loop at itself, differs
                // from collectJob and throws.
                if(emissionJob == null) {
                    emissionJob = null;
                    break;
                }
                if(emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                    break;
                }
                ChildHandle parentHandle = ((ScopeCoroutine<?>)emissionJob).getParentHandle$kotlinx_coroutines_core();
                if(parentHandle == null) {
                    emissionJob = null;
                }
                else {
                    emissionJob = parentHandle.getParent();
                }
            }
            if(emissionJob != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use \'channelFlow\' builder instead of \'flow\'").toString());
            }
            // With no Job in the collect context, the climb must also end at null, and the count
            // is left unchanged.
            if(collectJob != null) {
                result++;
            }
        }
        else if(element != collectElement) {
            // Later increments keep the sum deeply negative; for example, 0 becomes 1, then
            // MIN_VALUE, then MIN_VALUE + 1 over three elements.
            result = Integer.MIN_VALUE;
        }
        else {
            result++;
        }
        return result;
    }
}

// namespace: flow.internal
