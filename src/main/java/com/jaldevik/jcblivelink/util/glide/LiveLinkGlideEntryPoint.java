/*
 * Adds no members of its own and only extends GlideEntryPoint.
 */
package com.jaldevik.jcblivelink.util.glide;

public interface LiveLinkGlideEntryPoint extends LiveLinkGlideModule.GlideEntryPoint {
}
