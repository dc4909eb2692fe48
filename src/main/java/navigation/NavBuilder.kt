package navigation

/**
 * Builds the app's navigation menus (the bottom navigation and the "more" list) from the signed-in
 * user's permissions; pd.NavigationMenuBuilder is the implementation.
 */
interface NavBuilder
