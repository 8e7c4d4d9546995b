/*
 * Serves as the ArgumentStore by handing each call, together with the caller's Continuation, to
 * the ArgumentDao it was given. Results come back unchanged, except deletion, whose finished
 * result is replaced with Unit. The store keeps no state beyond the DAO reference.
 */
package app.data.repository;

import app.data.dilemma.ArgumentDao;
import app.data.store.ArgumentStore;
import model.Argument;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ArgumentRepositoryImpl implements ArgumentStore {
    public final ArgumentDao argumentDao;

    public ArgumentRepositoryImpl(ArgumentDao argumentDao) {
        this.argumentDao = argumentDao;
    }

    /**
     * A value the DAO returns when it finishes at once is dropped here, so this store's deletion
     * tells callers only that it completed.
     */
    @Override
    public final Object deleteArgument(long argumentId, Continuation continuation) {
        Object result = argumentDao.deleteArgument(argumentId, continuation);
        // a suspended call is passed on, a finished one completes with Unit
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * findArgument and findArgumentsByDilemma forward to DAO methods with other names, getArgument
     * and getArgumentsForDilemma; the suspension marker passes through as is.
     */
    @Override
    public final Object findArgument(long argumentId, Continuation continuation) {
        return argumentDao.getArgument(argumentId, continuation);
    }

    @Override
    public final Object findArgumentsByDilemma(long dilemmaId, Continuation continuation) {
        return argumentDao.getArgumentsForDilemma(dilemmaId, continuation);
    }

    @Override
    public final Object insertArgument(Argument argument, Continuation continuation) {
        return argumentDao.insertArgument(argument, continuation);
    }

    @Override
    public final Object countArguments(long dilemmaId, Continuation continuation) {
        return argumentDao.countArguments(dilemmaId, continuation);
    }
}
