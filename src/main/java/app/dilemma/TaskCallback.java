package app.dilemma;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.gms.internal.ads.Uo;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

/**
 * One class serves two roles. then() needs owner to be a TaskSource, and onRewardEarned needs a
 * DilemmaFragment. Any other owner throws ClassCastException.
 */
public final class TaskCallback implements rewardlistener.RewardListener, tasks.TaskContinuation {
    public final Object owner;

    public TaskCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object then(tasks.PendingTask task) {
        boolean successful = task.isSuccessful();
        tasks.TaskSource taskCompletionSource = (tasks.TaskSource) this.owner;
        if (successful) {
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            Exception exception = task.getException();
            taskCompletionSource.task.trySetException(exception);
        }
        return null;
    }

    @Override
    public void onRewardEarned(Uo ad) {
        DilemmaFragment this$0 = (DilemmaFragment) this.owner;
        kotlinjvm.Intrinsics.checkNotNullParameter(this$0, "this$0");
        LifecycleCoroutineScopeImpl impl = lifecyclescope.LifecycleScopes.of(this$0);
        RewardedAdShowCollector rewardedAdShowCollector = new RewardedAdShowCollector(this$0, null);
        // The follow-up work runs in the fragment's lifecycle scope and is tied to the fragment's
        // lifecycle.
        launching.Launcher.launch(impl, null, null, new androidx.lifecycle.n_2(impl, rewardedAdShowCollector, null), 3);
    }
}
