/*
 * Builds one of two view models from a saved state handle, chosen by the kind that whichever
 * constructor ran fixed. The four dependency fields are typed Object so the same slots can hold
 * either the description dependencies or the settings ones. create casts them back to the types
 * that constructor stored.
 */
package dilemma;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.garvonia.DilemmaDescriptionGarvoNia;

import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm;
import com.quararen.settings.presentation.ui.screens.settings.SettingsVm;

import adddescription.AddDilemmaDescriptionUseCase;

import getdescription.GetDilemmaDescriptionUseCase;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.MainNavigator;

import nav.GarvoNia;

import repository.ThemeRepository;

import app.state.BooleanProvider;

import settings.DilemmaSettings;

import store.EditDilemmaDescriptionUseCase;


public final class ViewModelFactory implements vmfactory.ViewModelFactory {
    /**
     * For kind 1 this slot holds the ThemeRepository passed as addUseCase, while navigator holds
     * the DilemmaSettings, editUseCase the themeManager and getUseCase the BooleanProvider.
     */
    public final Object addUseCase;
    public final Object editUseCase;
    public final Object getUseCase;
    // 0 creates the dilemma description view model, 1 the settings view model
    public final int kind;
    public final Object navigator;

    public ViewModelFactory(DilemmaSettings dilemmaSettings, ThemeRepository addUseCase, ThemeRepository themeManager, BooleanProvider getIsProFeaturesAvailableUseCase) {
        Intrinsics.checkNotNullParameter(getIsProFeaturesAvailableUseCase, "getIsProFeaturesAvailableUseCase");
        // Only getIsProFeaturesAvailableUseCase is null-checked here; the other three arguments
        // are stored as given.
        this.kind = 1;
        this.navigator = dilemmaSettings;
        this.addUseCase = addUseCase;
        this.editUseCase = themeManager;
        this.getUseCase = getIsProFeaturesAvailableUseCase;
    }

    @Override
    public final ViewModel create(SavedStateHandle handle, GarvoNia garvoNia) {
        switch (this.kind) {
            case 0:
                // Kind 0 also needs garvoNia to be a DilemmaDescriptionGarvoNia, and any other
                // GarvoNia fails the cast with ClassCastException.
                return new DilemmaDescriptionVm(handle, (DilemmaDescriptionGarvoNia) garvoNia, (MainNavigator) this.navigator, (AddDilemmaDescriptionUseCase) this.addUseCase, (EditDilemmaDescriptionUseCase) this.editUseCase, (GetDilemmaDescriptionUseCase) this.getUseCase);
            // Every kind other than 0 builds SettingsVm, and the garvoNia argument is not used for
            // it.
            default:
                return new SettingsVm(handle, (DilemmaSettings) this.navigator, (ThemeRepository) this.addUseCase, (ThemeRepository) this.editUseCase, (BooleanProvider) this.getUseCase);
        }
    }

    public ViewModelFactory(MainNavigator mainNavigator, AddDilemmaDescriptionUseCase addDilemmaDescriptionUseCase, EditDilemmaDescriptionUseCase editDilemmaDescriptionUseCase, GetDilemmaDescriptionUseCase getDilemmaDescriptionUseCase) {
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(addDilemmaDescriptionUseCase, "addDilemmaDescriptionUseCase");
        Intrinsics.checkNotNullParameter(editDilemmaDescriptionUseCase, "editDilemmaDescriptionUseCase");
        Intrinsics.checkNotNullParameter(getDilemmaDescriptionUseCase, "getDilemmaDescriptionUseCase");
        // Kind 0 routes create to DilemmaDescriptionVm, whose casts match the four values stored
        // below.
        this.kind = 0;
        this.navigator = mainNavigator;
        this.addUseCase = addDilemmaDescriptionUseCase;
        this.editUseCase = editDilemmaDescriptionUseCase;
        this.getUseCase = getDilemmaDescriptionUseCase;
    }
}
