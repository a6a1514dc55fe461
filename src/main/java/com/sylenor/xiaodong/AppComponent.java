/*
 * Wires Hilt's component chain from the application down to fragments and view models.
 * AppComponent hands out a retained builder, and each RetainedComponent it builds keeps its own
 * RetainedLifecycleImpl and makes activity components. Each activity component gets the view-model
 * factory source from internalFactoryFactory and makes stateless fragment components, which use
 * the same source. internalFactoryFactory pairs the MainViewModel key set with a fresh view-model
 * component builder. When a MainViewModel is asked for, that builder makes a
 * ViewModelComponentImpl, whose map provider creates the instance. Apart from each retained
 * lifecycle, no state is shared between components.
 */
package com.sylenor.xiaodong;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.click.AboutInjector;
import app.click.AgreementInjector;
import app.click.BaseInjector;
import app.click.FeedbackInjector;
import app.click.LoginInjector;
import app.click.Logout1Injector;
import app.click.Logout2Injector;
import app.click.Logout3Injector;
import app.click.PersonInjector;
import app.click.SettingsInjector;
import app.click.WebviewInjector;
import app.observer.BaseFragmentInjector;
import app.observer.BigSmallFragmentInjector;
import app.observer.LengthFragmentInjector;
import app.observer.MainFragmentInjector;
import app.observer.SquareFragmentInjector;

import click.HistoryInjector;
import click.MeInjector;
import click.SplashInjector;

import com.sylenor.xiaodong.data.CalculatorRepository;
import com.sylenor.xiaodong.viewmodel.MainViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import injection.ActivityEntryPoint;
import injection.ApplicationEntryPoint;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import observer.TimeFragmentInjector;
import observer.TitleFragmentInjector;
import observer.VolumeFragmentInjector;

/**
 * Hand-written Hilt component chain (what Hilt's annotation processor would generate):
 * application -> activity retained -> activity -> fragment, plus the view-model component. Each
 * component implements the entry points that hilt-android's managers cast to and the injector
 * interfaces that the Hilt_* bases call. No screen has injected fields, so the injectors do
 * nothing. The one Hilt view model is MainViewModel, built with its CalculatorRepository; every
 * other view model goes to the default factory.
 */
public final class AppComponent implements GeneratedComponent, ApplicationEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }

    /**
     * Application-level injection point; the application has nothing to inject, so the method is
     * empty.
     */
    @Override
    public void inject() {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder whose build makes a new RetainedComponent, so every
        // retained scope has its own lifecycle object.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is dropped because no component here reads saved state; returning
                // this keeps the builder chain working.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent();
            }
        };
    }

    /** Key set of the view models that the Hilt factory builds itself. */
    static Map<Class<?>, Boolean> viewModelKeys() {
        // The keys are view-model classes and the Boolean is only a marker; a new immutable
        // one-entry map is built on every call.
        return Collections.<Class<?>, Boolean>singletonMap(MainViewModel.class, Boolean.TRUE);
    }

    static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        // Activities and fragments both call this, so each gets its own factory-factory instance,
        // but all of them behave the same.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelKeys(), new ViewModelComponentBuilderImpl());
    }

    /**
     * One per activity-retained scope: it owns that scope's lifecycle and builds the activity
     * components inside it.
     */
    static final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        // ActivityRetainedComponentManager casts this to RetainedLifecycleImpl when the
        // retained view model is cleared.
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Always returns the same field, so listeners added through this getter are the ones
            // run when the retained scope is cleared.
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // activity(...) must be called before build(); otherwise the component is created with
            // a null activity.
            return new ActivityComponentBuilder() {
                Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // Each build makes a new component, so every activity instance gets its own.
                    return new ActivityComponentImpl(activity);
                }
            };
        }
    }

    static final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ActivityEntryPoint, AboutInjector, AgreementInjector, BaseInjector, FeedbackInjector,
            HistoryInjector, PersonInjector, LoginInjector, Logout1Injector, Logout2Injector,
            Logout3Injector, MeInjector, SettingsInjector, SplashInjector, WebviewInjector {
        final Activity activity;

        ActivityComponentImpl(Activity activity) {
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The activity's default view-model factory goes through this, so it sees only the
            // MainViewModel key set.
            return internalFactoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    // The fragment is not kept because FragmentComponentImpl holds no state.
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // A new stateless component per fragment; every injector on it is a no-op.
                    return new FragmentComponentImpl();
                }
            };
        }

        // Injectors of the activities (MainActivity, About, Agreement, Base, Feedback, History,
        // Person, Login, Logout1, Logout2, Logout3, Me, Settings, Splash, Webview).
        @Override public void inject() {}
        @Override public void injectAboutActivity() {}
        @Override public void injectAgreementActivity() {}
        @Override public void injectBaseActivity() {}
        @Override public void injectFeedbackActivity() {}
        @Override public void injectHistoryActivity() {}
        @Override public void injectPersonActivity() {}
        @Override public void injectLoginActivity() {}
        @Override public void injectLogout1Activity() {}
        @Override public void injectLogout2Activity() {}
        @Override public void injectLogout3Activity() {}
        @Override public void injectMeActivity() {}
        @Override public void injectSettingsActivity() {}
        @Override public void injectSplashActivity() {}
        @Override public void injectWebviewActivity() {}
    }

    static final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint, MainFragmentInjector, BaseFragmentInjector,
            BigSmallFragmentInjector, LengthFragmentInjector, SquareFragmentInjector,
            TimeFragmentInjector, TitleFragmentInjector, VolumeFragmentInjector {
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // This is the same source that activities use, so in a fragment too, only
            // MainViewModel is built by Hilt.
            return internalFactoryFactory();
        }

        // Injectors of the fragments.
        @Override public void injectMainFragment() {}
        @Override public void injectBaseFragment() {}
        @Override public void injectBigSmallFragment() {}
        @Override public void injectLengthFragment() {}
        @Override public void injectSquareFragment() {}
        @Override public void injectTimeFragment() {}
        @Override public void injectTitleFragment() {}
        @Override public void injectVolumeFragment() {}
    }

    static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // The handle is ignored because MainViewModel's constructor takes only the repository.
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is ignored: no view model here registers cleanup through it.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build makes a new component, one for each view-model creation.
            return new ViewModelComponentImpl();
        }
    }

    /** Holds the view-model map: MainViewModel with a new CalculatorRepository. */
    static final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Each call builds a new map, and each get makes a new MainViewModel with its own new
            // CalculatorRepository, so no repository is shared between view models.
            return Collections.<Class<?>, Provider<ViewModel>>singletonMap(MainViewModel.class,
                    new Provider<ViewModel>() {
                        @Override
                        public ViewModel get() {
                            return new MainViewModel(new CalculatorRepository());
                        }
                    });
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model uses assisted injection, so this map stays empty.
            return Collections.emptyMap();
        }
    }
}
