/*
 * Click actions for the menu screen's buttons. Each one sends a destination or an event through
 * the menu view model in that model's viewModelScope.
 */
package app.menu.actions

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.menu.MenuFragment
import destinations.MenuDestination

/**
 * The drawer's buttons: each leaves the action that runs once the drawer has closed, then closes
 * the drawer.
 */
private fun MenuFragment.closeDrawerThen(action: () -> Unit) {
    // pendingAction is a single slot, so a second tap while the drawer is still closing overwrites
    // the earlier pending action.
    pendingAction = action
    getBinding().drawerLayout.closeDrawers()
}

/** Shows the dilemma list (the first button's action). */
class ShowValsatroAction(private val fragment: MenuFragment) : () -> Unit {
    /**
     * Unlike the other buttons, this one emits at once and neither sets pendingAction nor closes
     * the drawer.
     */
    override fun invoke() {
        val vm = fragment.getViewModel()
        // viewModelScope is cancelled only when the view model is cleared, not together with the
        // fragment.
        vm.destinationEvents.emit(vm.viewModelScope, MenuDestination.VALSATRO)
    }
}

/** The trash button. */
class TrashButtonAction(private val fragment: MenuFragment) : () -> Unit {
    /**
     * Emission is deferred into pendingAction, so the TRASH destination is sent only when that
     * stored action is run.
     */
    override fun invoke() = fragment.closeDrawerThen {
        val vm = fragment.getViewModel()
        vm.destinationEvents.emit(vm.viewModelScope, MenuDestination.TRASH)
    }
}

/** The settings button. */
class SettingsButtonAction(private val fragment: MenuFragment) : () -> Unit {
    /**
     * Same deferral as the trash button; the settings event carries Unit, with no payload.
     */
    override fun invoke() = fragment.closeDrawerThen {
        val vm = fragment.getViewModel()
        vm.settingsEvents.emit(vm.viewModelScope, Unit)
    }
}

/** The pro-features button. */
class ProFeaturesButtonAction(private val fragment: MenuFragment) : () -> Unit {
    /**
     * The pro-features event is likewise sent only when the stored pending action runs.
     */
    override fun invoke() = fragment.closeDrawerThen {
        val vm = fragment.getViewModel()
        vm.proFeaturesEvents.emit(vm.viewModelScope, Unit)
    }
}
