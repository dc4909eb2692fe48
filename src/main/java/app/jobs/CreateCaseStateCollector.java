/*
 * Routes each LoadResult collected from a flow into a CreateCaseViewModel, in a mode fixed at
 * construction. emit passes the value to handleState and always returns Unit. Mode 0 turns a ready
 * result with data into the selected asset, and turns an error result into a posted error plus a
 * true error flag. Any other mode posts every result to loadState and logs a case-created
 * analytics event when the result is ready.
 */
package app.jobs;

import app.content.AnalyticsTracker2;
import app.data.source.LoadResult;
import app.data.source.LoadState;

import com.jaldevik.jcblivelink.util.AnalyticsLogger$AnalyticsEvent;
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CreateCaseStateCollector implements FlowCollector {
   public final int mode;
   public final CreateCaseViewModel viewModel;


   public CreateCaseStateCollector(final CreateCaseViewModel viewModel, final int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(final Object value, final Continuation $completion) {
      switch(this.mode) {
      case 0:
         this.handleState((LoadResult)value, $completion);
         break;
      default:
         this.handleState((LoadResult)value, $completion);
      }

      return Unit.INSTANCE;
   }

   public final Object handleState(final LoadResult state, final Continuation $completion) {
      Unit unit = Unit.INSTANCE;
      CreateCaseViewModel viewModel;
      switch(this.mode) {
      case 0:
         viewModel = this.viewModel;
         if(state.state == LoadState.READY) {
            Object data = state.data;
            // A ready result with null data skips the asset and then fails the error check as
            // well, so in mode 0 nothing at all is posted for it.
            if(data != null) {
               viewModel.selectedAsset.postValue((AssetWithProductGroup) data);
               break;
            }
         }

         if(state.state == LoadState.ERROR) {
            viewModel.getErrorLiveData().postValue(state.error);
            viewModel.hasError.postValue(Boolean.TRUE);
         }
         break;
      default:
         viewModel = this.viewModel;
         viewModel.loadState.postValue(state);
         if(state.state == LoadState.READY) {
            ((AnalyticsTracker2)viewModel.analytics).logEvent(AnalyticsLogger$AnalyticsEvent.CASE_CREATED);
         }
      }

      return unit;
   }
}
