/*
 * Immutable value pairing any object with a long timestamp, with value-based equality and hashing.
 */
package app.content;

import com.ibm.icu.impl.u3_2;

public final class Timestamped {
    public final Object value;
    public final long timestamp;


    /**
     * Takes the timestamp first and the value second, the reverse of the field order.
     */
    public Timestamped(long timestamp, Object value) {
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timestamped)) {
            return false;
        }
        if (!u3_2.z(this.value, ((Timestamped) other).value)) {
            return false;
        }
        if (this.timestamp != ((Timestamped) other).timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        int i = 0;
        if (obj != null) {
            i = obj.hashCode();
        }
        // A null value counts as hash 0 before the multiply.
        int hash = i * 31;
        long ts = this.timestamp;
        // Folds the long's high half into the low half: a null value with timestamp 1 hashes to 0
        // * 31 + 1 = 1.
        return (hash + (int) (ts ^ (ts >>> 32)));
    }

    @Override
    public String toString() {
        return "Timestamped(value=" + this.value + ", timestamp=" + this.timestamp + ")";
    }
}
