package com.quararen.main.presentation.ui.screens.dilemma;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import items.DilemmaTitle;

/**
 * Copies each DilemmaTitle into DilemmaFragment: first the title, then the menu state, then the
 * menu rebuild.
 */
public final class DilemmaStateCollector<T> implements FlowCollector {

    public final DilemmaFragment fragment;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        DilemmaTitle title = (DilemmaTitle) value;
        DilemmaFragment fragment = this.fragment;
        fragment.getViewBinding().title.setText(title.getText());
        String text = title.getText();
        // The subtitle is updated before the invalidate call so the rebuilt menu reads the new text.
        fragment.getMotionListener().updateSubtitle(text);
        fragment.requireActivity().invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    //region init
    public DilemmaStateCollector(DilemmaFragment fragment) {
        this.fragment = fragment;
    }
    //endregion
}
