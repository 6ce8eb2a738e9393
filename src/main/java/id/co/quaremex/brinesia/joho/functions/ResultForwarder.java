/*
 * Kotlin one-argument function that passes a MessageResult to a wrapped LandingCallback and
 * returns Unit. Both branches of each mode switch make the same call, so mode does not change what
 * happens.
 */
package id.co.quaremex.brinesia.joho.functions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import app.landing.tasks.LandingCallback;
import app.model.MessageResult;

import kotlin.jvm.internal.Lambda;

public final class ResultForwarder extends Lambda implements Function1 {

    public final int mode;
    public final Function1 action;

    public ResultForwarder(LandingCallback callback, int mode) {
        // Arity 1 for Kotlin's Lambda base.
        super(1);
        this.mode = mode;
        action = callback;
    }

    public final void forward(MessageResult it){
        int mode = this.mode;
        Function1 action = this.action;
        switch(mode){
            case 0:
                (action).invoke(it);
                break;
            default:
                (action).invoke(it);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj){
        Unit unit = Unit.INSTANCE;
        switch(mode){
            case 0:
            // An argument that is not a MessageResult fails this cast with ClassCastException.
            forward((MessageResult)obj);
            break;
            default:
            forward((MessageResult)obj);
            break;
        }
        return unit;
    }

}
