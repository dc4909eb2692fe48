/*
 * Two static values built once at class load, each by d0.g1_2.q with different arguments.
 */
package app.fleet.ui;

public abstract class ComposeLambdas {
    public static final s0.d_2 headerLambda = d0.g1_2.q(l0.b0_2.r, false, -378869475);
    public static final s0.d_2 footerLambda = d0.g1_2.q(l0.b0_2.t, false, 565525445);
}
