// Stand-in for the Mapbox Maps SDK annotation manager factories (not served here): only the members the app calls.
@file:JvmName("AnnotationManagersKt")

package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.plugin.annotation.AnnotationPlugin

fun AnnotationPlugin.createPolygonAnnotationManager(): PolygonAnnotationManager = register(PolygonAnnotationManager())

fun AnnotationPlugin.createPolylineAnnotationManager(): PolylineAnnotationManager = register(PolylineAnnotationManager())

fun AnnotationPlugin.createCircleAnnotationManager(): CircleAnnotationManager = register(CircleAnnotationManager())
