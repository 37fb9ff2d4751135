/*
 * Stand-in for ImmersionBar's SimpleImmersionOwner: d() = initImmersionBar,
 * f() = immersionBarEnabled.
 */
package c.g.a.s;

public interface d_2 {
    void d();

    boolean f();
}
