/*
 * Immutable header entry for a sectioned list. equals and hashCode cover title, cardIndex, both
 * flags and onClick, while getId and cardIndexText depend on cardIndex alone. Two headers with the
 * same cardIndex therefore share an id even when their titles differ.
 */
package app.fleet.ui;

import kotlin.jvm.functions.Function0;
import com.ibm.icu.impl.u3_2;

public final class SectionHeader implements ListEntry2 {
  public final String cardIndexText;
  
  public final Function0 onClick;
  
  public final int title;
  
  public final boolean isExpanded;
  
  public final boolean isSectionEmpty;
  
  public final int cardIndex;
  
  public SectionHeader(int title, int cardIndex, boolean isSectionEmpty, boolean isExpanded, Function0 onClick) {
    this.title = title;
    this.cardIndex = cardIndex;
    this.isSectionEmpty = isSectionEmpty;
    this.isExpanded = isExpanded;
    this.onClick = onClick;
    // Computed once here, so getId returns the same string object on every call. For example,
    // cardIndex 4 gives the id "4".
    this.cardIndexText = String.valueOf(cardIndex);
  }
  
  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true; 
    if (!(o instanceof SectionHeader))
      return false; 
    SectionHeader other = (SectionHeader)o;
    if (this.title != other.title)
      return false; 
    if (this.cardIndex != other.cardIndex)
      return false; 
    if (this.isSectionEmpty != other.isSectionEmpty)
      return false; 
    if (this.isExpanded != other.isExpanded)
      return false; 
    // onClick takes part in equality, so whether two headers are equal also depends on how u3_2.z
    // judges their callbacks.
    return u3_2.z(this.onClick, other.onClick);
  }
  
  @Override
  public final String getId() {
    return this.cardIndexText;
  }
  
  @Override
  public final int hashCode() {
    int titleHash = this.title;
    int cardIndexHash = this.cardIndex;
    int emptyHash = this.isSectionEmpty ? 1 : 0;
    int expandedHash = this.isExpanded ? 1 : 0;
    Function0 onClick = this.onClick;
    int onClickHash = (onClick == null) ? 0 : onClick.hashCode();
    // Example: title 2, cardIndex 1, not empty, expanded and a null onClick give
    // ((((2*31+1)*31+0)*31+1)*31+0) = 1876864. The int arithmetic wraps on overflow.
    return ((((titleHash * 31 + cardIndexHash) * 31 + emptyHash) * 31 + expandedHash) * 31 + onClickHash);
  }
  
  @Override
  public final String toString() {
    return "SectionHeader(title=" + this.title + ", cardIndex=" + this.cardIndex + ", isSectionEmpty=" + this.isSectionEmpty + ", isExpanded=" + this.isExpanded + ", onClick=" + this.onClick + ")";
  }
}
