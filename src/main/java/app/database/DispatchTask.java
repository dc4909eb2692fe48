/*
 * Bundles many small deferred actions into one Runnable type. Each instance carries an int kind
 * and two captured objects, and run() casts those objects to the types that kind expects and
 * carries out the action on whatever thread runs it. SerialExecutor, for example, wraps each
 * queued command as kind 0 and hands it to its delegate. The largest branch turns a search
 * response into per-item outcomes for a cancellable task, resolving items inline or through child
 * tasks and reporting failures to that task. Instances share no state.
 */
package app.database;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.material.textfield.TextInputLayout;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.webviews.LiveLinkWebView;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;
import com.mapbox.common.LifecycleMonitorAndroid;
import com.mapbox.common.LifecycleState;
import com.mapbox.common.MovementInfo;
import com.mapbox.common.MovementModeObserver;
import com.mapbox.common.battery.AndroidBatteryMonitor;
import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.LiveTrackingState;
import com.mapbox.common.movement.AndroidMovementMonitor;
import com.mapbox.maps.MapView;
import com.mapbox.maps.renderer.MapboxRenderer;
import com.mapbox.maps.renderer.RendererError;
import com.mapbox.maps.renderer.RendererSetupErrorListener;
import com.mapbox.maps.renderer.egl.EGLCore;
import com.mapbox.search.internal.bindgen.ApiType;
import com.mapbox.search.internal.bindgen.RequestOptions;
import com.mapbox.search.internal.bindgen.SearchResponse;
import com.mapbox.search.internal.bindgen.SearchResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

import async.CancellableTask;
import async.Task;
import async.TaskListener;
import async.TaskRunnable;
import callbacks.ResultCallback;
import callbacks.TaskHandle;
import app.dispatch.DispatchingLambda;
import functions.CaseCallback;
import lambdas.TaskLambda;
import layers.LayerData;
import layers.LayerLoader;
import layers.LayerLoaderCompanion;
import layers.LayerResult;
import layers.PendingLayerRequest;
import layers.ProviderName;
import app.di.base.Logger2;
import mappers.ResponseMapper;
import app.search.model.SearchRequestOptions;
import app.search.model.SearchRequestWithOptions;
import app.orientation.Orientation;
import profile.AsyncHandlers;
import profile.ProfileTask;
import app.recommend.ChipHelper;
import result.Outcome;
import result.UnitValue;
import pf.PlaceType;
import search.ResultResolver;
import pf.SearchRequestHolder;
import pf.SearchResultItem;
import sparse.IndexedResults;
import strictmode.PolicyViolation;
import strictmode.StrictModeRules;
import strictmode.StrictPolicy;
import tasks.DispatchAction;
import tasks.ErrorCallback;
import tasks.ErrorTypeSwitch;
import tasks.SearchResponseProcessor;
import tasks.SwitchedAction;
import textedit.KeyboardController;
import util.ObjectChecks;
import app.webview.LiveLinkWebViewClient;

// Shared Runnable: the kind selects the action, receiver and argument are the captured values.
public final class DispatchTask implements Runnable {
	/**
	 * Selects the branch of run(). Kinds 0–2 and 4–24 have their own cases, and every other value,
	 * including 3, goes to the default.
	 */
	public final int kind;
	/**
	 * First captured value. Its expected type depends on kind, and a wrong type fails with
	 * ClassCastException only when run executes.
	 */
	public final Object receiver;
	/**
	 * Second captured value, cast per kind like receiver. Kind 9 accepts a null WebView here.
	 */
	public final Object argument;

	/**
	 * Parameters come in the order receiver, kind, argument, which differs from the field order.
	 * SerialExecutor builds kind 0 as new DispatchTask(this, 0, command).
	 */
	public DispatchTask(Object receiver, int kind, Object argument) {
		this.kind = kind;
		this.receiver = receiver;
		this.argument = argument;
	}

