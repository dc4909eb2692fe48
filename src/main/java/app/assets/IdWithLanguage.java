/*
 * Immutable pair of an id string and a language string, used as the row type for the non-zero mode
 * of FuelTypeQueryCallable, with equality, hashing and text form over both fields.
 */
package app.assets;

import com.ibm.icu.impl.u3_2;

public final class IdWithLanguage {
   public final String idValue;
   public final String languageValue;

   public IdWithLanguage(String id, String language) {
      u3_2.I("id", id);
      u3_2.I("language", language);
      this.idValue = id;
      this.languageValue = language;
   }

   @Override
   public final String toString() {
      return l0.j1_2.y(new StringBuilder("IdWithLanguage(id=").append(this.idValue).append(", language="), this.languageValue, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdWithLanguage)) {
         return false;
      } else {
         IdWithLanguage that = (IdWithLanguage)other;
         if (!u3_2.z(this.idValue, that.idValue)) {
            return false;
         } else if (!u3_2.z(this.languageValue, that.languageValue)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields as 31 * id.hashCode() + language.hashCode(); for id "a" (97) and
      // language "b" (98) that gives 97 * 31 + 98 = 3105.
      int hash = this.idValue.hashCode();
      int scaled = hash * 31;
      String language = this.languageValue;
      hash = scaled + language.hashCode();
      return hash;
   }
}
