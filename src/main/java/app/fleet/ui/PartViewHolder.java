/*
 * Holds a CardTextBinding for a fleet list row, passing its e field to BaseFleetViewHolder; it has
 * no bind method.
 */
package app.fleet.ui;

import app.databinding.CardTextBinding;
import com.ibm.icu.impl.u3_2;

public final class PartViewHolder extends BaseFleetViewHolder {
    public final CardTextBinding binding;

    public PartViewHolder(CardTextBinding cardTextBinding) {
        super(cardTextBinding.e);
        u3_2.H("binding.root", cardTextBinding.e);
        this.binding = cardTextBinding;
    }
}
