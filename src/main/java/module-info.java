/**
 * Module descriptor: it lists the platform, Dagger, injection and application modules this module
 * reads. It exports the root and component packages to every module, and the internal package only
 * to application.runtime.server.
 */
module com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime {
	requires com.google.common;
	// Dagger and javax.inject back the modules and generated factories in the component package.
	requires dagger;
	requires java.compiler;
	requires javax.inject;
	requires streamsupport_all;

	requires com.e1c.annotations;
	requires com.e1c.g5i18n;
	requires datalayer.misc;
	requires datalayer.views;
	requires treesql.model;

	requires com.e1c.g5rt.appengine.accesscontrol.api.xbsl.runtime;
	requires com.e1c.g5rt.appengine.accesscontrol.runtime;
	requires com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;
	requires com.e1c.g5rt.appengine.core.accesscontrol.common;
	requires com.e1c.g5rt.appengine.core.accesscontrol.runtime;
	requires com.e1c.g5rt.appengine.core.bsl.runtime;
	requires com.e1c.g5rt.appengine.core.commons;
	requires com.e1c.g5rt.appengine.core.entity.common;
	requires com.e1c.g5rt.appengine.core.entity.runtime;
	requires com.e1c.g5rt.appengine.core.entity.xbsl.runtime;
	requires com.e1c.g5rt.appengine.core.lock.espi;
	requires com.e1c.g5rt.appengine.core.lock.runtime;
	requires com.e1c.g5rt.appengine.core.mdd.common;
	requires com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires com.e1c.g5rt.appengine.core.runtime.api;
	requires com.e1c.g5rt.appengine.core.users.common;
	requires com.e1c.g5rt.appengine.users.runtime;
	requires com.e1c.g5rt.types;
	requires com.e1c.g5rt.utils.common;
	requires com.e1c.g5rt.xbsl.api;
	requires com.e1c.g5rt.xbsl.utils;

    requires com.e1c.g5rt.appengine.core.entitylocking.runtime;
    requires com.e1c.g5rt.appengine.treesql.xbsl.runtime;

	requires com.e1c.g5rt.appengine.accesscontrol.common;
	requires com.e1c.g5rt.appengine.core.datalayer.common;
	requires com.e1c.g5rt.appengine.core.mdd.model;

	exports com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime;
    exports com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.component;

    // This is a qualified export: only the named module can use the internal types, such as the
    // Dagger factories and AccessResourceFactory.
    exports com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal to application.runtime.server;

	// These opens give com.e1c.g5i18n deep reflective access to both packages, including
	// non-public types such as the package-private IMessageList.
	opens com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime to com.e1c.g5i18n;
	opens com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal to com.e1c.g5i18n;
}
