/*
 * Abstract type that gathers the app's entry-point and component interfaces into one declaration
 * and adds no members of its own.
 */
package app.injection;

import component.BindingComponent;

import com.jaldevik.jcblivelink.util.glide.LiveLinkGlideEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import uk.co.elribex.android_lib_ktx.firebase.FirebaseMessagingService;

public abstract class AppComponentBase implements Dependencies, AuthOutcome, BindingComponent, LiveLinkGlideEntryPoint, GeneratedComponent, FirebaseMessagingService.MessagingEntryPoint {

}
