// Stand-in for the outside messaging SDK's registrar type: the served one lists only Component objects.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
	List getComponents();
}
