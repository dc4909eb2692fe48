/*
 * Immutable holder for a single ClientOwner reference.
 */
package common.lifecycle;

public final class ClientHolder {
    public final ClientOwner client;

    public ClientHolder(ClientOwner client) {
        this.client = client;
    }
}
