/*
 * Row value for one case image plus whether its delete control is shown. Equality and hashing
 * cover both fields, so a change to either field yields an item that is not equal to the old one.
 */
package app.caseimage;

import com.ibm.icu.impl.u3_2;

import app.media.state.UriSource;

public final class ImageItem extends StatusWithHint {
  public final UriSource caseImage;
  public final boolean isDeleteVisible;

  public ImageItem(UriSource caseImage, boolean isDeleteVisible) {
    super();
    u3_2.I("caseImage", caseImage);
    this.caseImage = caseImage;
    this.isDeleteVisible = isDeleteVisible;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof ImageItem)) {
      return false;
    }

    ImageItem other = (ImageItem) o;

    if (!u3_2.z(caseImage, other.caseImage)) {
      return false;
    }

    if (isDeleteVisible != other.isDeleteVisible) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier mix: image hash times 31, plus 1 or 0 for the flag.
    int result = caseImage.hashCode() * 31;
    result = result + (isDeleteVisible ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ImageItem(caseImage=" + caseImage + ", isDeleteVisible=" + isDeleteVisible + ")";
  }
}
