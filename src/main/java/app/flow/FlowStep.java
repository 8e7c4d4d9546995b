/*
 * A flow step type that extends FlowValue and l_2 and adds a run call.
 */
package app.flow;

import d6.l_2;

public interface FlowStep<T, V> extends FlowValue<V>, l_2<T, V> {

    void run();
}
