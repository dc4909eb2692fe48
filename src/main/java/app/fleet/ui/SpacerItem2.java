/*
 * List entry known only by its id, which is used for getId, equality and hashing alike.
 */
package app.fleet.ui;

import app.ui.ComposeUtilsKt;
import com.ibm.icu.impl.u3_2;

public final class SpacerItem2 implements ListEntry2 {
  public final String id;
  
  public SpacerItem2(String id) {
    this.id = id;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true; 
    if (!(o instanceof SpacerItem2))
      return false; 
    SpacerItem2 other = (SpacerItem2)o;
    return u3_2.z(this.id, other.id);
  }
  
  @Override
  public final String getId() {
    return this.id;
  }
  
  @Override
  public final int hashCode() {
    // Unlike equals, which goes through u3_2.z, this dereferences id directly, so a null id throws
    // NullPointerException here.
    return this.id.hashCode();
  }
  
  @Override
  public final String toString() {
    return ComposeUtilsKt.appendStrings(new StringBuilder("Spacer(id="), this.id, ")");
  }
}
