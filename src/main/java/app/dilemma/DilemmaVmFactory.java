/*
 * Builds DilemmaVm instances: the constructor takes every dependency once and keeps it in a final
 * field, and create hands the saved state handle, the extras cast to DilemmaGarvoNia and all
 * sixteen stored dependencies to a new DilemmaVm on each call. Nothing is reassigned after
 * construction, so every view model made by one factory receives the same dependency objects.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

import vmfactory.ViewModelFactory;
import resources.DilemmasContext;
import app.navigation.MainNavigator;
import app.navigation.MenuNavigator;
import appsettings.AppSettings;
import settings.DilemmaSettings;
import app.dilemma.local.GetDilemmaUseCase;
import app.usecases.movetotrash.MoveValsatroIntoTrashUseCase;
import app.usecases.restore.RestoreValsatroUseCase;
import setresultvisibility.SetDilemmaResultVisibilityUseCase;
import getresultvisibility.GetDilemmaResultVisibilityUseCase;
import argumentadding.IsArgumentAddingAvailableUseCase;
import sharing.BitmapUriSaver;
import share.ShareImageRenderer;
import app.argument.sorttype.GetArgumentsSortTypeUseCase;
import ads.RewardedAds;
import consent.UserMessagingPlatformManager;
import app.garvonia.DilemmaGarvoNia;
import nav.GarvoNia;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the project's ViewModelFactory, whose create receives a SavedStateHandle plus a
 * GarvoNia extras object.
 */
public final class DilemmaVmFactory implements ViewModelFactory {

  /**
   * Fields are declared in the order create passes them to DilemmaVm, right after the state handle
   * and extras, so a new dependency needs a field, a constructor parameter and an argument in the
   * matching place.
   */
  public final DilemmasContext resourceProvider;

  public final MainNavigator mainNavigator;

  public final MenuNavigator menuNavigator;

  public final AppSettings appSettings;

  public final DilemmaSettings dilemmaSettings;

  public final GetDilemmaUseCase getDilemmaUseCase;

  public final MoveValsatroIntoTrashUseCase moveValsatroIntoTrashUseCase;

  public final RestoreValsatroUseCase restoreValsatroUseCase;

  public final SetDilemmaResultVisibilityUseCase setDilemmaResultVisibilityUseCase;

  public final GetDilemmaResultVisibilityUseCase getDilemmaResultVisibilityUseCase;

  public final IsArgumentAddingAvailableUseCase isArgumentAddingAvailableUseCase;

  public final BitmapUriSaver bitmapUriSaver;

  /**
   * Typed as the ShareImageRenderer interface, whose draw takes a Dilemma and a Bitmap and returns
   * a Bitmap; any implementation can be supplied.
   */
  public final ShareImageRenderer drawShareImageUseCase;

  public final GetArgumentsSortTypeUseCase getArgumentsSortTypeUseCase;

  public final RewardedAds rewardedAdsManager;

  public final UserMessagingPlatformManager userMessagingPlatformManager;

