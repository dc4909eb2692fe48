/*
 * Converts an OperatorCheckDto into an OperatorCheck, turning the DTO's status string into an
 * OperatorCheckStatus by matching it against each constant's system value.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.OperatorCheckDto;
import com.jaldevik.jcblivelink.data.enums.OperatorCheckStatus;

public abstract class OperatorCheckKt {
   /**
    * Scans OperatorCheckStatus.values() in declaration order and returns the first constant whose
    * getSystemValue() passes u3_2.z against the input; a string that matches no constant yields
    * null, which becomes the check's status.
    */
   private static final OperatorCheckStatus statusFromSystemValue(String systemValue) {
      OperatorCheckStatus match = null;
      OperatorCheckStatus[] statuses = OperatorCheckStatus.values();
      int length = statuses.length;

      for(int i = 0; i < length; ++i) {
         OperatorCheckStatus it = statuses[i];
         if (u3_2.z(it.getSystemValue(), systemValue)) {
            match = it;
            break;
         }
      }

      return match;
   }

   public static final OperatorCheck toAppModel(OperatorCheckDto dto) {
      u3_2.I("<this>", dto);
      // A DTO without an id yields null instead of an OperatorCheck, so callers must handle a null
      // result.
      return dto.getId() != null ? new OperatorCheck(dto.getId(), dto.getAssetId(), dto.getCompleted(), dto.getCreatedBy(), dto.getCreatorName(), statusFromSystemValue(dto.getStatus())) : null;
   }
}
