/*
 * Declares the view fields of a case-creation form layout, plus two variables: the
 * CreateCaseViewModel in contract and the CreateCaseFragment in formHandler. The constructor takes
 * every view once and stores it in a final field, so subclasses supply the views and the fields
 * never change afterwards. setFormHandler is left abstract for a subclass to implement. contract
 * has no setter here and is assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.ui.uptime.CreateCaseFragment;
import com.jaldevik.jcblivelink.ui.view.AssetCard;
import com.jaldevik.jcblivelink.ui.view.TextFormInput;
import com.jaldevik.jcblivelink.ui.view.caseimagegallery.CaseImageGallery;
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel;
public abstract class AssetFormBinding extends n_2 {

    public static final int INDEX_ROOT = 0;

    public CreateCaseViewModel contract;

    /**
     * This field is public and non-final, so it can also be assigned without going through
     * setFormHandler.
     */
    public CreateCaseFragment formHandler;

    public final RecyclerView assetList;

    public final ConstraintLayout containerFirst;

    public final ConstraintLayout containerSecond;

    public final ConstraintLayout containerThird;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout imagesContainer;

    public final Button addImageButton;

    public final Button cancelButton;

    public final Button saveButton;

    public final Button deleteButton;

    public final Button resetButton;

    public final Button submitButton;

    public final TextFormInput descriptionInput;

    public final TextView assetTitle;

    public final AssetCard assetCard;

    public final RadioButton radioFirst;

    public final AppCompatImageView iconFirst;

    public final RadioButton radioSecond;

    public final AppCompatImageView iconSecond;

    public final RadioButton radioThird;

    public final AppCompatImageView iconThird;

    public final TextView labelThird;

    public final LinearLayout optionsLayout;

    public final TextView footerTitle;

    public final TextFormInput notesInput;

    public final ScrollView formScroll;

    public final Group formGroup;

    public final CaseImageGallery imageGallery;

    public final TextView imagesLabel;

    public final TextView errorView;

    /**
     * The parameter order differs from the field declaration order; for example, containerFirst
     * comes between radioFirst and iconFirst here. A subclass must therefore pass views in this
     * parameter order. Swapping two arguments of the same type, such as two of the six Buttons or
     * the two TextFormInputs, still compiles but stores the wrong view in each field.
     */
    public AssetFormBinding(Object component, View root, RecyclerView assetList, TextFormInput descriptionInput,
            TextView assetTitle, AssetCard assetCard, RadioButton radioFirst, ConstraintLayout containerFirst,
            AppCompatImageView iconFirst, RadioButton radioSecond, ConstraintLayout containerSecond,
            AppCompatImageView iconSecond, RadioButton radioThird, ConstraintLayout containerThird,
            AppCompatImageView iconThird, TextView labelThird, LinearLayout optionsLayout,
            ConstraintLayout footerLayout, TextView footerTitle, TextFormInput notesInput, ScrollView formScroll,
            Button addImageButton, Group formGroup, CaseImageGallery imageGallery, ConstraintLayout imagesContainer,
            Button cancelButton, TextView imagesLabel, Button saveButton, Button deleteButton, Button resetButton,
            Button submitButton, TextView errorView) {
        super(17, root, component);
        // Each assignment copies one parameter into its same-named field. Because every field is
        // final, these are the only writes they ever get.
        this.assetList = assetList;
        this.descriptionInput = descriptionInput;
        this.assetTitle = assetTitle;
        this.assetCard = assetCard;
        this.radioFirst = radioFirst;
        this.containerFirst = containerFirst;
        this.iconFirst = iconFirst;
        this.radioSecond = radioSecond;
        this.containerSecond = containerSecond;
        this.iconSecond = iconSecond;
        this.radioThird = radioThird;
        this.containerThird = containerThird;
        this.iconThird = iconThird;
        this.labelThird = labelThird;
        this.optionsLayout = optionsLayout;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.notesInput = notesInput;
        this.formScroll = formScroll;
        this.addImageButton = addImageButton;
        this.formGroup = formGroup;
        this.imageGallery = imageGallery;
        this.imagesContainer = imagesContainer;
        this.cancelButton = cancelButton;
        this.imagesLabel = imagesLabel;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.resetButton = resetButton;
        this.submitButton = submitButton;
        this.errorView = errorView;
    }

    /**
     * Nothing in this class writes formHandler. It stays null until an implementation of this
     * method, or a caller assigning the public field, sets it.
     */
    public abstract void setFormHandler(CreateCaseFragment handler);

}
