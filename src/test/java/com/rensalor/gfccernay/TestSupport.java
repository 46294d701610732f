package com.rensalor.gfccernay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.rensalor.gfccernay.service.CountDownService;
import com.rensalor.gfccernay.utils.ParseUtility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** What the tests against the local backend share. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * Readies a test as a fresh install: the manifest's normal permissions granted, and no
     * ParseUtility cache left from an earlier test's application (the process outlives it here).
     */
    static void freshInstall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        for (String name : new String[] {"sharedPreferences", "sClient"}) {
            Field field = ParseUtility.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds, for 20 s at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Does the host's part of binding CountDownService, as a device would: the service is created
     * and bindService hands over its binder (Robolectric hands a null one unless it is registered).
     */
    static ServiceController<CountDownService> hostCountDownService() {
        ServiceController<CountDownService> service = Robolectric.buildService(CountDownService.class).create();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, CountDownService.class), service.get().onBind(null));
        return service;
    }
}
