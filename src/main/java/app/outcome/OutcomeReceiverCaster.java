/*
 * Casts any object to a raw OutcomeReceiver; null passes through, and a non-receiver throws
 * ClassCastException.
 */
package app.outcome;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverCaster {

    public static OutcomeReceiver toOutcomeReceiver(Object o) {
        return (OutcomeReceiver) o;
    }
}
