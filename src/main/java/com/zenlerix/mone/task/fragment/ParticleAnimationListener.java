/*
 * When the particle smash animation ends, runs the base handler, writes false under
 * ParticleAnimation in the default MMKV store, then refreshes the fragment's unlock view with the
 * progress captured at construction.
 */
package com.zenlerix.mone.task.fragment;

import com.zenlerix.mone.task.bean.UnLockProgress;
import com.tencent.mmkv.MMKV;
import com.tombcato.particlesmasher.SmashAnimator;

public final class ParticleAnimationListener extends SmashAnimator.OnAnimatorListener {
    final OfferFragment owner;
    final UnLockProgress progress;

    public ParticleAnimationListener(OfferFragment owner, UnLockProgress progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void onAnimatorEnd() {
        super.onAnimatorEnd();
        MMKV.defaultMMKV().putBoolean("ParticleAnimation", false);
        owner.updateUnlockView(this.progress);
    }
}
