/*
 * Immutable AuthStateMachine state that carries a list of loaded assets and whether another page
 * can be fetched, with value-style toString, hashCode and equals.
 */
package unnamed;

import com.ibm.icu.impl.u3_2;

import java.util.List;

public final class Ready implements AuthStateMachine {
    public final List assets;
    public final boolean hasNextPage;

    public Ready(List assets, boolean hasNextPage) {
        this.assets = assets;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public final String toString() {
        return "Ready(assets=" + this.assets + ", hasNextPage=" + this.hasNextPage + ")";
    }

    @Override
    public final int hashCode() {
        // Takes 31 times the assets hash plus 1 or 0 for hasNextPage, so an assets hash of 5 with
        // a next page gives 156.
        int hash = 0;
        hash = hash * 31 + this.assets.hashCode();
        int hasNextPageInt = this.hasNextPage ? 1 : 0;
        hash = hash * 31 + hasNextPageInt;
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the result is true only for another Ready whose
        // assets pass u3_2.z and whose hasNextPage matches.
        boolean result = true;
        if (this != other) {
            if (other instanceof Ready) {
                if (u3_2.z(this.assets, ((Ready) other).assets)) {
                    if (this.hasNextPage == ((Ready) other).hasNextPage) {
                        return result;
                    }
                }
            }

            result = false;
        }

        return result;
    }
}
