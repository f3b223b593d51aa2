/*
 * Plays raw audio resources through a shared SoundPool, loading each resource once and reusing its
 * sample id on later plays. playSound gives loadSound a play callback; loadSound either runs it at
 * once from the cache or starts a load and parks the raw id and callback in pendingLoads until the
 * completion listener caches the sample and runs it. The constructor registers the instance as an
 * observer of the given lifecycle, so release runs on that owner's ON_DESTROY.
 */
package com.belritra.demoapp.common.data

import android.content.Context
import android.media.SoundPool
import androidx.annotation.RawRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class PlaySoundRepository(
    private val context: Context,
    private val soundPool: SoundPool,
    lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    /**
     * Maps raw resource id to loaded sample id and is filled only when a load completes, so two
     * requests for the same sound before its first load finishes start two loads.
     */
    private val soundPoolCache = mutableMapOf<Int, Int>()

    /**
     * Maps a SoundPool sample id still loading to its raw resource id and completion callback.
     */
    private val pendingLoads = mutableMapOf<Int, Pair<Int, (soundId: Int) -> Unit>>()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun playSound(@RawRes soundRaw: Int) {
        loadSound(soundRaw) { soundId ->
            soundPool.play(
                soundId, FULL_SIDE_VOLUME, FULL_SIDE_VOLUME, DEFAULT_PRIORITY,
                NO_LOOP, NORMAL_PLAYBACK_RATE
            )
        }
    }

    private fun loadSound(
        @RawRes soundRaw: Int,
        whenLoaded: (soundId: Int) -> Unit
    ) {
        if (soundPoolCache.containsKey(soundRaw)) {
            whenLoaded(soundPoolCache.getValue(soundRaw))
        } else {
            val loadingId = soundPool.load(context, soundRaw, DEFAULT_PRIORITY)
            pendingLoads[loadingId] = soundRaw to whenLoaded
            // Each new load replaces the listener, so one listener handles every outstanding load
            // by looking up sampleId in pendingLoads; remove turns a second completion for the
            // same sample into a no-op.
            soundPool.setOnLoadCompleteListener { _, sampleId, _ ->
                pendingLoads.remove(sampleId)?.let { (raw, callback) ->
                    soundPoolCache[raw] = sampleId
                    callback(sampleId)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        soundPool.release()
        soundPoolCache.values.forEach(soundPool::unload)
        soundPoolCache.clear()
    }

    private companion object {
        private const val DEFAULT_PRIORITY = 1
        private const val NO_LOOP = 0
        private const val FULL_SIDE_VOLUME = 1.0f
        private const val NORMAL_PLAYBACK_RATE = 1.0f
    }
}
