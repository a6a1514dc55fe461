/*
 * Supplies one shared Subscription that always reports itself unsubscribed and whose unsubscribe
 * does nothing, for places that need a subscription with nothing to release.
 */
package subscriptions;

import rx.Subscription;

public final class Subscriptions {
    public static final class EmptySubscription implements Subscription {
        @Override  // rx.Subscription
        public final boolean isUnsubscribed() {
            return true;
        }

        @Override  // rx.Subscription
        public final void unsubscribe() {
        }
    }

    public static final EmptySubscription EMPTY;

    static {
        EMPTY = new EmptySubscription();
    }
}

// namespace: subscriptions
