package app.dilemma;


import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

/**
 * Reward listener of the dilemma screen's rewarded ad; owner must be a DilemmaFragment.
 */
public final class TaskCallback implements OnUserEarnedRewardListener {
    public final Object owner;

    public TaskCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onUserEarnedReward(RewardItem ad) {
        DilemmaFragment this$0 = (DilemmaFragment) this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        androidx.lifecycle.LifecycleCoroutineScope impl = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$0);
        RewardedAdShowCollector rewardedAdShowCollector = new RewardedAdShowCollector(this$0);
        // The follow-up work runs in the fragment's lifecycle scope and is tied to the fragment's
        // lifecycle.
        impl.launchWhenResumed((scope, continuation) -> rewardedAdShowCollector.execute(continuation));
    }
}
