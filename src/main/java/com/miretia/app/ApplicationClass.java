/*
 * Sets up app-wide services once when the process starts. It makes light mode the default, then
 * configures push notifications from values read out of the manifest meta-data, and finally starts
 * the ad network. The push setup sits inside a try block, so a failure there only prints a stack
 * trace and never skips the ad initialisation that follows.
 */
package com.miretia.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

import java.util.Objects;

public class ApplicationClass extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

        // Set the default night mode to light and reapply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // OneSignal Initialization
        OneSignal.Builder builder = new OneSignal.Builder(this, null);
        builder.displayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.unsubscribeWhenNotificationsAreDisabled = true;
        Objects.requireNonNull(OneSignal.initBuilder);
        OneSignal.initBuilder = builder;
        Context context = builder.context;
        // The context is moved out of the builder here because init receives it as a separate
        // argument.
        builder.context = null;
        try {
            // GET_META_DATA asks for manifest meta-data; without it metaData is null.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Values longer than four characters lose their first four characters, so "abcd1234"
            // becomes "1234"; shorter values and null pass through unchanged.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            OneSignal.Builder initBuilder = OneSignal.initBuilder;
            OneSignal.init(context, senderId, appId, initBuilder.notificationOpenedHandler,
                    initBuilder.notificationReceivedHandler);
        } catch (Throwable e) {
            e.printStackTrace();
        }
		
		// Reached whether or not the push setup above threw.
		AudienceNetworkAds.initialize(this);
	}
}
