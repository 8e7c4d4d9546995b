package app.data.dilemma;

import app.sync.DeleteArgumentContinuation;

import model.Argument;

import coroutine.Continuation;

import argumentdetails.GetArgumentContinuation;

import argumentcount.CountArgumentsContinuation;

import argumentremoval.RemoveArgumentContinuation;

/**
 * Each call takes a continuation and returns an Object.
 */
public interface ArgumentDao {

    Object insertArgument(Argument argument, Continuation continuation);

    Object getArgument(long id, GetArgumentContinuation continuation);

    Object deleteArgument(long id, RemoveArgumentContinuation continuation);

    Object getArgumentsForDilemma(long dilemmaId, DeleteArgumentContinuation continuation);

    /**
     * Counts only the arguments that belong to the given dilemma id.
     */
    Object countArguments(long dilemmaId, CountArgumentsContinuation continuation);

}
