/*
 * Abstract binding that takes its five card views through the constructor and keeps them in final
 * fields, leaving setAsset for a subclass to implement for a CaseAssetViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.cases.CaseAssetViewModel;

public abstract class AssetCardBaseBinding extends n_2 {

    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final ImageView chevronImage;
    public final TextView valueText;
    public CaseAssetViewModel asset;

    /**
     * Parameter names differ from the fields: tv_title becomes titleText, iv_image iconImage,
     * iv_button chevronImage and tv_value valueText.
     */
    public AssetCardBaseBinding(Object obj, View view, TextView tv_title, ImageView iv_image, TextView tv_subtitle, ImageView iv_button, TextView tv_value) {
        super(0, view, obj);
        this.titleText = tv_title;
        this.iconImage = iv_image;
        this.subtitleText = tv_subtitle;
        this.chevronImage = iv_button;
        this.valueText = tv_value;
    }

    public abstract void setAsset(CaseAssetViewModel vm);
}
