package com.quararen.main.domain_impl.rewardedAdsManager

import activity.HostActivity

import app.ads.rewarded.RewardedAdLoadCallback
import adcallbacks.RewardedAdShowCallback

import ads.RewardedAds

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2

import app.di.FragmentInjectorImpl.ServiceProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import logging.Logger

import model.AdState

import provider.BooleanProvider

import request.AdLoadRequest

import rewardedad.RewardedAdLoader

/**
 * Registers itself with the host activity's lifecycle as soon as it is constructed, and starts in
 * Idle.
 */
class RewardedAdsManager(
    private val adAvailabilityChecker: BooleanProvider,
    private val activityProvider: ServiceProvider<HostActivity>,
) : e_2, RewardedAds {

    /**
     * Main dispatcher, so the availability check, state changes and load request all run on the
     * main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val adState = MutableStateFlow<AdState>(AdState.Idle)

    private val adShowCallback = RewardedAdShowCallback(this)
    private val adLoadCallback = RewardedAdLoadCallback(this)

    init {
        // Observes the activity that the provider returns at construction time, not any later one.
        activityProvider.get().lifecycleRegistry.addObserver(this)
    }

    override fun getAdState(): StateFlow<AdState> = adState

    override fun initialize() {
        scope.launch {
            // A load is requested only when the checker reports no ad as available.
            if (!adAvailabilityChecker.isAvailable()) {
                loadAd()
            }
        }
    }

    override fun loadAd() {
        // A load already in progress is not started again
        if (adState.value == AdState.Loading) return

        scope.launch {
            // Set before the request is built, so loadAd calls made after this point return early
            // until the state changes again.
            adState.value = AdState.Loading
            Logger.debug("start load add")

            val activity = activityProvider.get()
            val adRequest = AdLoadRequest(AdLoadRequest.Builder())
            RewardedAdLoader.load(
                activity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                adLoadCallback,
            )
        }
    }

    override fun b(owner: LifecycleOwner) {
    }

    override fun d(owner: LifecycleOwner) {
    }

    override fun f(owner: LifecycleOwner) {
    }

    override fun g(owner: LifecycleOwner) {
    }

    override fun j(owner: LifecycleOwner) {
    }

    override fun c(owner: LifecycleOwner) {
        // Stops all pending ad work
        scope.cancel()
    }

}
