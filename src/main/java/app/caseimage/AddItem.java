/*
 * Marks the slot for the add control in the case image list; two instances are equal exactly when
 * their isFullWidth flags match.
 */
package app.caseimage;

public final class AddItem extends StatusWithHint {
  /**
   * CaseImageAdapter.buildItems sets this to true only when it builds the list from no images.
   */
  public final boolean isFullWidth;

  public AddItem(boolean isFullWidth) {
    this.isFullWidth = isFullWidth;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof AddItem)) {
      return false;
    }

    AddItem other = (AddItem) o;

    if (isFullWidth != other.isFullWidth) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Returns 1 or 0, so equal instances always share a hash, as equals requires.
    return isFullWidth ? 1 : 0;
  }

  @Override
  public final String toString() {
    return "AddItem(isFullWidth=" + isFullWidth + ")";
  }
}
