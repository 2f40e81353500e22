/*
 * Callback owned by QuestionViewModel. Mode 0 hands a loaded QuestionEntity to onQuestionsLoaded;
 * any other mode hands a QuestionReward to onRewardReceived. Both return Unit.INSTANCE once the
 * owner method returns.
 */
package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.bean.QuestionEntity;
import com.zenlerix.mone.task.bean.QuestionReward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskCallbackOne implements Function1 {
    public TaskCallbackOne(QuestionViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final QuestionViewModel owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.owner.onQuestionsLoaded((QuestionEntity) obj);
                break;
            default:
                this.owner.onRewardReceived((QuestionReward) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
