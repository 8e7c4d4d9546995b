/*
 * Connects the toolbar button to the drawer and passes drawer callbacks on to MenuFragment. Each
 * slide frame becomes a distance in pixels, which is emitted to the fragment's view model. When
 * the drawer has fully closed, the fragment's pending action is taken, reset and run.
 */
package app.menu.actions

import android.app.Activity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.menu.EmptyAction
import com.quararen.main.presentation.ui.screens.menu.MenuFragment
import com.quararen.proscons.R

/**
 * The toolbar's drawer toggle. It passes the drawer's slide on to the content screen, and runs the
 * action a drawer button left once the drawer has closed.
 */
class MenuDrawerToggle(
    private val fragment: MenuFragment,
    activity: Activity,
    drawerLayout: DrawerLayout,
    toolbar: Toolbar,
) : ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.menu_drawer_open, R.string.menu_drawer_close) {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)
        val vm = fragment.getViewModel()
        // The offset runs from 0 when closed to 1 when open, so multiplying by the drawer's width
        // gives the pixels slid so far; a 300 px drawer half open emits 150. The event is emitted
        // on the view model's own scope.
        vm.drawerSlideEvents.emit(vm.viewModelScope, drawerView.width * slideOffset)
    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        val action = fragment.pendingAction
        // The reset comes before the call, so a later close does not run the same action again. An
        // action that sets a new pending action is not overwritten by this reset.
        fragment.pendingAction = EmptyAction.INSTANCE
        action.invoke()
    }
}
