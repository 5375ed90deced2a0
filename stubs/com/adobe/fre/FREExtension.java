// Stand-in for the AIR runtime's extension API: the runtime loads the extension through this.
package com.adobe.fre;

public interface FREExtension
{
	FREContext createContext(String contextType);

	void dispose();

	void initialize();
}
