// Stand-in for the Mapbox Maps SDK map event extension functions (ObservableExtension) (not served here): only the members the app calls.
@file:JvmName("ObservableExtensionKt")

package com.mapbox.maps.extension.observable

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Observer

fun MapboxMap.subscribeMapLoaded(observer: Observer) = subscribe(observer, listOf(MapboxMap.MAP_LOADED))

fun MapboxMap.unsubscribeMapLoaded(observer: Observer) = unsubscribe(observer, listOf(MapboxMap.MAP_LOADED))

fun MapboxMap.subscribeMapIdle(observer: Observer) = subscribe(observer, listOf(MapboxMap.MAP_IDLE))

fun MapboxMap.unsubscribeMapIdle(observer: Observer) = unsubscribe(observer, listOf(MapboxMap.MAP_IDLE))
