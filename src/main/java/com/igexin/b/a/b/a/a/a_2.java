/*
 * Abstract subclass holding volatile flags that other threads can read: f_3 starts at b.NORMAL and
 * h starts true.
 */
package com.igexin.b.a.b.a.a;

public abstract class a_2 extends com.igexin.b.a.b.e {
    protected volatile boolean e;
    protected String g;
    protected volatile b f_3;

    {
        this.f_3 = b.NORMAL;
    }

    protected volatile boolean h;

    {
        this.h = true;
    }

    public a_2(int i, String str, com.igexin.b.a.b.b bVar) {
        super(i, str, bVar);
    }

    @Override
    protected void e() {
    }

    @Override
    public final void d() {
        // super.d() runs first, then n_4 is set to true; being final, subclasses cannot change
        // this order.
        super.d();
        this.n_4 = true;
    }

    /**
     * Returns true only while f_3 equals b.INTERRUPT.
     */
    protected boolean i() {
        return this.f_3 == b.INTERRUPT;
    }
}
