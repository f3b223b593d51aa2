/*
 * Supplies the activity-level bindings for ActivityComponent from the AppCompatActivity passed to
 * its constructor, and pulls in LocalIdScanningModule's bindings as well.
 */
package com.belritra.demoapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;

import com.belritra.demoapp.common.ActivityScope;
import com.belritra.demoapp.modes.idscanning.data.RegionRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = LocalIdScanningModule.class)
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    @Named("activity")
    public Context provideContext() {
        return activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return activity;
    }

    /**
     * Unscoped, so each injection point receives a new RegionRepository.
     */
    @Provides
    public RegionRepository providesRegionRepository() {
        return new RegionRepository();
    }

    @Provides
    public Vibrator providesVibrator() {
        // Looks up the vibrator service through the activity on every request and casts it to
        // Vibrator.
        return (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
