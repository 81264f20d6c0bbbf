// Stand-in for the host's script process: services by class, the types of values, and resources closed when
// the process ends.
package com.e1c.g5rt.appengine.core.bsl.runtime;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.ServiceSupplier;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BslProcess implements IBslProcess, AutoCloseable {

	private final Map<Class<?>, ServiceSupplier> services;
	private final List<IG5Closeable> resources = new ArrayList<>();

	public BslProcess(Map<Class<?>, ServiceSupplier> services) {
		this.services = services;
	}

	@Override
	public <T> T getService(Class<T> serviceClass) {
		return serviceClass.cast(services.get(serviceClass).get());
	}

	@Override
	public ICompileEnvironment getEnvironment() {
		return value -> value instanceof IG5TypeHolder holder ? holder.getG5Type()
				: new G5TypeSpec(value.getClass().getSimpleName());
	}

	@Override
	public IG5Closeable registerResource(IG5Closeable resource) {
		resources.add(resource);
		return resource;
	}

	@Override
	public String toString(Object value) {
		return value instanceof IG5Type type ? type.getSignature(LangAlias.DEFAULT) : String.valueOf(value);
	}

	/** Ends the process, closing the resources still open, the newest first. */
	@Override
	public void close() {
		for (int i = resources.size() - 1; i >= 0; i--) {
			if (!resources.get(i).isClosed()) {
				resources.get(i).close();
			}
		}
	}
}
