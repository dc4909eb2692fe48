package app.media.state;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.u1_2;

import com.ibm.icu.impl.u3_2;

/**
 * Holds bounds and three saved-state entries named from a key prefix.
 */
public final class CaseActionState {
   public final int minValue;
   public final int maxValue;
   public final a1_2 currentValue;
   public final a1_2 isValid;
   public final a1_2 validationMessage;

   public CaseActionState(int minValue, int maxValue, u1_2 savedStateHandle, String keyPrefix) {
      u3_2.I("savedStateHandle", savedStateHandle);
      this.minValue = minValue;
      this.maxValue = maxValue;
      // Each key is the prefix, a space, then the name. For example, "age" gives "age
      // currentValue". A null prefix throws NullPointerException.
      this.currentValue = savedStateHandle.d(keyPrefix.concat(" currentValue"));
      this.isValid = savedStateHandle.d(keyPrefix.concat(" isValid"));
      this.validationMessage = savedStateHandle.d(keyPrefix.concat(" validationMessage"));
      this.isValid.j(Boolean.TRUE);
      this.validationMessage.j("");
   }
}
