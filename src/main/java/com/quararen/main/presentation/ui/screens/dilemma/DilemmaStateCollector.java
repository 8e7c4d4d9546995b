package com.quararen.main.presentation.ui.screens.dilemma;

import base.Unit;

import coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import model.DilemmaState;

import reflect.KProperty;

/**
 * Copies each DilemmaState into DilemmaFragment: first the title, then the menu state, then the
 * menu rebuild.
 */
public final class DilemmaStateCollector<T> implements FlowCollector {

    public final DilemmaFragment fragment;

    @Override
    public final Object emit(Object p0, Continuation p1) {
        DilemmaState state = (DilemmaState) p0;
        KProperty<Object>[] bindingDelegates = DilemmaFragment.bindingDelegates;
        DilemmaFragment fragment = this.fragment;
        fragment.getViewBinding().title.setText(state.text);
        String text = state.text;
        // menuState is updated before the invalidate call so the rebuilt menu reads the new text.
        fragment.menuState.update(text);
        fragment.O().invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    //region init
    public DilemmaStateCollector(DilemmaFragment fragment) {
        this.fragment = fragment;
    }
    //endregion
}
