package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Маркер пакета: параметры методов и конструкторов в пакете по умолчанию
 * не допускают null, если не указано иное.
 */
@ParametersAreNonnullByDefault
interface ComponentNonnullDefaults {}
