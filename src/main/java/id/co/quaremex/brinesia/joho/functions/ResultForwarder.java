package id.co.quaremex.brinesia.joho.functions;

import a7.h_2;

import app.functions.UnaryAction;
import app.landing.tasks.LandingCallback;
import app.model.MessageResult;

import runtime.KotlinLambda;

public final class ResultForwarder extends KotlinLambda implements UnaryAction {

    public final int mode;
    public final UnaryAction action;

    public ResultForwarder(LandingCallback callback, int mode) {
        super(1);
        this.mode = mode;
        action = callback;
    }

    /**
     * Both modes pass the result through unchanged; mode only tells instances apart.
     */
    public final void forward(MessageResult it){
        int mode = this.mode;
        UnaryAction action = this.action;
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
        h_2 unit = h_2.a;
        switch(mode){
            case 0:
            forward((MessageResult)obj);
            break;
            default:
            forward((MessageResult)obj);
            break;
        }
        return unit;
    }

}