	/**
	 * All work runs on the calling thread. Exceptions from the chosen action propagate, except
	 * that kind 9 logs its own, and kind 19 posts its own to its task unless that task is
	 * cancelled or completed.
	 */
	@Override
	public final void run() {
		switch (kind) {
		case 0: {
			SerialExecutor serialExecutor = (SerialExecutor) receiver;
			Runnable task = (Runnable) argument;
			serialExecutor.getClass();
			// The finally block starts the next queued command even when this one throws. Without
			// it, active would stay set, and the SerialExecutor would keep queuing commands but
			// never run them.
			try {
				task.run();
			} finally {
				serialExecutor.scheduleNext();
			}
			break;
		}
		case 1: {
			InputMethodManager imm = (InputMethodManager) receiver;
			KeyboardController controller = (KeyboardController) argument;
			u3_2.I("$imm", imm);
			u3_2.I("this$0", controller);
			// Flags 0 asks for the soft keyboard on the controller's view with no extra show
			// flags.
			imm.showSoftInput(controller.view, 0);
			break;
		}
		case 2: {
			com.bumptech.glide.e_2 typefaceTarget = (com.bumptech.glide.e_2) receiver;
			Typeface typeface = (Typeface) argument;
			typefaceTarget.B0(typeface);
			break;
		}
		case 4: {
			String fragmentName = (String) receiver;
			PolicyViolation violation = (PolicyViolation) argument;
			StrictPolicy policy = StrictModeRules.defaultPolicy;
			u3_2.I("$violation", violation);
			// The violation is logged with the fragment name and then thrown, so this kind never
			// returns normally.
			Log.e(
				"FragmentStrictMode",
				"Policy violation with PENALTY_DEATH in " + fragmentName,
				violation
			);
			throw violation;
		}
		case 5: {
			androidx.lifecycle.n_2 queue = (androidx.lifecycle.n_2) receiver;
			Runnable runnable = (Runnable) argument;
			u3_2.I("this$0", queue);
			u3_2.I("$runnable", runnable);
			// offer returns false when field d has no room. That case throws rather than dropping
			// the runnable, and the follow-up call is skipped.
			if (!queue.d.offer(runnable)) {
				String message = "cannot enqueue any more runnables"
					.toString();
				throw new IllegalStateException(message);
			}
			queue.a();
			break;
		}
		case 6: {
			ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) receiver;
			Context context = (Context) argument;
			profileInstallerInitializer.getClass();
			Handler handler;
			// From API 28 the main-looper handler comes from AsyncHandlers.create; older versions
			// get a plain Handler on the same looper.
			if (Build.VERSION.SDK_INT >= 28) {
				handler = AsyncHandlers.create(Looper.getMainLooper());
			} else {
				Looper mainLooper = Looper.getMainLooper();
				handler = new Handler(mainLooper);
			}
			// Math.max(1000, 1) is 1000, so nextInt gives 0–999 and the ProfileTask runs 5000–5999
			// ms later. For example, a draw of 437 gives a delay of 5437 ms.
			int nextInt = new Random()
				.nextInt(Math.max(1000, 1));
			handler.postDelayed(
				new ProfileTask(context, 0),
				nextInt + 5000
			);
			break;
		}
		case 7: {
			com.google.android.material.datepicker.e_2 formatWatcher = (com.google.android.material.datepicker.e_2) receiver;
			String pattern = (String) argument;
			TextInputLayout textInputLayout = formatWatcher.a;
			Context pickerContext = textInputLayout.getContext();
			String string = pickerContext.getString(
				R.string.mtrl_picker_invalid_format
			);
			// The error text has three lines: the invalid-format message, the expected pattern,
			// and a formatted example date. (char) 160 is a non-breaking space, so neither the
			// pattern nor the example wraps at its spaces.
			String format = String.format(
				pickerContext.getString(
					R.string.mtrl_picker_invalid_format_use
				),
				pattern.replace(' ', (char) 160)
			);
			String exampleFormat = String.format(
				pickerContext.getString(
					R.string.mtrl_picker_invalid_format_example
				),
				formatWatcher.c.format(new Date(com.google.android.material.datepicker.i0_2.f().getTimeInMillis()))
					.replace(' ', (char) 160)
			);
			textInputLayout.setError(
				string + "\n" + format + "\n" + exampleFormat
			);
			formatWatcher.a();
			break;
		}
		case 8: {
			LiveLinkWebView liveLinkWebView = (LiveLinkWebView) receiver;
			String url = (String) argument;
			int defaultValue = LiveLinkWebView.defaultValue;
			u3_2.I("this$0", liveLinkWebView);
			u3_2.I("$url", url);
			liveLinkWebView.loadUrl(url);
			break;
		}
		case 9: {
			LiveLinkWebViewClient client = (LiveLinkWebViewClient) receiver;
			WebView webView = (WebView) argument;
			int ERROR_NONE = LiveLinkWebViewClient.ERROR_NONE;
			u3_2.I("this$0", client);
			try {
				// This acts only while the load is still marked in progress. The flag is cleared
				// first, so a second run of this kind reports nothing.
				if (client.isLoading) {
					client.isLoading = false;
					if (webView != null) {
						webView.stopLoading();
					}
					// With a null view, or a view with no context or resources, the message stays
					// null and the error is still reported with it.
					String quantityString = null;
					if (webView != null) {
						Context webViewContext = webView.getContext();
						if (webViewContext != null) {
							Resources resources = webViewContext.getResources();
							if (resources != null) {
								int pluralsId = R.plurals.webview_timeout;
								// The same 20 selects the plural form and fills the format
								// argument, so the number shown matches the form chosen.
								quantityString = resources.getQuantityString(
									pluralsId,
									20,
									Long.valueOf(20L)
								);
							}
						}
					}
					// -8 equals WebViewClient.ERROR_TIMEOUT.
					LiveLinkWebViewClient.handleReceivedError(
						webView,
						quantityString,
						-8
					);
				}
			} catch (Exception e) {
				// Exceptions thrown while stopping the load or reporting the error are logged and
				// not rethrown.
				Logger2.logException("LiveLinkWebViewClient", e);
			}
			break;
		}
		// Kinds 10 to 16 only cast the captured pair and pass it to a static method of the named
		// class, where all the behavior lives.
		case 10:
			LifecycleMonitorAndroid.d(
				(java.util.Map.Entry) receiver,
				(LifecycleState) argument
			);
			break;
		case 11:
			AndroidBatteryMonitor.a(
				(BatteryMonitorObserver) receiver,
				(Expected) argument
			);
			break;
		case 12:
			BaseLiveTrackingClient.c(
				(java.util.Map.Entry) receiver,
				(LiveTrackingState) argument
			);
			break;
		case 13:
			AndroidMovementMonitor.a(
				(MovementModeObserver) receiver,
				(MovementInfo) argument
			);
			break;
		case 14:
			MapboxRenderer.a((MapView.OnSnapshotReady) receiver, (MapboxRenderer) argument);
			break;
		case 15:
			EGLCore.a((LinkedList) receiver, (RendererSetupErrorListener) argument);
			break;
		case 16:
			EGLCore.b((HashSet) receiver, (RendererError) argument);
			break;
		case 17: {
			CaseCallback caseCallback = (CaseCallback) receiver;
			ProviderName providerName = (ProviderName) argument;
			u3_2.I("$callback", caseCallback);
			Exception failure = new Exception(
				u3_2.G0(
					"Unable to find data provider with name: ",
					providerName
				)
			);
			// The failure reaches the caller as an Outcome built by ChipHelper.createFailure and
			// passed to the callback; nothing is thrown.
			caseCallback.invoke(new Outcome(ChipHelper.createFailure(failure)));
			break;
		}
		case 18: {
			CancellableTask task = (CancellableTask) receiver;
			ResultCallback callback = (ResultCallback) argument;
			u3_2.I("$task", task);
			u3_2.I("$callback", callback);
			// The task is marked completed before the callback learns of success. The success
			// value carries no data.
			task.markCompleted();
			callback.onSuccess(UnitValue.INSTANCE);
			break;
		}
		case 19: {
			SearchResponseProcessor processor = (SearchResponseProcessor) receiver;
			SearchResponse searchResponse = (SearchResponse) argument;
			u3_2.I("this$0", processor);
			u3_2.I("$response", searchResponse);
			// A response that arrives after the task has finished is dropped, with no results
			// built and nothing posted.
			if (!((CancellableTask) processor.task).isFinished()) {
				SearchRequestHolder searchRequestHolder = processor.requestHolder;
				String responseUUID = searchResponse.getResponseUUID();
				ApiType apiType = searchRequestHolder.apiType;
				Locale locale = searchRequestHolder.locale;
				Orientation orientation = searchRequestHolder.orientation;
				u3_2.I("apiType", apiType);
				// The new holder keeps the processor's apiType, locale and orientation but takes
				// its UUID from this response.
				SearchRequestHolder responseRequestHolder = new SearchRequestHolder(
					apiType,
					locale,
					orientation,
					responseUUID
				);
				// Holds every child task started below, so the catch block can cancel them if
				// processing fails partway.
				ArrayList pendingTasks = new ArrayList();
				try {
					if (searchResponse.getResults().isError()) {
						com.mapbox.search.internal.bindgen.Error error = (com.mapbox.search.internal.bindgen.Error) searchResponse
							.getResults()
							.getError();
						if (error == null) {
							String message = "CoreSearchResponse.isError == true but error is null"
								.toString();
							new IllegalStateException(message, null);
							com.ibm.icu.impl.j_2.a0(
								"CoreSearchResponse.isError == true but error is null"
									.toString()
							);
							break;
						}
						com.mapbox.search.internal.bindgen.Error.Type typeInfo = error.getTypeInfo();
						// A null typeInfo maps to -1. Otherwise ErrorTypeSwitch's table turns the
						// enum ordinal into branch 1–4, and any other value posts nothing.
						int errorKind = typeInfo == null
							? -1
							: ErrorTypeSwitch.$SwitchMap$com$mapbox$search$internal$bindgen$Error$Type[typeInfo
								.ordinal()];
						// Branches 1 and 3 post a new exception built from the connection or
						// internal error message. Branch 2 posts the exception mapped from the
						// whole error. ErrorCallback takes code 1 in branch 2 and code 2 in branch
						// 3.
						if (errorKind != -1) {
							if (errorKind == 1) {
								String connectionMessage = u3_2.G0(
									"Unable to perform search request: ",
									error.getConnectionError().getMessage()
								);
								Exception exception = new IOException(
									connectionMessage
								);
								Task collector = processor.task;
								Executor executor = processor.executor;
								DispatchingLambda lambda = new DispatchingLambda(
									27,
									exception
								);
								((CancellableTask) collector).post(executor, lambda);
							} else if (errorKind == 2) {
								Exception mappedException = com.ibm.icu.impl.j_2.z0(error);
								Task collector2 = processor.task;
								Executor executor2 = processor.executor;
								ErrorCallback failure2 = new ErrorCallback(
									mappedException,
									1
								);
								((CancellableTask) collector2).post(executor2, failure2);
							} else if (errorKind == 3) {
								String internalMessage = u3_2.G0(
									"Unable to perform search request: ",
									error.getInternalError().getMessage()
								);
								Exception exception2 = new Exception(
									internalMessage
								);
								Task collector3 = processor.task;
								Executor executor3 = processor.executor;
								ErrorCallback failure3 = new ErrorCallback(
									exception2,
									2
								);
								((CancellableTask) collector3).post(executor3, failure3);
							} else if (errorKind == 4) {
								Task collector4 = processor.task;
								Executor executor4 = processor.executor;
								DispatchingLambda lambda2 = new DispatchingLambda(
									28,
									error
								);
								CancellableTask targetTask = (CancellableTask) collector4;
								targetTask.getClass();
								u3_2.I("executor", executor4);
								// Unlike the other branches, branch 4 does not call post; it wraps
								// the lambda in a TaskRunnable and executes it directly on the
								// processor's executor.
								executor4.execute(new TaskRunnable(targetTask, lambda2, 1));
							}
						} else {
							IllegalStateException illegalStateException = new IllegalStateException(
								"CoreSearchResponse.error.typeInfo is null"
							);
							Task collector5 = processor.task;
							Executor executor5 = processor.executor;
							DispatchingLambda lambda3 = new DispatchingLambda(
								29,
								illegalStateException
							);
							((CancellableTask) collector5).post(executor5, lambda3);
						}
					} else {
						Object value = searchResponse.getResults().getValue();
						// A null success value throws. The catch below turns that into an error
						// posted to the task, unless the task is cancelled or completed.
						if (value == null) {
							String message2 = "Required value was null."
								.toString();
							throw new IllegalArgumentException(message2);
						}
						List list = (List) value;
						RequestOptions request = searchResponse.getRequest();
						u3_2.H(
							"response.request",
							request
						);
						SearchRequestOptions searchRequestOptions = new SearchRequestOptions(
							request,
							responseRequestHolder
						);
						SearchRequestWithOptions searchRequestWithOptions = new SearchRequestWithOptions(
							searchRequestOptions,
							ResponseMapper.toResponseInfo(searchResponse),
							!processor.isLocal
						);
						IndexedResults results = new IndexedResults();
						int index = 0;
						// Each entry in results is keyed by the item's position in list. For
						// example, the third item always fills slot 2, whichever path produces it.
						for (Object item : (Iterable) list) {
							int nextIndex = index + 1;
							if (index < 0) {
								com.bumptech.glide.e_2.S0();
								throw null;
							}
							SearchResult searchResult = (SearchResult) item;
							u3_2.H(
								"coreSearchResult",
								searchResult
							);
							SearchResultItem searchResultItem = u3_2.p0(
								searchResult
							);
							processor.resolver.getClass();
							// Resolvable items are resolved here. A null resolution is replaced by
							// a failure, so every such item still gets an entry at its index.
							if (ResultResolver.canResolve(searchResultItem)) {
								processor.resolver.getClass();
								Object resolved = ResultResolver.resolve(
									searchResultItem,
									searchRequestOptions
								);
								if (resolved == null) {
									resolved = ChipHelper.createFailure(
										new Exception(
											u3_2.G0(
												"Can't resolve search result: ",
												searchResultItem
											)
										)
									);
								}
								results.put(index, new Outcome(resolved));
							} else {
								processor.resolver.getClass();
								// User records go to a child task whose DispatchAction holds
								// results, this index and the list. No entry is put for this index
								// here.
								if (searchResultItem.type == PlaceType.USER_RECORD) {
									CancellableTask childTask = processor.resolver.resolveUserRecord(
										searchResultItem,
										processor.dataSource,
										searchRequestOptions,
										new DispatchAction(
											results,
											index,
											list,
											processor,
											searchRequestWithOptions
										)
									);
									CancellableTask parentTask = (CancellableTask) processor.task;
									parentTask.getClass();
									u3_2.I("task", childTask);
									// A listener on the parent task is registered with the child,
									// and the child is kept in pendingTasks for the catch block.
									parentTask.addListener(
										new TaskListener(
											new TaskLambda(19, childTask)
										)
									);
									pendingTasks.add(childTask);
								} else {
									Outcome unresolved = new Outcome(
										ChipHelper.createFailure(
											new Exception(
												u3_2.G0(
													"Can't resolve search result ",
													searchResultItem
												)
											)
										)
									);
									results.put(index, unresolved);
								}
							}
							// This runs after every item, with the shared results and list, rather
							// than once after the loop.
							SearchResponseProcessor.publishIfComplete(results, list, processor, searchRequestWithOptions);
							index = nextIndex;
						}
						// An empty list never enters the loop, so publishIfComplete is never
						// reached. The empty response is posted here instead.
						if (list.isEmpty()) {
							Task collector6 = processor.task;
							Executor executor6 = processor.executor;
							SwitchedAction switchedAction = new SwitchedAction(
								0,
								searchRequestWithOptions
							);
							((CancellableTask) collector6).post(executor6, switchedAction);
						}
					}
				} catch (Exception failure) {
					// Cancels every child task started before the failure. The cancelled flag is
					// then read under the task's lock.
					Iterator it = pendingTasks.iterator();
					while (it.hasNext()) {
						((CancellableTask) ((TaskHandle) it.next())).cancel();
					}
					CancellableTask parentTask = (CancellableTask) processor.task;
					boolean cancelled;
					synchronized (parentTask) {
						cancelled = parentTask.cancelled;
					}
					// If the task is already cancelled or completed, the failure is rethrown out
					// of run. Otherwise it is posted with ErrorCallback code 0.
					if (cancelled || ((CancellableTask) processor.task).isCompleted()) {
						throw failure;
					}
					Task collector7 = processor.task;
					Executor executor7 = processor.executor;
					ErrorCallback errorCallback = new ErrorCallback(failure, 0);
					((CancellableTask) collector7).post(executor7, errorCallback);
				}
			}
			break;
		}
		case 20: {
			PendingLayerRequest pendingRequest = (PendingLayerRequest) receiver;
			LayerData layer = (LayerData) argument;
			LayerLoaderCompanion companion = LayerLoader.COMPANION;
			u3_2.I("$layer", layer);
			// Every waiting callback gets the same layer, each after its own task is marked
			// completed. Clearing the map afterwards means each of, say, two waiters is notified
			// once, and a later run finds none.
			for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) pendingRequest.callbacks.entrySet()) {
				ResultCallback callback = (ResultCallback) entry.getKey();
				((CancellableTask) entry.getValue()).markCompleted();
				callback.onSuccess(layer);
			}
			pendingRequest.callbacks.clear();
			break;
		}
		case 21: {
			PendingLayerRequest pendingRequest = (PendingLayerRequest) receiver;
			Exception exception3 = (Exception) argument;
			LayerLoaderCompanion companion = LayerLoader.COMPANION;
			u3_2.I("$e", exception3);
			// Same as kind 20, but each waiter receives the exception through onError. The map is
			// cleared afterwards, so no waiter is notified twice.
			for (java.util.Map.Entry entry2 : (Set<java.util.Map.Entry>) pendingRequest.callbacks.entrySet()) {
				ResultCallback callback = (ResultCallback) entry2.getKey();
				((CancellableTask) entry2.getValue()).markCompleted();
				callback.onError(exception3);
			}
			pendingRequest.callbacks.clear();
			break;
		}
		case 22: {
			ResultCallback callback = (ResultCallback) receiver;
			LayerResult layerResult = (LayerResult) argument;
			u3_2.I("$callback", callback);
			callback.onSuccess(layerResult);
			break;
		}
		case 23:
			ObjectChecks.verify(receiver);
			u3_2.I("$listener", null);
			throw null;
		case 24:
			ObjectChecks.verify(receiver);
			u3_2.I("$listener", null);
			throw null;
		default: {
			// Reached for kind 3 and for any kind outside 0–24. The action is not run here; it is
			// registered through whenDone, wrapped in SwitchedAction(2, action).
			CancellableTask task = (CancellableTask) receiver;
			Runnable action = (Runnable) argument;
			u3_2.I("$task", task);
			u3_2.I("$action", action);
			task.whenDone(new SwitchedAction(2, action));
			break;
		}
		}
	}
}
