/*
 * Holds one input's state: fixed min and max bounds, plus a current value, a validity flag and a
 * message kept as LiveData in a SavedStateHandle.
 */
package app.media.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;

public final class CaseActionState {
   public final int minValue;
   public final int maxValue;
   public final MutableLiveData currentValue;
   public final MutableLiveData isValid;
   public final MutableLiveData validationMessage;

   public CaseActionState(int minValue, int maxValue, SavedStateHandle savedStateHandle, String keyPrefix) {
      u3_2.I("savedStateHandle", savedStateHandle);
      this.minValue = minValue;
      this.maxValue = maxValue;
      // Each key is the prefix, a space and the field name, so prefix "qty" gives "qty
      // currentValue". Two instances with the same prefix share entries.
      this.currentValue = savedStateHandle.getLiveData(keyPrefix.concat(" currentValue"));
      this.isValid = savedStateHandle.getLiveData(keyPrefix.concat(" isValid"));
      this.validationMessage = savedStateHandle.getLiveData(keyPrefix.concat(" validationMessage"));
      // Only currentValue survives recreation, because validity and message are reset to true and
      // empty on every construction.
      this.isValid.setValue(Boolean.TRUE);
      this.validationMessage.setValue("");
   }

   /** The field's text, as the view models read it. */
   public final MutableLiveData<String> getText() {
      return (MutableLiveData<String>) this.currentValue;
   }
}
