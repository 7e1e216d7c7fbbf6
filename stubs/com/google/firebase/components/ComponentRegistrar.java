// Stand-in for the outside messaging SDK's registrar type, which no registry here serves.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
	List getComponents();
}
