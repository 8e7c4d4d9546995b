/*
 * Each collection reads the holder's saved value anew, emitting it once or nothing if null.
 */
package app.viewbinder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import viewbinder.SavedStateHolder

class SavedStateFlow(viewSavedState: SavedStateHolder<*>){
    val flow: Flow<Any> = flow {
        viewSavedState.savedValue()?.let {
            emit(it)
        }
    }
}
