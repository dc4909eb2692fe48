package com.google.android.material.datepicker;

/** Shrunk name of MaterialPickerOnPositiveButtonClickListener. */
public interface w_2<S> extends MaterialPickerOnPositiveButtonClickListener<S> {
}
