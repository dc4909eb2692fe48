/*
 * Five-argument suspend function that takes four lists and returns an Integer of 1 or 2, based on
 * how many of the lists are non-empty. invoke stores the lists in a fresh instance and runs it at
 * once, so no suspension happens.
 */
package app.jobs;

import kotlin.ResultKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class NonEmptyCategoryCount extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public List firstList;
    public List secondList;
    public List thirdList;
    public List fourthList;

    public NonEmptyCategoryCount(Continuation completion) {
        super(5, completion);
    }

    @Override
    public final Object invoke(Object assets, Object operatorChecks, Object combinedDefects, Object truck, Object completion) {
        NonEmptyCategoryCount count = new NonEmptyCategoryCount((Continuation) completion);
        // These casts throw if an argument is not a List. A null list fails later, at isEmpty.
        count.firstList = (List) assets;
        count.secondList = (List) operatorChecks;
        count.thirdList = (List) combinedDefects;
        count.fourthList = (List) truck;
        return count.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List assets = this.firstList;
        List operatorChecks = this.secondList;
        List combinedDefects = this.thirdList;
        List truck = this.fourthList;
        // The count grows by one for each non-empty list. Example: with assets and truck filled
        // and the other two empty, the count is 2, which is not above 2, so the result is 1.
        boolean nonEmpty = !assets.isEmpty();
        int count = nonEmpty ? 1 : 0;
        int operatorCheckCount = operatorChecks.isEmpty() ? count : count + 1;
        int defectCount = combinedDefects.isEmpty() ? operatorCheckCount : operatorCheckCount + 1;
        // 2 when more than two of the lists have entries, otherwise 1
        return new Integer((truck.isEmpty() ? defectCount : defectCount + 1) > 2 ? 2 : 1);
    }
}
