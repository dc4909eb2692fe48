/*
 * Holds direct references to the views of a case form: a title input and a notes input, four
 * ConstraintLayout rows, a fifth labelled row, two buttons, a RecyclerView, a ScrollView, an image
 * gallery, a progress bar and a status label. Each of the first three rows has a radio button,
 * label and icon; the fourth row has only a label. The constructor copies its 25 view arguments
 * into final fields and passes 12, the root view and obj to the superclass. viewModel and
 * detailState are binding variables with no logic here, and subclasses must implement
 * setDetailState.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.cases.CaseActions;
import app.jobs.ViewModelBase;

import com.jaldevik.jcblivelink.ui.view.TextFormInput;
import com.jaldevik.jcblivelink.ui.view.caseimagegallery.CaseImageGallery;

public abstract class CaseFormBinding extends androidx.databinding.n_2 {
    public final TextFormInput titleInput;

    /**
     * radioFirst, rowFirst, labelFirst and iconFirst belong together; the same pattern repeats for
     * the second and third groups.
     */
    public final RadioButton radioFirst;

    public final ConstraintLayout rowFirst;

    public final TextView labelFirst;

    public final AppCompatImageView iconFirst;

    public final RadioButton radioSecond;

    public final ConstraintLayout rowSecond;

    public final TextView labelSecond;

    public final AppCompatImageView iconSecond;

    public final RadioButton radioThird;

    public final ConstraintLayout rowThird;

    public final TextView labelThird;

    public final AppCompatImageView iconThird;

    /**
     * The fourth group has no radio button or icon field, only a row and its label.
     */
    public final ConstraintLayout rowFourth;

    public final TextView labelFourth;

    public final Button actionButton;

    public final TextFormInput notesInput;

    public final RecyclerView recyclerView;

    public final ScrollView scrollView;

    public final CaseImageGallery imageGallery;

    public final ConstraintLayout rowFifth;

    public final TextView labelFifth;

    public final ProgressBar progressBar;

    public final TextView statusLabel;

    public final Button secondaryButton;

    /**
     * No setter for viewModel is declared in this class.
     */
    public ViewModelBase viewModel;

    public CaseActions detailState;

    /**
     * Arguments are assigned in field order. Swapping two arguments of the same type, such as the
     * three RadioButtons or the six TextViews, still compiles but wires the wrong view to a field.
     */
    public CaseFormBinding(Object obj, View view, TextFormInput textFormInput, RadioButton radioButton, ConstraintLayout constraintLayout, TextView textView, AppCompatImageView appCompatImageView, RadioButton radioButton2, ConstraintLayout constraintLayout2, TextView textView2, AppCompatImageView appCompatImageView2, RadioButton radioButton3, ConstraintLayout constraintLayout3, TextView textView3, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout4, TextView textView4, Button button, TextFormInput textFormInput2, RecyclerView recyclerView, ScrollView scrollView, CaseImageGallery caseImageGallery, ConstraintLayout constraintLayout5, TextView textView5, ProgressBar progressBar, TextView textView6, Button button2) {
        super(12, view, obj);
        this.titleInput = textFormInput;
        this.radioFirst = radioButton;
        this.rowFirst = constraintLayout;
        this.labelFirst = textView;
        this.iconFirst = appCompatImageView;
        this.radioSecond = radioButton2;
        this.rowSecond = constraintLayout2;
        this.labelSecond = textView2;
        this.iconSecond = appCompatImageView2;
        this.radioThird = radioButton3;
        this.rowThird = constraintLayout3;
        this.labelThird = textView3;
        this.iconThird = appCompatImageView3;
        this.rowFourth = constraintLayout4;
        this.labelFourth = textView4;
        this.actionButton = button;
        this.notesInput = textFormInput2;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.imageGallery = caseImageGallery;
        this.rowFifth = constraintLayout5;
        this.labelFifth = textView5;
        this.progressBar = progressBar;
        this.statusLabel = textView6;
        this.secondaryButton = button2;
    }

    /**
     * Subclasses implement this to store detailState and react to it.
     */
    public abstract void setDetailState(CaseActions caseActions);
}
