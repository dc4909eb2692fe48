/*
 * Describes an alert raised on an asset, with resource and asset ids, a timestamp, a description
 * and an AlertType, and turns that type into a localized label. The label code sits in the nested
 * DefaultImpls as a static method that takes the alert as its first argument. It reads the type
 * through the interface getter and looks up the text in the given Context's string resources.
 */
package com.jaldevik.jcblivelink.data.entities;

import android.content.Context;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.AlertType;

import java.time.Instant;

public interface Alert {

    String getResourceId();

    String getAssetId();

    Instant getTimestamp();

    String getDescriptionString();

    AlertType getType();

    /**
     * DefaultImpls.getFormattedType below builds such a label from getType() and the Context's
     * resources.
     */
    String getFormattedType(Context context);

    final class DefaultImpls {
        /**
         * Needs a Context because each label is a string resource, so the text follows the
         * Context's current locale.
         */
        public static String getFormattedType(Alert alert, Context context) {
            u3_2.I(
                    "context",
                    context
            );
            AlertType type = alert.getType();
            // Starts empty, so a null type, or a type with no case below, gives an empty string
            // rather than null. ANY is the only AlertType constant without a case, so an ANY alert
            // also gets "".
            String str = "";
            if (type != null) {
                // Each case resolves exactly one resource. For example, a SAFETY_ALERT alert
                // returns the text of R.string.action_type_safety_alerts, and ALL returns
                // R.string.action_type_all. A new AlertType constant needs its own case here, or
                // it falls through to "".
                switch (type) {
                    case ALL:
                        str = context.getString(R.string.action_type_all);
                        u3_2.H(
                                "context.getString(R.string.action_type_all)",
                                str
                        );
                        break;
                    case SERVICE:
                        str = context.getString(R.string.action_type_services);
                        u3_2.H(
                                "context.getString(R.string.action_type_services)",
                                str
                        );
                        break;
                    case FAILED_CHECK:
                        str = context.getString(R.string.action_type_failed_checks);
                        u3_2.H(
                                "context.getString(R.stri…ction_type_failed_checks)",
                                str
                        );
                        break;
                    case SAFETY_ALERT:
                        str = context.getString(R.string.action_type_safety_alerts);
                        u3_2.H(
                                "context.getString(R.stri…ction_type_safety_alerts)",
                                str
                        );
                        break;
                    case HEALTH_ALERT:
                        str = context.getString(R.string.action_type_health_alerts);
                        u3_2.H(
                                "context.getString(R.stri…ction_type_health_alerts)",
                                str
                        );
                        break;
                    case OPERATOR_ALERT:
                        str = context.getString(R.string.action_type_operator_alerts);
                        u3_2.H(
                                "context.getString(R.stri…ion_type_operator_alerts)",
                                str
                        );
                        break;
                    case OPERATIONAL_ALERT:
                        str = context.getString(R.string.action_type_operational_alerts);
                        u3_2.H(
                                "context.getString(R.stri…_type_operational_alerts)",
                                str
                        );
                        break;
                    case UTILISATION_ALERT:
                        str = context.getString(R.string.action_type_utilisation_alerts);
                        u3_2.H(
                                "context.getString(R.stri…_type_utilisation_alerts)",
                                str
                        );
                        break;
                    case SECURITY_ALERT:
                        str = context.getString(R.string.action_type_security_alerts);
                        u3_2.H(
                                "context.getString(R.stri…ion_type_security_alerts)",
                                str
                        );
                        break;
                }
            }
            return str;
        }
    }
}
