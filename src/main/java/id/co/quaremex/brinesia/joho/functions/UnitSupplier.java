package id.co.quaremex.brinesia.joho.functions;

import a7.h_2;

import app.functions.ResultSupplier;

import runtime.KotlinLambda;

public final class UnitSupplier extends KotlinLambda implements ResultSupplier{
    public static final UnitSupplier ZERO = new UnitSupplier(0);
    public static final UnitSupplier ONE = new UnitSupplier(1);

    /**
     * arity is ignored and super always gets 0, so ZERO and ONE behave the same.
     */
    public UnitSupplier(int arity) {
        super(0);
    }

    @Override
    public final Object invoke(){
        return h_2.a;
    }
}
