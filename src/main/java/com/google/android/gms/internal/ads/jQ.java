package com.google.android.gms.internal.ads;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.MenuNavigator;

import javax.inject.Provider;

/**
 * Builds the drawer menu's navigator from the activity (l); m is the navigation results manager,
 * which the menu does not use.
 */
public final class jQ implements Provider<MenuNavigator> {
    public Provider l;
    public Provider m;

    @Override
    public MenuNavigator get() {
        return new MenuNavigator((AppCompatActivity) l.get());
    }
}
