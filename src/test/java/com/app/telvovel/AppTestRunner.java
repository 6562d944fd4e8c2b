/*
 * The runner the app tests name in @RunWith; it changes one setting of Robolectric's test
 * environment before each test and otherwise behaves as RobolectricTestRunner.
 */
package com.app.telvovel;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric, with the manifest's content providers installed before Application.onCreate as
 * Android does at process start (Robolectric has the step but leaves it off): FirebaseInitProvider
 * sets up the default FirebaseApp that TelvoVel.onCreate uses.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The setter is looked up by name and called on the environment's runtime class.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The flag is set before super.beforeTest runs, so it is in place when the environment
        // prepares the test.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