  /**
   * Null-checks twelve of the sixteen parameters, in parameter order, then assigns all sixteen.
   */
  public DilemmaVmFactory(
      DilemmasContext resourceProvider,
      MainNavigator mainNavigator,
      MenuNavigator menuNavigator,
      AppSettings appSettings,
      DilemmaSettings dilemmaSettings,
      GetDilemmaUseCase getDilemmaUseCase,
      MoveValsatroIntoTrashUseCase moveValsatroIntoTrashUseCase,
      RestoreValsatroUseCase restoreValsatroUseCase,
      SetDilemmaResultVisibilityUseCase setDilemmaResultVisibilityUseCase,
      GetDilemmaResultVisibilityUseCase getDilemmaResultVisibilityUseCase,
      IsArgumentAddingAvailableUseCase isArgumentAddingAvailableUseCase,
      BitmapUriSaver bitmapUriSaver,
      ShareImageRenderer drawShareImageUseCase,
      GetArgumentsSortTypeUseCase getArgumentsSortTypeUseCase,
      RewardedAds rewardedAdsManager,
      UserMessagingPlatformManager userMessagingPlatformManager) {
    // Only these parameters are checked for null. resourceProvider, appSettings, dilemmaSettings
    // and bitmapUriSaver are stored as given, even if null.
    Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
    Intrinsics.checkNotNullParameter(menuNavigator, "menuNavigator");

    // Each check puts the parameter's name in the exception message, so a failure shows which
    // dependency was missing.
    Intrinsics.checkNotNullParameter(getDilemmaUseCase, "getDilemmaUseCase");
    Intrinsics.checkNotNullParameter(moveValsatroIntoTrashUseCase, "moveValsatroIntoTrashUseCase");
    Intrinsics.checkNotNullParameter(restoreValsatroUseCase, "restoreValsatroUseCase");
    Intrinsics.checkNotNullParameter(setDilemmaResultVisibilityUseCase, "setDilemmaResultVisibilityUseCase");
    Intrinsics.checkNotNullParameter(getDilemmaResultVisibilityUseCase, "getDilemmaResultVisibilityUseCase");
    Intrinsics.checkNotNullParameter(isArgumentAddingAvailableUseCase, "isArgumentAddingAvailableUseCase");
    Intrinsics.checkNotNullParameter(drawShareImageUseCase, "drawShareImageUseCase");
    Intrinsics.checkNotNullParameter(getArgumentsSortTypeUseCase, "getArgumentsSortTypeUseCase");
    Intrinsics.checkNotNullParameter(rewardedAdsManager, "rewardedAdsManager");
    Intrinsics.checkNotNullParameter(userMessagingPlatformManager, "userMessagingPlatformManager");

    // Assignments start only after every check has passed, so a null checked dependency throws
    // before any field is set.
    this.resourceProvider = resourceProvider;
    this.mainNavigator = mainNavigator;
    this.menuNavigator = menuNavigator;
    this.appSettings = appSettings;
    this.dilemmaSettings = dilemmaSettings;

    this.getDilemmaUseCase = getDilemmaUseCase;
    this.moveValsatroIntoTrashUseCase = moveValsatroIntoTrashUseCase;
    this.restoreValsatroUseCase = restoreValsatroUseCase;
    this.setDilemmaResultVisibilityUseCase = setDilemmaResultVisibilityUseCase;
    this.getDilemmaResultVisibilityUseCase = getDilemmaResultVisibilityUseCase;
    this.isArgumentAddingAvailableUseCase = isArgumentAddingAvailableUseCase;
    this.bitmapUriSaver = bitmapUriSaver;
    this.drawShareImageUseCase = drawShareImageUseCase;
    this.getArgumentsSortTypeUseCase = getArgumentsSortTypeUseCase;
    this.rewardedAdsManager = rewardedAdsManager;
    this.userMessagingPlatformManager = userMessagingPlatformManager;
  }

  /**
   * Returns a new DilemmaVm on every call rather than caching one; stateHandle gets no null check
   * here and is passed on as received.
   */
  @Override
  public androidx.lifecycle.ViewModel create(androidx.lifecycle.SavedStateHandle stateHandle, GarvoNia extras) {
    // extras must be a DilemmaGarvoNia. Any other type throws ClassCastException, while null passes
    // the cast and goes on as null.
    DilemmaGarvoNia garvoNia = (DilemmaGarvoNia) extras;

    // Arguments follow DilemmaVm's constructor order: state handle, extras, then the stored
    // dependencies in field order.
    return new DilemmaVm(
        stateHandle,
        garvoNia,
        this.resourceProvider,
        this.mainNavigator,
        this.menuNavigator,
        this.appSettings,
        this.dilemmaSettings,
        this.getDilemmaUseCase,
        this.moveValsatroIntoTrashUseCase,
        this.restoreValsatroUseCase,
        this.setDilemmaResultVisibilityUseCase,
        this.getDilemmaResultVisibilityUseCase,
        this.isArgumentAddingAvailableUseCase,
        this.bitmapUriSaver,
        this.drawShareImageUseCase,
        this.getArgumentsSortTypeUseCase,
        this.rewardedAdsManager,
        this.userMessagingPlatformManager);
  }
}
