/*
 * Row holder that keeps the order-part binding, so the adapter can assign a part to it during
 * bind.
 */
package app.fleet.ui;

import app.databinding.OrderPartBindingBase;

public final class OrderPartViewHolder extends r4.j2_2 {
    public final OrderPartBindingBase binding;

    public OrderPartViewHolder(OrderPartBindingBase orderPartBindingBase) {
        super(orderPartBindingBase.e);
        this.binding = orderPartBindingBase;
    }
}
