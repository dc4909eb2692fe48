/*
 * Common base of every row type; getId gives the key the diff callback matches rows by.
 */
package app.notifications;

public abstract class NotificationListItem {
   public abstract String getId();
}
