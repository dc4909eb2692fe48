/*
 * Adapts a Boolean input into a BackgroundTask handed to the owner.
 */
package app.carousel;

import com.google.firebase.crashlytics.internal.common.v_2;

import app.data.BackgroundTask;

import l8.i_2;
import l8.j_2;
import l8.t_2;

public final class TaskSourceFunction implements i_2 {
  public final Object owner;
  public final Object callback;
  public final float weight;

  @Override
  public final j_2 j(Object obj) {
    // j casts its argument to Boolean, so any other type throws ClassCastException; the task built
    // from this object, the code 3 and the flag goes to the owner's f_3.b, whose result is
    // returned.
    Boolean bool = (Boolean) obj;
    return ((v_2) this.owner).f_3.b(new BackgroundTask(this, 3, bool));
  }

  public TaskSourceFunction(v_2 controller, t_2 taskResult) {
    this.owner = controller;
    this.callback = taskResult;
    this.weight = 1.0f;
  }
}
