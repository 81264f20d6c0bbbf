/*
 * Wires the access-control module into script processes. The AccessControlRuntime needs the
 * runtime access service, and the BslAccessService behind that service needs the runtime, so a
 * DelegateFactory stands in until both exist. DoubleCheck providers build the runtime and the
 * BslAccessService at most once, and every entry that uses them shares them. serverSpi finds the
 * meta-object SPI for the server environment, and operations turns a meta-object type into its
 * operations.
 */
package application.runtime.server;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.AccessConverter;
import com.e1c.g5rt.appengine.accesscontrol.runtime.AccessControlRuntime;
import com.e1c.g5rt.appengine.accesscontrol.runtime.RuntimeAccessService;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessEntryMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessResourceMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.PrivilegeMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.component.CommonSpiFactory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.component.RuntimeSpiFactory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.component.XbslSpiFactory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal.AccessControlService;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal.AccessControlServiceFactory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal.AccessMetaObjectResolverFactory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal.BslAccessService;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal.BslAccessServiceFactory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessContextManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlDefinition;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessKeys;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslProcess;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslRuntime;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.EnvironmentSpiProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.MetaObjectSpi;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.ServiceSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.appengine.users.runtime.UserService;
import com.e1c.g5rt.types.G5TypeSpec;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

/**
 * The host's part: wires the access-control module through its factories as AccessControlModule and
 * AccessControlRuntimeModule bind it, each scoped binding made once (the runtime and the BslAccessService through
 * DoubleCheck, the others by being asked once), as a component would.
 */
public final class Host {

	/** The application's environment SPI providers (AccessControlModule's @IntoSet). */
	public final Set<EnvironmentSpiProvider> spiProviders;
	/** The runtime's services by class (the modules' @IntoMap suppliers, with the host's own). */
	public final Map<Class<?>, ServiceSupplier> services = new HashMap<>();
	/** The runtime access service, bound to BslAccessService. */
	public final RuntimeAccessService accessService;

	public Host(PrivilegeService privileges, UserService users, Map<MddType, AccessControlDefinition> definitions,
			UUID sessionUser, Map<UUID, Set<AccessKeys.Key>> userKeys) {
		// The resolver factory's one provider is the only environment SPI provider in the set.
		spiProviders = Set.of(AccessMetaObjectResolverFactory.create().get());
		services.put(PrivilegeService.class, CommonSpiFactory.create(() -> privileges).get());

		AccessConverter converter = new AccessConverter();
		BslRuntime bslRuntime = new BslRuntime();
		// Starts empty and is filled by setDelegate below; Dagger's DelegateFactory throws if it
		// is asked for a value before then, so the runtime only holds it here.
		DelegateFactory<RuntimeAccessService> runtimeAccess = new DelegateFactory<>();
		// DoubleCheck caches the first AccessControlRuntime built, so the services and the
		// BslAccessService below all get the same one.
		Provider<AccessControlRuntime> runtime = DoubleCheck.provider(
				() -> new AccessControlRuntime(definitions, privileges, sessionUser, userKeys, runtimeAccess));
		Provider<BslAccessService> bslAccess = DoubleCheck.provider(
				BslAccessServiceFactory.create(() -> converter, () -> bslRuntime, runtime::get));
		// Must come before runtimeAccess.get(): it closes the cycle by pointing the delegate at
		// the single BslAccessService.
		DelegateFactory.setDelegate(runtimeAccess, bslAccess::get);
		// The cached BslAccessService, reached through the delegate, which is also what the
		// runtime reaches through runtimeAccess.
		accessService = runtimeAccess.get();
		// Unlike the two providers above, this one is not wrapped in DoubleCheck, and the runtime
		// singleton supplies two of its dependencies.
		Provider<AccessControlService> xbsl = AccessControlServiceFactory.create(runtime::get, () -> privileges,
				() -> converter, runtime::get);
		services.put(AccessContextManager.class, RuntimeSpiFactory.create(runtime::get).get());
		services.put(AccessControlService.class, XbslSpiFactory.create(xbsl).get());
		services.put(UserService.class, () -> users);
	}

	/** The meta-object SPI that the providers give the server environment. */
	public MetaObjectSpi serverSpi() {
		for (EnvironmentSpiProvider provider : spiProviders) {
			// The empty Context carries nothing; a provider that does not serve the server
			// environment answers null, and the loop tries the next one.
			MetaObjectSpi spi = provider.resolveSpi(EnvironmentTypes.SERVER, new EnvironmentSpiProvider.Context() {
			});
			if (spi != null) {
				return spi;
			}
		}
		// Null when no provider answers for the server environment.
		return null;
	}

	/** The operations of the meta-object that the server's SPI makes for the type. */
	@SuppressWarnings("unchecked")
	public <T> T operations(G5TypeSpec type, BslProcess process) {
		Object metaObject = serverSpi().createMetaObject(type, process.getEnvironment());
		// The branch is chosen by the meta-object's class, not by the type asked for: anything
		// that is neither a privilege nor an entry meta-object is cast to
		// AccessResourceMetaObject. The cast to T is unchecked, so PrivilegeType.TYPE must be
		// paired with AccessControlOperations at the call site; otherwise a ClassCastException
		// appears where the result is used.
		return (T) (metaObject instanceof PrivilegeMetaObject privileges ? privileges.getOperations()
				: metaObject instanceof AccessEntryMetaObject entries ? entries.getOperations()
				: ((AccessResourceMetaObject) metaObject).getOperations());
	}

	/** A new script process of this runtime. */
	public BslProcess newProcess() {
		// Each process is given the host's one services map.
		return new BslProcess(services);
	}
}
