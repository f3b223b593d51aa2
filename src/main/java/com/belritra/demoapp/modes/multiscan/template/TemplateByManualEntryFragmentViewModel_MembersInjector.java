/*
 * Fills the three injected fields of a TemplateByManualEntryFragmentViewModel (a Context, a
 * ResourceResolver and a TemplateStore) from providers held since construction. injectMembers
 * calls get() on each provider and hands the result to a static setter that assigns the field
 * directly; those setters can also be called alone with ready values. Writing the fields from this
 * class requires them to be non-private and in this package.
 */
package com.belritra.demoapp.modes.multiscan.template;

import android.content.Context;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class TemplateByManualEntryFragmentViewModel_MembersInjector implements MembersInjector<TemplateByManualEntryFragmentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<TemplateStore> templateStoreProvider;

  public TemplateByManualEntryFragmentViewModel_MembersInjector(
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider,
      Provider<TemplateStore> templateStoreProvider) {
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.templateStoreProvider = templateStoreProvider;
  }

  /**
   * Static factory taking the same three providers; it only forwards them to the constructor.
   */
  public static MembersInjector<TemplateByManualEntryFragmentViewModel> create(
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider,
      Provider<TemplateStore> templateStoreProvider) {
    return new TemplateByManualEntryFragmentViewModel_MembersInjector(contextProvider, resourceResolverProvider, templateStoreProvider);
  }

  @Override
  public void injectMembers(TemplateByManualEntryFragmentViewModel instance) {
    // Fields are set in this order, each from its own get() call, so an unscoped binding may
    // supply a new object each time an instance is injected.
    injectContext(instance, contextProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectTemplateStore(instance, templateStoreProvider.get());
  }

  /**
   * The qualifier marks that the Context supplied here is the one bound under the name activity.
   */
  @Named("activity")
  public static void injectContext(TemplateByManualEntryFragmentViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceResolver(TemplateByManualEntryFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectTemplateStore(TemplateByManualEntryFragmentViewModel instance,
      TemplateStore templateStore) {
    instance.templateStore = templateStore;
  }
}
