/*
 * Zero-argument Kotlin function that does nothing and returns Unit. ZERO and ONE are shared
 * instances, and the constructor ignores its argument, so both behave the same.
 */
package id.co.quaremex.brinesia.joho.functions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0{
    public static final UnitSupplier ZERO = new UnitSupplier(0);
    public static final UnitSupplier ONE = new UnitSupplier(1);

    public UnitSupplier(int arity) {
        super(0);
    }

    @Override
    public final Object invoke(){
        return Unit.INSTANCE;
    }
}
