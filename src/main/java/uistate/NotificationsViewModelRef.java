package uistate;

/** What the Notifications screen's callbacks hold of its view model (cast back where needed). */
public interface NotificationsViewModelRef {
}
