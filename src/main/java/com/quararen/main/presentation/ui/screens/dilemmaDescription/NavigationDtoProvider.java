/*
 * Reads the fragment's lazy navigation DTO on each call; the first call triggers the Bundle read.
 */
package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import app.garvonia.DilemmaDescriptionGarvoNia;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavigationDtoProvider extends Lambda implements Function0 {

    public final DilemmaDescriptionFragment fragment;

    @Override
    public final Object invoke() {
        // null passes the cast; another GarvoNia subtype throws ClassCastException.
        return (DilemmaDescriptionGarvoNia) this.fragment.navigationDto.getValue();
    }

    public NavigationDtoProvider(DilemmaDescriptionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
