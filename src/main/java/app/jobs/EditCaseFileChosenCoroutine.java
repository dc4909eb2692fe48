/*
 * Copies a chosen file's Uri into a File through the view model's contextModule, then adds it to
 * the form as a document under the given name and attachment key. The constructor captures the
 * view model, Uri, name and key, and create passes them unchanged to each new run. Failures are
 * reported rather than thrown. An ImageHandlerException posts its own error resource, cancellation
 * is logged only when logging is enabled, and any other exception is logged and posts a generic
 * error string.
 */
package app.jobs;

import android.net.Uri;

import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel;
import com.ibm.icu.impl.u3_2;

import app.content.ImageHandlerException;
import app.injection.ErrorLogger;
import app.di.base.Logger2;
import app.logging.LogSettings;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class EditCaseFileChosenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $attachmentKey;
   public final String $fileName;
   public final Uri $fileUri;
   /**
    * This is the owning view model; the run uses its contextModule, form, errorRes and tag.
    */
   public final EditCaseViewModel this$0;

   public EditCaseFileChosenCoroutine(EditCaseViewModel viewModel, Uri fileUri, String fileName, String attachmentKey, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$fileUri = fileUri;
      this.$fileName = fileName;
      this.$attachmentKey = attachmentKey;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only the captured fields go into the new instance.
      return new EditCaseFileChosenCoroutine(this.this$0, this.$fileUri, this.$fileName, this.$attachmentKey, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      EditCaseFileChosenCoroutine coroutine = (EditCaseFileChosenCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // Whatever invokeSuspend returns is discarded, and invoke always returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      EditCaseViewModel viewModel = this.this$0;
      ResultKt.throwOnFailure(result);

      try {
         if (false) {
            throw (ImageHandlerException) null;
         }
         // The copy runs on whatever thread runs this coroutine; only the form update moves to the
         // main thread.
         File file = viewModel.contextModule.copyUriToFile(this.$fileUri);
         // The form's lists are LiveData, so the file joins them on the main thread.
         new Handler(Looper.getMainLooper()).post(() -> viewModel.getForm().addDocument(file, this.$fileName, this.$attachmentKey));
      } catch (ImageHandlerException e) {
         // postValue lets the error reach errorRes from a background thread.
         viewModel.errorRes.postValue(e.errorRes);
      } catch (CancellationException e) {
         // This handler comes before the general Exception handler, so a cancelled job shows no
         // error to the user.
         String tag = viewModel.getTag();
         u3_2.I("logTag", tag);
         LogSettings errorState = d_2.f;
         // Logging happens only when d_2.f holds a non-null LogSettings whose enabled flag is
         // true.
         if (errorState != null ? errorState.enabled : false) {
            ErrorLogger.log(errorState != null ? errorState.tag : null, tag, "File onFileChosen job was cancelled");
         }
      } catch (Exception e) {
         // Any other failure is logged with the view model's tag and mapped to the string
         // pdf_handler_error_generic.
         Logger2.log(viewModel.getTag(), e);
         viewModel.errorRes.postValue(R.string.pdf_handler_error_generic);
      }

      return Unit.INSTANCE;
   }
}
