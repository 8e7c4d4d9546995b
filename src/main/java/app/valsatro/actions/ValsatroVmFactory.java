package app.valsatro.actions;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import nav.GarvoNia;
import resources.DilemmasContext;
import vmfactory.ViewModelFactory;
import app.garvonia.ValsatroGarvoNia;
import app.navigation.MainNavigator;
import settings.DilemmaSettings;
import app.lookup.Resolver;
import app.valsatro.deletion.DeleteValsatroUseCase;
import app.valsatro.query.GetValsatroUseCase;
import app.usecases.movetotrash.MoveValsatroIntoTrashUseCase;
import app.usecases.restore.RestoreValsatroUseCase;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dependencies for ValsatroVm and builds a new one on each request, adding the
 * saved-state handle and nav arguments.
 */
public final class ValsatroVmFactory implements ViewModelFactory {
   public final DeleteValsatroUseCase deleteValsatroUseCase;
   public final DilemmasContext valsatroContext;
   public final DilemmaSettings dilemmaSettings;
   public final GetValsatroUseCase getValsatroUseCase;
   public final MainNavigator mainNavigator;
   public final Resolver isDilemmaAddingAvailableUseCase;
   public final MoveValsatroIntoTrashUseCase moveToTrashUseCase;
   public final RestoreValsatroUseCase restoreValsatroUseCase;

   public ValsatroVmFactory(DilemmasContext valsatroContext, MainNavigator mainNavigator, DilemmaSettings dilemmaSettings, GetValsatroUseCase getValsatroUseCase, MoveValsatroIntoTrashUseCase moveToTrashUseCase, RestoreValsatroUseCase restoreValsatroUseCase, DeleteValsatroUseCase deleteValsatroUseCase, Resolver isDilemmaAddingAvailableUseCase) {
      // Only these six are null-checked. A null one throws NullPointerException naming the
      // parameter. valsatroContext and dilemmaSettings pass through unchecked.
      Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
      Intrinsics.checkNotNullParameter(getValsatroUseCase, "getValsatroUseCase");
      // The message for a null moveToTrashUseCase names it moveValsatroIntoTrashUseCase.
      Intrinsics.checkNotNullParameter(moveToTrashUseCase, "moveValsatroIntoTrashUseCase");
      Intrinsics.checkNotNullParameter(restoreValsatroUseCase, "restoreValsatroUseCase");
      Intrinsics.checkNotNullParameter(deleteValsatroUseCase, "deleteValsatroUseCase");
      Intrinsics.checkNotNullParameter(isDilemmaAddingAvailableUseCase, "isDilemmaAddingAvailableUseCase");
      this.valsatroContext = valsatroContext;
      this.mainNavigator = mainNavigator;
      this.dilemmaSettings = dilemmaSettings;
      this.getValsatroUseCase = getValsatroUseCase;
      this.moveToTrashUseCase = moveToTrashUseCase;
      this.restoreValsatroUseCase = restoreValsatroUseCase;
      this.deleteValsatroUseCase = deleteValsatroUseCase;
      this.isDilemmaAddingAvailableUseCase = isDilemmaAddingAvailableUseCase;
   }

   @Override
   public final ViewModel create(SavedStateHandle handle, GarvoNia args) {
      // args must be a ValsatroGarvoNia. Any other GarvoNia throws ClassCastException.
      ValsatroGarvoNia garvoNia = (ValsatroGarvoNia) args;
      // Each call returns a new ValsatroVm that shares the same dependency instances.
      return new ValsatroVm(handle, garvoNia, this.valsatroContext, this.mainNavigator, this.dilemmaSettings, this.getValsatroUseCase, this.moveToTrashUseCase, this.restoreValsatroUseCase, this.deleteValsatroUseCase, this.isDilemmaAddingAvailableUseCase);
   }
}
