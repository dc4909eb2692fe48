/*
 * Carries the one navigation argument of the notification menu bottom sheet, a Notification, and
 * rebuilds it from a Bundle. fromBundle checks three things in order: that the argument is
 * present, that Notification can be stored in a Bundle as Parcelable or Serializable, and that the
 * stored value is not null. Each failed check throws its own exception. Equality and hashing
 * depend on the notification alone.
 */
package app.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.jaldevik.jcblivelink.data.entities.Notification;
import app.injection.ErrorLogger;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class NotificationMenuBottomSheetDialogFragmentArgs implements NavArgs {
   public final Notification notification;

   public NotificationMenuBottomSheetDialogFragmentArgs(Notification notification) { 
      this.notification = notification;
   }

   public static final NotificationMenuBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
      Notification notification;
      // The read goes ahead only when ErrorLogger.containsArgument returns true for the
      // "notification" key; otherwise the missing-argument exception at the end is thrown.
      if (ErrorLogger.containsArgument("bundle", bundle, NotificationMenuBottomSheetDialogFragmentArgs.class, "notification")) {
         // This check tests the class, not the stored value, so if Notification implements neither
         // interface it fails the same way for every bundle.
         if (!Parcelable.class.isAssignableFrom(Notification.class) && !Serializable.class.isAssignableFrom(Notification.class)) {
            StringBuilder message = new StringBuilder();
            message.append(Notification.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         } else {
            // A key that is present but mapped to null passes the presence check and is caught by
            // the null check that follows, not by the missing-argument branch.
            notification = (Notification)bundle.get("notification");
            if (notification == null) {
               throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
            } else {
               return new NotificationMenuBottomSheetDialogFragmentArgs(notification);
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NotificationMenuBottomSheetDialogFragmentArgs)) {
         return false;
      } else {
         NotificationMenuBottomSheetDialogFragmentArgs other = (NotificationMenuBottomSheetDialogFragmentArgs)o;
         return Intrinsics.areEqual(this.notification, other.notification);
      }
   }

   @Override
   public final int hashCode() {
      return this.notification.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NotificationMenuBottomSheetDialogFragmentArgs(notification=");
      builder.append(this.notification);
      builder.append(")");
      return builder.toString();
   }
}
