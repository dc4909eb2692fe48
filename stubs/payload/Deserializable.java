// Stand-in for the old Okta web sign-in package's claims provider interface (not served).
package payload;

import kotlinx.serialization.DeserializationStrategy;

/** Something whose claims can be read into a type. */
public interface Deserializable {
    Object deserialize(DeserializationStrategy deserializationStrategy);
}
