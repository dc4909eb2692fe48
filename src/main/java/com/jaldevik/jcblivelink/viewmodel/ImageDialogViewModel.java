/*
 * Minimal view model for an image dialog. It creates one imageData holder at construction and
 * returns a fixed tag from getTag, with no other behaviour.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.a1_2;

import app.jobs.ViewModelBase;

import kotlinx.coroutines.scheduling.e_2;

public final class ImageDialogViewModel extends ViewModelBase {
   public final String tag;
   public final a1_2 imageData;

   public ImageDialogViewModel(e_2 dispatcher) {
      super(dispatcher);
      this.tag = "ImageDialogViewMode";
      this.imageData = new a1_2();
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
