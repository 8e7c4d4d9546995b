/*
 * Answers an earned reward from the dilemma screen's rewarded ad by scheduling
 * AddArgumentAfterVideoEmitter, which raises the after-video event on the view model.
 */
package app.dilemma;


import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

/**
 * Reward listener of the dilemma screen's rewarded ad; owner must be a DilemmaFragment.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final Object owner;

    public RewardEarnedListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // Fails with ClassCastException unless owner is a DilemmaFragment.
        DilemmaFragment fragment = (DilemmaFragment) this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
        // launchWhenResumed below runs this emitter only while the fragment is at least resumed
        // and suspends it otherwise. A reward earned while the fragment is paused is therefore
        // delivered after it resumes.
        AddArgumentAfterVideoEmitter addArgumentAfterVideoEmitter = new AddArgumentAfterVideoEmitter(fragment);
        // The follow-up work runs in the fragment's lifecycle scope and is tied to the fragment's
        // lifecycle.
        lifecycleScope.launchWhenResumed((scope, continuation) -> addArgumentAfterVideoEmitter.execute(continuation));
    }
}
