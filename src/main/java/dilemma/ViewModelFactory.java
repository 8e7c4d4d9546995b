package dilemma;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.garvonia.DilemmaDescriptionGarvoNia;

import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm;
import com.quararen.settings.presentation.ui.screens.settings.SettingsVm;

import adddescription.AddDilemmaDescriptionUseCase;

import description.DescriptionRepository;

import kotlinjvm.Intrinsics;

import mainnavigation.MainNavigator;

import navargs.NavDto;

import navigation.Navigator;

import preferences.PreferencesUseCase;
import preferences.ThemeManager;

import profeatures.BooleanProvider;

import settings.DilemmaSettings;

import store.Loader;

import vmfactory.ViewModelCreator;

public final class ViewModelFactory implements ViewModelCreator {
    public final Object addUseCase;
    public final Object editUseCase;
    public final Object getUseCase;
    // 0 creates the dilemma description view model, 1 the settings view model
    public final int kind;
    public final Navigator navigator;

    public ViewModelFactory(DilemmaSettings dilemmaSettings, PreferencesUseCase addUseCase, ThemeManager themeManager, BooleanProvider getIsProFeaturesAvailableUseCase) {
        Intrinsics.checkNotNullParameter(getIsProFeaturesAvailableUseCase, "getIsProFeaturesAvailableUseCase");
        this.kind = 1;
        this.navigator = dilemmaSettings;
        this.addUseCase = addUseCase;
        this.editUseCase = themeManager;
        this.getUseCase = getIsProFeaturesAvailableUseCase;
    }

    @Override // vmfactory.ViewModelCreator
    public final ViewModel create(SavedStateHandle handle, NavDto garvoNia) {
        switch (this.kind) {
            case 0:
                return new DilemmaDescriptionVm(handle, (DilemmaDescriptionGarvoNia) garvoNia, (MainNavigator) this.navigator, (AddDilemmaDescriptionUseCase) this.addUseCase, (Loader) this.editUseCase, (DescriptionRepository) this.getUseCase);
            default:
                return new SettingsVm(handle, (DilemmaSettings) this.navigator, (PreferencesUseCase) this.addUseCase, (ThemeManager) this.editUseCase, (BooleanProvider) this.getUseCase);
        }
    }

    public ViewModelFactory(MainNavigator mainNavigator, AddDilemmaDescriptionUseCase addDilemmaDescriptionUseCase, Loader editDilemmaDescriptionUseCase, DescriptionRepository getDilemmaDescriptionUseCase) {
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(addDilemmaDescriptionUseCase, "addDilemmaDescriptionUseCase");
        Intrinsics.checkNotNullParameter(editDilemmaDescriptionUseCase, "editDilemmaDescriptionUseCase");
        Intrinsics.checkNotNullParameter(getDilemmaDescriptionUseCase, "getDilemmaDescriptionUseCase");
        this.kind = 0;
        this.navigator = mainNavigator;
        this.addUseCase = addDilemmaDescriptionUseCase;
        this.editUseCase = editDilemmaDescriptionUseCase;
        this.getUseCase = getDilemmaDescriptionUseCase;
    }
}
