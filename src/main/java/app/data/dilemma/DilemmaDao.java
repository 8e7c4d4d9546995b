package app.data.dilemma;

import model.Dilemma;

import model.DilemmaState;

import coroutine.Continuation;

import dilemmalist.AllValsatroContinuation;

import dilemmacount.CountValsatroContinuation;

import app.repository2.ChangeDescriptionContinuation;

import java.util.List;

public interface DilemmaDao {
    Object updateArgument(long id, String name, String value, long timestamp,
                          Continuation continuation);

    /**
     * Every dilemma whose id is in the list gets the same state.
     */
    Object updateDilemmaState(List ids, DilemmaState state, Continuation continuation);

    /**
     * The result is null when no dilemma has that id.
     */
    Object getDilemma(long id, Continuation continuation);

    Object insertDilemma(Dilemma dilemma, Continuation continuation);

    Object countValsatro(CountValsatroContinuation continuation);

    Object getAllValsatro(AllValsatroContinuation continuation);

    /**
     * Binds state, timestamp and id to the shared state update statement.
     */
    Object updateArgumentState(long id, String state, long timestamp,
                               ChangeDescriptionContinuation continuation);

    Object insertArguments(List arguments, InsertArgumentsContinuation continuation);
}
