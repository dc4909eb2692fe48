/*
 * Coroutine body that copies a chosen file from its Uri into a local File through the view model's
 * session store, then adds it to the create-case form with the case id and MIME type. create makes
 * a fresh instance bound to the same arguments, and invoke runs that instance straight away and
 * returns Unit. No exception leaves the body. An image-handler error posts its own message
 * resource, cancellation is only logged, and any other exception is logged and posts a generic
 * error.
 */
package app.jobs;

import android.net.Uri;

import kotlin.Unit;
import app.content.ImageHandlerException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di.base.Logger2;
import kotlin.jvm.functions.Function2;
import app.injection.ErrorLogger;
import app.logging.LogSettings;
import android.os.Handler;
import android.os.Looper;
import kotlin.ResultKt;
import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel;

import java.io.File;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;

public final class FileChosenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateCaseViewModel viewModel;
    public final Uri fileUri;
    public final String caseId;
    public final String mimeType;

    public FileChosenContinuation(CreateCaseViewModel viewModel, Uri fileUri, String caseId, String mimeType,
                                  Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.fileUri = fileUri;
        this.caseId = caseId;
        this.mimeType = mimeType;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new FileChosenContinuation(viewModel, fileUri, caseId, mimeType, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        ((FileChosenContinuation) create((CoroutineScope) receiver, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        try {
            // Lets the checked ImageHandlerException be caught below.
            if (false) {
                throw (ImageHandlerException) null;
            }
            // If the copy throws, the post below is skipped and the form is left unchanged.
            File file = viewModel.sessionStore.copyUriToFile(fileUri);
            // The form's lists are LiveData, so the file joins them on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> viewModel.getForm().addDocument(file, caseId, mimeType));
            return unit;
        } catch (ImageHandlerException e) {
            // postValue lets the error reach the LiveData from a thread other than the main one;
            // the exception supplies the message resource.
            viewModel.errorRes.postValue(e.errorRes);
        } catch (CancellationException e2) {
            String tag = viewModel.getTag();
            LogSettings config = d_2.f;
            // A missing LogSettings counts as disabled, so in that case cancellation passes
            // silently.
            if (config != null ? config.enabled : false) {
                ErrorLogger.log(config != null ? config.tag : null, tag, "File onFileChosen job was cancelled");
            }
        } catch (Exception e3) {
            Logger2.logError(viewModel.getTag(), e3);
            // Any other exception is logged under the view model's tag before the generic error
            // resource is posted.
            viewModel.errorRes.postValue(R.string.pdf_handler_error_generic);
        }
        return unit;
    }
}
