package core;

import model.DilemmaState;

/**
 * Maps the current_state text back to its DilemmaState.
 */
public final class StateConverter {

    public static DilemmaState toDilemmaState(String key) {
        for (DilemmaState state : DilemmaState.values()) {
            if (state.key.equals(key)) {
                return state;
            }
        }
        throw new IllegalArgumentException("Unknown dilemma state: " + key);
    }
}
