/*
 * Loads rewarded ads on the main thread and publishes their progress as a state flow that starts
 * at Idle. The manager registers itself on the provided activity's lifecycle when it is built, and
 * cancels its coroutine scope when that lifecycle is destroyed. loadAd sets the state to Loading
 * before it requests an ad. The result goes to a load callback that, like the show callback, is
 * given this manager.
 */
package com.quararen.main.domain_impl.rewardedAdsManager

import android.app.Activity
import android.util.Log

import app.ads.RewardedAdState
import app.ads.rewarded.RewardedAdsManagerLoadCallback
import adcallbacks.RewardedAdShowCallback

import ads.RewardedAds

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import app.state.BooleanProvider

import com.google.android.gms.ads.AdRequest

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The provider must yield a ComponentActivity when the manager is built, otherwise the cast in
 * init throws ClassCastException.
 */
class RewardedAdsManager(
    private val adAvailabilityChecker: BooleanProvider,
    private val activityProvider: Provider<*>,
) : DefaultLifecycleObserver, RewardedAds {

    /**
     * Main dispatcher, so RewardedAd.load is called on the UI thread; the scope is cancelled in
     * onDestroy and never recreated.
     */
    internal val scope = CoroutineScope(Dispatchers.Main)
    internal val adState = MutableStateFlow<RewardedAdState>(RewardedAdState.Idle)

    internal val fullScreenContentCallback = RewardedAdShowCallback(this)
    private val adLoadCallback = RewardedAdsManagerLoadCallback(this)

    init {
        (activityProvider.get() as ComponentActivity).lifecycle.addObserver(this)
    }

    /**
     * Returned under the read-only StateFlow type, so callers observe the state but do not assign
     * it.
     */
    override fun getAdState(): StateFlow<RewardedAdState> = adState

    override fun initialize() {
        scope.launch {
            // A load is requested only when isAvailable returns false; a true result leaves the
            // state as it is.
            if (!adAvailabilityChecker.isAvailable()) {
                loadAd()
            }
        }
    }

    override fun loadAd() {
        // A load already in progress is not started again
        if (adState.value == RewardedAdState.Loading) return
        // Set before the load is launched, so loadAd calls made after this point return early
        // until the state changes again.
        adState.value = RewardedAdState.Loading

        scope.launch {
            Log.d("RewardedAdsManager", "start load add")

            // The provider is read again at each load rather than reusing the activity from init.
            val activity = activityProvider.get() as Activity
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                activity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                adLoadCallback,
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops all pending ad work
        scope.cancel()
    }

}
