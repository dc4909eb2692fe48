package app.injection;

import binding.BindingComponent;

import com.jaldevik.jcblivelink.util.glide.LiveLinkGlideEntryPoint;

import entrypoints.ComponentEntryPoint;

import uk.co.elribex.android_lib_ktx.firebase.FirebaseMessagingService;

/**
 * Single component type combining the injection, binding, image-loading, entry-point and
 * messaging-listener interfaces, so one generated component can serve every one of these lookups.
 */
public abstract class AppComponentBase implements Dependencies, AuthOutcome, BindingComponent, LiveLinkGlideEntryPoint, ComponentEntryPoint, dagger.hilt.android.internal.managers.d_2, ch.a_2, FirebaseMessagingService.MessageListener {

}
