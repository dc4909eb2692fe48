/*
 * Holds the views of a drawer screen, a Compose view, a drawer layout and a nested list-screen
 * binding, stored as given after the base constructor receives 1, the root view and the passed
 * object.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerScreenBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public final ComposeView composeView;
    public final DrawerLayout drawer;
    public final ListScreenBinding mboundView1;

    static {
        DEFAULT_VALUE = 0;
    }

    public DrawerScreenBinding(Object obj, View view, ComposeView composeView, DrawerLayout drawerLayout, ListScreenBinding listScreenBinding) {
        super(1, view, obj);
        this.composeView = composeView;
        this.drawer = drawerLayout;
        this.mboundView1 = listScreenBinding;
    }
}
