package com.jaldevik.jcblivelink.data.entities;

/**
 * A person on a case, with default name helpers in DefaultImpls.
 */
public interface CaseUserBase {
    final class DefaultImpls {

        /**
         * Builds up to two letters from the first characters of first and last name; a null or
         * empty part is skipped.
         */
        public static String getFullNameInitials(
            CaseUserBase caseUserBase
        ) {
            String str;
            String str2;

            if (caseUserBase.getFirstName() == null || caseUserBase.getFirstName().length() == 0) {
                str = "";
            } else {
                str = String.valueOf(
                        caseUserBase.getFirstName()
                                             .charAt(0)
                );
            }
            if (caseUserBase.getLastName() == null || caseUserBase.getLastName()
                                                                   .length() == 0) {
                str2 = "";
            } else {
                // Example: "Ann" and "Lee" give "AL"; null first name with "Lee" gives "L".
                str2 = String.valueOf(caseUserBase.getLastName()
                                                   .charAt(0));
            }
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(str2);
            return sb.toString();
        }

        /**
         * No null checks: a missing part is appended as the text "null", e.g. "Ann null".
         */
        public static String getFullName(CaseUserBase caseUserBase) {
            StringBuilder sb = new StringBuilder();
            sb.append(caseUserBase.getFirstName());
            sb.append(" ");
            sb.append(caseUserBase.getLastName());
            return sb.toString();
        }
    }

    String getFirstName();

    String getFullName();

    String getFullNameInitials();

    String getLastName();

    String getPictureMediaId();

    String getUserId();
}
