/*
 * Abstract binding holding four ViewRecyclerBinding children, buttonOne to buttonFour, and a
 * FleetAssetDetailsViewModel view state that subclasses receive through setViewState. The int
 * constructor argument goes straight to the superclass.
 */
package app.databinding;

import android.view.View;

import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel;
public abstract class QuadFieldBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_FLAG = 0;
    public final ViewRecyclerBinding buttonFour;
    public final ViewRecyclerBinding buttonOne;
    public final ViewRecyclerBinding buttonThree;
    public final ViewRecyclerBinding buttonTwo;
    public FleetAssetDetailsViewModel viewState;
    /**
     * Children are stored in argument order, the first as buttonOne through the fourth as
     * buttonFour.
     */
    public QuadFieldBinding(Object obj, View view, int i, ViewRecyclerBinding viewRecyclerBinding, ViewRecyclerBinding viewRecyclerBinding2, ViewRecyclerBinding viewRecyclerBinding3, ViewRecyclerBinding viewRecyclerBinding4) {
        super(i, view, obj);
        this.buttonOne = viewRecyclerBinding;
        this.buttonTwo = viewRecyclerBinding2;
        this.buttonThree = viewRecyclerBinding3;
        this.buttonFour = viewRecyclerBinding4;
    }

    public abstract void setViewState(FleetAssetDetailsViewModel baseViewModel3);
}
