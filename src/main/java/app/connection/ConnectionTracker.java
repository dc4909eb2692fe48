/*
 * Keeps one process-wide tracker that binds and unbinds Android services and records each bound
 * ServiceConnection in a concurrent map. bindInternal refuses services in stopped packages. It
 * records a connection before binding and drops the record again if binding fails or throws.
 * unbindService uses the map to decide what to pass to Context.unbindService and removes the entry
 * afterward. Connections of type UntrackedServiceConnection skip the map on both paths.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.ibm.icu.impl.l_2;

import j$.util.concurrent.ConcurrentHashMap;

import app.compat.ServiceBindingCompat;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import app.gms.UntrackedServiceConnection;

import app.packages.PackageQuery;

public final class ConnectionTracker {
   public static final Object lock = new Object();
   /**
    * Volatile so the double-checked lock in getInstance hands other threads a fully built
    * instance.
    */
   public static volatile ConnectionTracker instance;
   /**
    * Keys are callers' connections, and bindInternal maps each key to itself, so a lookup returns
    * that same object.
    */
   public final ConcurrentHashMap boundConnections = new ConcurrentHashMap();

   public static ConnectionTracker getInstance() {
      if (instance == null) {
         synchronized(lock) {
            if (instance == null) {
               instance = new ConnectionTracker();
            }
         }
      }

      ConnectionTracker tracker = instance;
      l_2.y(tracker);
      return tracker;
   }

   /**
    * Uses the context's class name as the tag in duplicate-binding warnings and passes no
    * executor, so this path binds through Context.bindService.
    */
   public final boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
      return this.bindInternal(context, context.getClass().getName(), intent, connection, flags, (Executor)null);
   }

   public final void unbindService(Context context, ServiceConnection connection) {
      // A tracked connection is unbound through its stored value, and the finally block removes
      // the entry even when unbinding throws an exception that is rethrown.
      if (!(connection instanceof UntrackedServiceConnection) && this.boundConnections.containsKey(connection)) {
         try {
            Object tracked = this.boundConnections.get(connection);

            try {
               context.unbindService((ServiceConnection)tracked);
            } catch (RuntimeException e) {
               // IllegalArgumentException, IllegalStateException and NoSuchElementException, as
               // thrown for a connection that is not registered, are swallowed, so a second unbind
               // is harmless; other runtime exceptions propagate.
               if (!(e instanceof IllegalArgumentException) && !(e instanceof IllegalStateException) && !(e instanceof NoSuchElementException)) {
                  throw e;
               }
            }
         } finally {
            this.boundConnections.remove(connection);
         }
      } else {
         // Connections that are untracked or absent from the map are passed straight to the
         // context, with the same exceptions swallowed.
         try {
            context.unbindService(connection);
         } catch (RuntimeException e) {
            if (!(e instanceof IllegalArgumentException) && !(e instanceof IllegalStateException) && !(e instanceof NoSuchElementException)) {
               throw e;
            }
         }
      }

   }

   public final boolean bindInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i10, Executor executor) {
      ComponentName componentName = intent.getComponent();
      if (componentName != null) {
         String packageName = componentName.getPackageName();
         "com.google.android.gms".equals(packageName);
         // A NameNotFoundException is ignored and binding goes ahead; an intent without an
         // explicit component skips the stopped-package check entirely.
         try {
            // 2097152 is the ApplicationInfo flag of a stopped package
            if ((PackageQuery.of(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
               Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
               return false;
            }
         } catch (PackageManager.NameNotFoundException unused) {
         }
      }

      if (!(serviceConnection instanceof UntrackedServiceConnection)) {
         ConcurrentHashMap concurrentHashMap = boundConnections;
         // putIfAbsent returns the earlier mapping, and keys only map to themselves, so the
         // warning fires only when the map already holds a distinct object that is equal to this
         // connection.
         ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
         if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
         }
         try {
            boolean ret;
            // An executor is used only on API 29 or later; older devices use the three-argument
            // bindService and the executor is ignored.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
               ret = ServiceBindingCompat.bindWithExecutor(i10, context, intent, serviceConnection, executor);
            } else {
               ret = context.bindService(intent, serviceConnection, i10);
            }
            // remove(key, value) deletes only while the entry still maps to this connection, so a
            // failed bind leaves no record of its own.
            if (!ret) {
               concurrentHashMap.remove(serviceConnection, serviceConnection);
            }
            return ret;
         } catch (Throwable th2) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th2;
         }
      }
      // Untracked connections bind the same way, but nothing is recorded.
      boolean ret;
      if (Build.VERSION.SDK_INT >= 29 && executor != null) {
         ret = ServiceBindingCompat.bindWithExecutor(i10, context, intent, serviceConnection, executor);
      } else {
         ret = context.bindService(intent, serviceConnection, i10);
      }
      return ret;
   }
}
